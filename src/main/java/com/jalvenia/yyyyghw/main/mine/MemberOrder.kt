/*
 * Holds one member order where every field is a nullable String, so price, date and time are kept
 * as raw text and callers must handle null for each.
 */
package com.jalvenia.yyyyghw.main.mine

data class MemberOrder(
    val date: String?,
    val department: String?,
    val doctors: String?,
    val doctorsuserid: String?,
    val hospitalname: String?,
    val memberid: String?,
    val memberphone: String?,
    val orderNo: String?,
    val patientphone: String?,
    val patientuser: String?,
    val paytype: String?,
    val position: String?,
    val price: String?,
    val status: String?,
    val time: String?,
    val timeslot: String?,
    val address:String?, //住址
    val week:String?//周几
)
