/*
 * Describes a PIN pad dialog as a workflow screen, bound to the software_pin_pad layout. On each
 * rendering, the view runner calls updateUi. That call copies every display field into the
 * SoftwarePinView and installs a new listener whose callbacks forward to the screen's lambdas.
 */
package com.squareup.pinpad.dialog

import com.squareup.padlock.Padlock
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Res
import com.squareup.util.Secret
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewRunner

data class PinPadDialogScreen(
  val title: TextModel<CharSequence>,
  val message: TextModel<CharSequence>?,
  val errorMessage: TextModel<CharSequence>?,
  val starsInfo: PinStarsState,
  val digitsEnabled: Boolean,
  val isPadlockVisible: Boolean,
  val leftButton: Padlock.PinPadLeftButtonState,
  val rightButton: Padlock.PinPadRightButtonState,
  val buyerRes: Res,
  val pinDigitEntered: (Secret<Int>) -> Unit,
  val pinClearClicked: () -> Unit,
  val pinSkipClicked: () -> Unit,
  val pinCancelClicked: () -> Unit,
  val pinSubmitClicked: () -> Unit,
  val windowFocusLost: () -> Unit
) : AndroidScreen<PinPadDialogScreen> {

  /**
   * The view is cast to SoftwarePinView, so the layout's root must be that type; otherwise the
   * cast throws ClassCastException on the first update.
   */
  override val viewFactory: ScreenViewFactory<PinPadDialogScreen> =
    ScreenViewFactory.fromLayout<PinPadDialogScreen>(
      layoutId = R.layout.software_pin_pad
    ) { view ->
      ScreenViewRunner { screen, _ ->
        (view as SoftwarePinView).updateUi(screen)
      }
    }

  private fun SoftwarePinView.updateUi(screen: PinPadDialogScreen) {
    setTitle(screen.title)
    setMessage(screen.message)
    setErrorMessage(screen.errorMessage)
    setStarsInfo(screen.starsInfo)
    setDigitsEnabled(screen.digitsEnabled)
    setPadlockVisible(screen.isPadlockVisible)
    setPinPadLeftButtonState(screen.leftButton)
    setPinPadRightButtonState(screen.rightButton)
    updateResources(screen.buyerRes.resources)
    // A new anonymous listener is built on every update and captures this screen, so the events it
    // receives go to that rendering's lambdas.
    setListener(
      object : PinViewApi.Listener {
        override fun pinDigitEntered(digit: Secret<Int>) {
          screen.pinDigitEntered(digit)
        }

        override fun pinClearClicked() {
          screen.pinClearClicked()
        }

        override fun pinSkipClicked() {
          screen.pinSkipClicked()
        }

        override fun pinCancelClicked() {
          screen.pinCancelClicked()
        }

        // The view's onSubmit maps to pinSubmitClicked, the one callback whose name differs
        // between the two sides.
        override fun onSubmit() {
          screen.pinSubmitClicked()
        }

        override fun windowFocusLost() {
          screen.windowFocusLost()
        }
      }
    )
  }
}
