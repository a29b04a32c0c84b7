/*
 * Carries in the ViewEnvironment whether modals are showing; when no value is set, the companion
 * key's default reports false.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

internal class PosModalConfig(val modalsAreShowing: Boolean) {
  override fun toString(): String = "PosModalConfig(modalsAreShowing=$modalsAreShowing)"

  companion object : ViewEnvironmentKey<PosModalConfig>() {
    override val default = PosModalConfig(false)
  }
}
