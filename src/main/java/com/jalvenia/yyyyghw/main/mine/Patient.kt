package com.jalvenia.yyyyghw.main.mine

/**
 * A patient of the member (sex is "男" or "女"); listed in MyPatientActivity and CheckMsgActivity.
 */
data class Patient(
    val id: String?,
    val name: String?,
    val sex: String?,
    val phone: String?
)
