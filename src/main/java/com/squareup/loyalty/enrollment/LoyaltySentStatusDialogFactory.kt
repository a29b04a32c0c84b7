/*
 * Builds the loyalty sent-status alert dialog from the first screen a workflow screen stream
 * emits, with text taken from buyer-locale resources. Factory supplies the injected locale
 * override, and Binding hands Factory.create to bindDialog so that LoyaltySentStatusDialog screens
 * get their dialogs through create. The dialog's actions call back into that screen's onDone.
 */
package com.squareup.loyalty.enrollment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.sdk.reader.api.R
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

/**
 * Presents the loyalty sent-status alert dialog; both the OK button and cancelling
 * finish the screen.
 */
class LoyaltySentStatusDialogFactory(
  private val screens: Observable<out Screen<*, *>>,
  private val buyerLocaleOverride: BuyerLocaleOverride
) : DialogFactory {
  /**
   * Only the first emission is used, and an empty stream makes the Single fail. The cast throws if
   * the unwrapped screen is not a LoyaltySentStatusDialog.
   */
  override fun create(
    context: Context
  ): Single<Dialog> = screens
    .take(1)
    .singleOrError()
    .map { createDialog(context, it.unwrapV2Screen as LoyaltySentStatusDialog) }

  private fun createDialog(
    context: Context,
    screen: LoyaltySentStatusDialog
  ): AlertDialog {
    // These strings come from buyer resources rather than the passed context, so they follow the
    // buyer locale. The title is set as the dialog's message.
    val title = buyerLocaleOverride.buyerRes.getString(R.string.loyalty_sent_status_dialog_title)
    val ok = buyerLocaleOverride.buyerRes.getString(R.string.loyalty_sent_status_dialog_ok)

    return ThemedAlertDialog.Builder(context)
        .setMessage(title)
        .setPositiveButtonBackground(R.drawable.noho_selector_primary_button_background)
        .setPositiveButtonTextColor(R.color.noho_color_selector_primary_button_text)
        .setPositiveButton(ok) { _, _ -> screen.onDone() }
        .setOnCancelListener { screen.onDone() }
        .create()
  }

  class Binding(
    factory: Factory
  ) : AbstractWorkflowViewFactory.DialogBinding<LoyaltySentStatusDialog, Unit> by AbstractWorkflowViewFactory.bindDialog(
      LoyaltySentStatusDialog::class, factory::create
  )

  /**
   * Keeps the injected override so that a dialog factory can be built for each screen stream.
   */
  class Factory @Inject constructor(
    private val buyerLocaleOverride: BuyerLocaleOverride
  ) {
    fun create(screens: Observable<out Screen<*, *>>): LoyaltySentStatusDialogFactory =
        LoyaltySentStatusDialogFactory(screens, buyerLocaleOverride)
  }
}
