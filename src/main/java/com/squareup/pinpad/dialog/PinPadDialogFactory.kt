/*
 * Shows the PIN pad as a non-cancelable dialog and keeps it in step with a stream of screens.
 * create waits for the first screen (the Single fails if the stream ends empty), inflates the pin
 * view into a secure dialog, and only then subscribes to the stream in the dialog's Mortar scope.
 * Each screen goes to updateUi, which copies its state onto the shared pinView and routes view
 * events back to that screen's handlers.
 */
package com.squareup.pinpad.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import com.squareup.sdk.reader.api.R
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.mortar.subscribeWith
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen
import shadow.mortar.MortarScope

/**
 * UI for PIN pad.
 */
class PinPadDialogFactory(
  private val screens: Observable<out Screen<*, *>>
) : DialogFactory {
  /**
   * Set only by createDialog, so calling updateUi before create succeeds throws because the field
   * is still uninitialized.
   */
  private lateinit var pinView: SoftwarePinView

  override fun create(context: Context): Single<out Dialog> =
    screens.firstOrError()
        .map { createDialog(context) }
        .doOnSuccess { dialog ->
          val scope = MortarScope.getScope(dialog.context)
          screens.subscribeWith(scope) { screen ->
            updateUi(screen.unwrapV2Screen as PinPadDialogScreen)
          }
        }

  private fun createDialog(context: Context): AlertDialog {
    pinView = View.inflate(context, R.layout.software_pin_pad, null) as SoftwarePinView
    return ThemedAlertDialog.Builder(context)
        .setTitle(null)
        .setCancelable(false)
        .setView(pinView)
        .clearWindowBackground()
        .create()
        .apply {
          // FLAG_SECURE keeps the PIN pad out of screenshots and non-secure displays.
          window!!.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
  }

  internal fun updateUi(screen: PinPadDialogScreen) {
    pinView.title = screen.title
    pinView.message = screen.message
    pinView.setCardInfo(screen.cardInfo)
    pinView.setStarsInfo(screen.starsInfo)
    pinView.setDigitsEnabled(screen.digitsEnabled)
    pinView.setAllButtonsEnabled(screen.allButtonsEnabled)

    pinView.setPinPadLeftButtonState(screen.leftButton)
    pinView.setPinPadRightButtonState(screen.rightButton)

    pinView.updateRes(screen.buyerRes)
    // A new listener on each update sends view events to the latest screen's callbacks, not to
    // those of earlier screens.
    pinView.setListener(object : SoftwarePinView.Listener {
      override fun pinDigitEntered(digit: Int) {
        screen.pinDigitEntered.invoke(digit)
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

      override fun onSubmit() {
        screen.pinSubmitClicked()
      }

      override fun windowFocusLost() {
        screen.windowFocusLost()
      }
    })
  }

  companion object : AbstractWorkflowViewFactory.DialogBinding by AbstractWorkflowViewFactory.bindDialog(
      PinPadDialogScreen::class,
      ::PinPadDialogFactory
  )
}
