package com.squareup.cdp.messages

/**
 * Wrapper class around a [cdpMessage] together with its [apiKey]. See [cdpMessage] for the
 * actual format expected by CDP destinations.
 */
data class CdpMessageWrapper(
  val apiKey: String,
  val cdpMessage: CdpMessage
)
