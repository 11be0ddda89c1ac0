package com.jalvenia.yyyyghw.login

/**
 * EventBus message: myTag names the receiver, content carries its value.
 */
data class EventSelectContent(val myTag: String, val content: String)
