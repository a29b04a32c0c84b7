package com.squareup.ui.mosaic.basic

/**
 * Runs [block] on the UI thread. To get an instance of [PostToUiService], use the
 * [postToUiService] extension property on [android.view.View]:
 * ```
 *   view.postToUiService
 * ```
 */
public fun interface PostToUiService {
  /**
   * Returns whether the block was accepted for running; callers here ignore the result.
   */
  public fun post(block: () -> Unit): Boolean
}
