/*
 * Holds an API key together with the Endpoint it is paired with.
 */
package com.squareup.cdp

internal data class ConfigForEnvironment(
  val apiKey: String,
  val endpoint: Endpoint,
)
