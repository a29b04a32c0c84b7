package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Used to indicate if the client should honor [HasSpot] within its set of keys.
 */
object HonorHasSpot : ViewEnvironmentKey<Boolean>() {
  /**
   * Defaults to true, so HasSpot is honored unless this is turned off.
   */
  override val default: Boolean = true
}
