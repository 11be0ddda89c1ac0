/*
 * Hashes a string's UTF-8 bytes with SHA-1, giving 40 lowercase hex characters.
 */
package com.jalvenia.yyyyghw.utils

import java.security.MessageDigest

object EncryptUtils {
    fun sha1(s: String): String =
        MessageDigest.getInstance("SHA-1").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
