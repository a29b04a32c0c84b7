/*
 * Judges success of a SimpleResponse solely by its own isSuccessful property.
 */
package com.squareup.server

class SimpleStandardResponse<T : SimpleResponse>(factory: StandardResponse.Factory<T>) :
    StandardResponse<T>(factory) {
  override fun isSuccessful(response: T): Boolean {
    return response.isSuccessful
  }
}
