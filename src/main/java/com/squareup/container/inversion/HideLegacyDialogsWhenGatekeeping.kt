package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Whether legacy `GlassDialog` and `Alert` implementations should be hidden when [IsGatekeeping] is
 * `true`.
 */
object HideLegacyDialogsWhenGatekeeping : ViewEnvironmentKey<Boolean>() {
  /**
   * Defaults to false, so legacy dialogs stay visible unless this is set explicitly.
   */
  override val default: Boolean = false
}
