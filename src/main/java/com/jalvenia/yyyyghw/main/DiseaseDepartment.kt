package com.jalvenia.yyyyghw.main

/**
 * A department class (name) and its departments, comma-separated.
 */
data class DiseaseDepartment(val name: String?, val department: String?)
