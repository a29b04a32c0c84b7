package com.squareup.cdp

/*
  Define the base url of the API to send messages to
 */
data class Endpoint(
  val url: String
) {
  /**
   * Base URLs only, with no trailing slash; request paths are appended by the caller.
   */
  companion object {
    val Staging = Endpoint("https://api.squarestagingexternal.com")
    val Production = Endpoint("https://api.squareup.com")
  }
}
