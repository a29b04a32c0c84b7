package com.squareup.posencryption

sealed class HieroglyphKeyState {
  data class KeyAcquired(
    val timeToLiveMs: Long
  ): HieroglyphKeyState()

  /**
   * `retryCount` specifies the number of times we've had to retry the request.
   */
  data class FetchKey(
    val forceFetch: Boolean,
    val retryCount: Int,
    val delayBeforeFetch: Long = 0
  ): HieroglyphKeyState()
}
