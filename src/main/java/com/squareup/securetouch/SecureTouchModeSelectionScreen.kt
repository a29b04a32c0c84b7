/*
 * Rendering for the mode selection screen: the amount to show, whether high contrast is active,
 * and a callback that takes one of four singleton events.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.legacy.V2Screen

data class SecureTouchModeSelectionScreen(
  val amount: CharSequence,
  val usingHighContrastMode: Boolean,
  val onEvent: (SecureTouchModeSelectionEvent) -> Unit
) : V2Screen {
  sealed class SecureTouchModeSelectionEvent {
    object DismissEvent : SecureTouchModeSelectionEvent()
    object EnableAccessibleKeypadEvent : SecureTouchModeSelectionEvent()
    object EnableHighContrastModeEvent : SecureTouchModeSelectionEvent()
    object DisableHighContrastModeEvent : SecureTouchModeSelectionEvent()
  }
}
