/*
 * Pairs a string token with a Long startTimeMsec, using a Moshi-generated JSON adapter.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionInfo(
        val token: String,
        val startTimeMsec: Long
)
