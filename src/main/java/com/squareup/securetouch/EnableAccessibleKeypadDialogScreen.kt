/*
 * Screen that carries a callback for a dialog about the accessible keypad, which receives either a
 * hide event or an enable event.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.legacy.V2Screen

data class EnableAccessibleKeypadDialogScreen(
  val onEvent: (EnableAccessibleKeypadDialogEvent) -> Unit
) : V2Screen {
  sealed class EnableAccessibleKeypadDialogEvent {
    object HideDialog : EnableAccessibleKeypadDialogEvent()
    object EnableAccessibleKeypad : EnableAccessibleKeypadDialogEvent()
  }
}
