package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Holds the legacy dialogs that are active in the current view environment.
 *
 * There is no default value: it must be put in place by [BodyAndLegacyDialogsScreen],
 * and reading it without that throws.
 */
object ActiveMortarDialogs : ViewEnvironmentKey<MutableMap<ContainerTreeKey, () -> Unit>>() {
  /**
   * Reading this key from an environment that lacks it throws, so a missing provider fails loudly
   * instead of showing no dialogs.
   */
  override val default: Nothing
    get() = error(
      "Active set must be provided by ${BodyAndLegacyDialogsScreen::class.simpleName}"
    )
}
