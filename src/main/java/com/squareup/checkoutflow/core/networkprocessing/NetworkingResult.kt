/*
 * Outcome type for workers and workflows: a Success holding the typed response, or one of three
 * errors.
 */
package com.squareup.checkoutflow.core.networkprocessing

sealed class NetworkingResult<out T : NetworkingSuccessfulResponse> {
  data class Success<T : NetworkingSuccessfulResponse>(val successfulResponse: T) :
    NetworkingResult<T>()

  /**
   * Errors extend NetworkingResult<Nothing>, and because T is declared out, they fit any
   * NetworkingResult<T>.
   */
  sealed class Error : NetworkingResult<Nothing>() {
    data class Rejected(val title: String, val message: String) : Error()
    data class RemoteError(val retryable: Boolean) : Error()
    object ClientError : Error()
  }
}
