/*
 * Holds three required strings, serialized by a Moshi-generated JSON adapter.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OsInfo(
        val buildId: String,
        val name: String,
        val version: String
)
