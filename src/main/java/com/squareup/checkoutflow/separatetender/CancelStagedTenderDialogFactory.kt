/*
 * Builds the confirmation dialog shown when the separate-tender workflow renders its cancel
 * screen. The dialog is made from the first screen the workflow emits, and its two buttons report
 * the choice back through that screen's callbacks.
 */
package com.squareup.checkoutflow.separatetender

import android.app.Dialog
import android.content.Context
import com.squareup.sdk.reader.api.R
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

/** Displays a prompt to see if you're sure you want to cancel a staged tender. */
internal class CancelStagedTenderDialogFactory(
  private val screens: Observable<out Screen<*, *>>
) : DialogFactory {

  /**
   * Reads only the first screen emitted, so a later screen does not rebuild this dialog. If the
   * stream completes without a screen, the Single fails. The screen is cast to
   * SeparateTenderCancelScreenData, which matches the type this factory is bound to in
   * RealSeparateTenderViewFactory. Because the dialog is not cancelable, it closes only through
   * one of its two buttons.
   */
  override fun create(context: Context): Single<Dialog> {
    return screens
        .take(1)
        .singleOrError()
        .map { it.unwrapV2Screen as SeparateTenderCancelScreenData }
        .map<Dialog> { screen ->
          ThemedAlertDialog.Builder(context)
              .setVerticalButtonOrientation()
              .setPositiveButtonBackground(R.drawable.marin_selector_blue)
              .setPositiveButtonTextColor(R.color.marin_white)
              .setPositiveButton(
                  R.string.split_tender_cancel_payment_cancel
              ) { _, _ -> screen.onConfirmedCancelTender() }
              .setNegativeButton(
                  R.string.split_tender_cancel_payment_keep
              ) { _, _ -> screen.onCanceledCancelTender() }
              .setMessage(R.string.split_tender_cancel_payment_message)
              .setTitle(R.string.split_tender_cancel_payment_title)
              .setCancelable(false)
              .create()
        }
  }
}
