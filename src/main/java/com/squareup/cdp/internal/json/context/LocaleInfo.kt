/*
 * Holds a required country code and language for JSON serialization.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocaleInfo(
    val countryCode: String,
    val language: String
)
