package com.squareup.mosaic

/**
 * An interface to tell Mosaic that something (like a pending animation) is just about to start.
 * The returned function is called when it ends.
 */
interface AsyncCounterService {
  /**
   * Call the returned function exactly once when the work ends.
   */
  fun begin(): () -> Unit
}
