package com.squareup.server

/**
 * A [StandardResponse] that treats every response as successful.
 */
class AcceptedResponse<T : Any>(factory: StandardResponse.Factory<T>) :
  StandardResponse<T>(factory) {
  /**
   * No response body is ever treated as a failure here, so errors must be detected elsewhere.
   */
  override fun isSuccessful(response: T): Boolean = true
}
