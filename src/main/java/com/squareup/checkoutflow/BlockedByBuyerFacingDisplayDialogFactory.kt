/*
 * Builds the alert dialog for a BlockedByBuyerFacingDisplayDialog screen. create takes the first
 * screen from the stream, unwraps it and passes it to createDialog. The dialog's buttons and its
 * cancel then call back into the screen's lambdas.
 */
package com.squareup.checkoutflow

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.squareup.sdk.reader.api.R
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

/**
 * Creates the blocked by buyer facing display dialog.
 */
class BlockedByBuyerFacingDisplayDialogFactory(
  private val screens: Observable<out Screen<*, *>>
) : DialogFactory {

  override fun create(context: Context): Single<Dialog> {
    // The Single fails if the stream completes without a screen, or if the first screen unwraps to
    // some other type and the cast throws.
    return screens.take(1).singleOrError().map { screen ->
      createDialog(context, screen.unwrapV2Screen as BlockedByBuyerFacingDisplayDialog)
    }
  }

  private fun createDialog(
    context: Context,
    screen: BlockedByBuyerFacingDisplayDialog
  ): AlertDialog {
    // Text models are evaluated once against this context. Both the negative button and cancelling
    // the dialog invoke onCancel, so the screen receives the same callback either way.
    return ThemedAlertDialog.Builder(context)
        .setTitle(screen.titleText.evaluate(context))
        .setMessage(screen.bodyText.evaluate(context))
        .setPositiveButtonBackground(R.drawable.noho_selector_primary_button_background)
        .setPositiveButtonTextColor(R.color.noho_color_selector_primary_button_text)
        .setPositiveButton(
            screen.chargeText.evaluate(context)
        ) { _, _ -> screen.onCharge() }
        .setNegativeButton(R.string.blocked_by_buyer_facing_display_cancel) { _, _ -> screen.onCancel() }
        .setOnCancelListener { screen.onCancel() }
        .create()
  }
}
