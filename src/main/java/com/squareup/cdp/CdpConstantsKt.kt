/*
 * Shared CDP defaults: id providers and API key pairs.
 */
@file:JvmName("CdpConstantsKt")

package com.squareup.cdp

import java.util.UUID

/**
 * Produces a new random UUID string on each call.
 */
val DEFAULT_MESSAGE_ID_PROVIDER: () -> String = { UUID.randomUUID().toString() }
/**
 * Appends "-trace" to its input, e.g. "abc" gives "abc-trace".
 */
val DEFAULT_TRACE_ID_PROVIDER: (String) -> String = { input: String -> "$input-trace" }

val CDP_AUTH_API_KEYS = ApiKeys(
  prodApiKey = "CDP_AUTH_PROD_API_KEY",
  stagingApiKey = "CDP_AUTH_STAGING_API_KEY"
)

val CDP_DROPPED_LOGS_EVENT_API_KEYS = ApiKeys(
  prodApiKey = "CDP_DROPPED_LOGS_EVENT_PROD_API_KEY",
  stagingApiKey = "CDP_DROPPED_LOGS_EVENT_STAGING_API_KEY"
)
