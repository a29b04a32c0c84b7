/*
 * Holds a latitude and longitude as non-null floats for JSON serialization.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationInfo(
    val latitude: Float,
    val longitude: Float
)
