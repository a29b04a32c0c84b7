/*
 * Builds the alert dialog that asks whether to discard or keep a payment mid Miryo flow, taking
 * its callbacks from the first screen emitted by the given stream. The nested Factory holds the
 * injected PermissionGatekeeper and pairs it with a screen stream for each dialog. Discard runs
 * only after the gatekeeper grants CANCEL_BUYER_FLOW; a denied permission, the keep button and
 * cancelling the dialog all call onKeep. The emitted screen's data must be a MiryoCancelScreen, or
 * the casts in the listeners throw when they run.
 */
package com.squareup.checkoutflow.emoney.miryo

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.squareup.permissions.Permission
import com.squareup.permissions.PermissionGatekeeper
import com.squareup.sdk.reader.api.R
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Dialog which lets the buyer decide to discard or resume a payment flow.
 *
 * Used to confirm cancel of the buyer flow while mid Miryo flow.
 */
class MiryoCancelDialogFactory internal constructor(
  private val screens: Observable<out Screen<*, *>>,
  private val gatekeeper: PermissionGatekeeper
) : DialogFactory {

  override fun create(context: Context): Single<Dialog> {
    // Only the first emitted screen is used; a stream that completes without emitting makes the
    // Single fail with NoSuchElementException.
    return screens
        .take(1)
        .singleOrError()
        .map {
          ThemedAlertDialog.Builder(context)
              .setPrimaryButton(DialogInterface.BUTTON_POSITIVE)
              .setPositiveButton(
                  R.string.emoney_miryo_cancel_dialog_discard,
                  DialogInterface.OnClickListener { _, _ ->
                    gatekeeper.runWhenAccessExplicitlyGranted(Permission.CANCEL_BUYER_FLOW,
                        object : PermissionGatekeeper.When() {
                          // onDiscard runs only after the gatekeeper reports that
                          // CANCEL_BUYER_FLOW was explicitly granted.
                          override fun success() {
                            val cancelScreen = it.data as MiryoCancelScreen
                            cancelScreen.onDiscard(Unit)
                          }

                          // A denied permission falls back to onKeep, so the flow resumes as if
                          // Keep were tapped.
                          override fun failure() {
                            val cancelScreen = it.data as MiryoCancelScreen
                            cancelScreen.onKeep(Unit)
                          }
                        })
                  }
              )
              .setNegativeButton(
                  R.string.emoney_miryo_cancel_dialog_keep,
                  DialogInterface.OnClickListener { _, _ ->
                    val cancelScreen = it.data as MiryoCancelScreen
                    cancelScreen.onKeep(Unit)
                  })
              .setMessage(R.string.emoney_miryo_cancel_dialog_subtitle)
              .setTitle(R.string.emoney_miryo_cancel_dialog_title)
              .setCancelable(true)
              .setOnCancelListener(DialogInterface.OnCancelListener { _ ->
                val cancelScreen = it.data as MiryoCancelScreen
                // Cancelling the cancelable dialog counts as Keep, so only a granted discard ends
                // the payment.
                cancelScreen.onKeep(Unit)
              })
              .create()
        }
  }

  /**
   * Callers supply only the screen stream; the gatekeeper comes from injection.
   */
  class Factory @Inject internal constructor(
    private val gatekeeper: PermissionGatekeeper
  ) {
    fun create(screens: Observable<out Screen<*, *>>): MiryoCancelDialogFactory {
      return MiryoCancelDialogFactory(screens, gatekeeper)
    }
  }
}
