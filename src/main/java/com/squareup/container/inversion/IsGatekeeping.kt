package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Used by some screens to know whether they should display only a splash screen (instead of
 * more fully-featured UI).
 */
object IsGatekeeping : ViewEnvironmentKey<Boolean>() {
  /**
   * Defaults to false, so screens show their full UI unless gatekeeping is set.
   */
  override val default = false
}
