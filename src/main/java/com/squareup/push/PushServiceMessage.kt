package com.squareup.push

/**
 * Data we care about from a push message
 *
 * @param id: The ID associated with the push message.
 * @param data: The body of the message.
 */
data class PushServiceMessage(val id: String, val data: Map<String, String>)
