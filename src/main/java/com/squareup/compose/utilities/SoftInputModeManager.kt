package com.squareup.compose.utilities

import android.view.Window
import com.squareup.workflow.pos.SoftInputMode

/**
 * Manages which [SoftInputMode] should be applied to a window. A single manager
 * exists for any given window, and you can interact with it from anywhere.
 *
 * A simple example:
 * ```
 * val pop = SoftInputModeManager.push(window, mode)
 * // ...
 * pop()
 * ```
 */
public object SoftInputModeManager {

  /**
   * Asks the manager of [window] to use [mode].
   *
   * Invoke the returned function once [mode] is no longer needed.
   */
  public fun push(
    window: Window,
    mode: SoftInputMode
  ): () -> Unit = window.getActualSoftInputModeManager()
    .push(mode)
}
