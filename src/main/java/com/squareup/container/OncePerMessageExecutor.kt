package com.squareup.container

/**
 * Allows executing once per main thread message.
 */
public interface OncePerMessageExecutor {
  /**
   * The block runs at most once after the main thread message now being handled finishes.
   */
  public fun onCurrentMainThreadMessageFinishedOnce(block: () -> Unit)
}
