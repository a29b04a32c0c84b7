/*
 * Builds the dialog that confirms charging a card on file, from the first screen on the given
 * stream. The message shows the formatted amount due, the customer name and the card label. Every
 * way of closing the dialog sends one event back to that screen's workflow: either charge, with
 * the amount and instrument token, or do not charge.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod;

import android.app.Dialog;
import android.content.Context;

import com.squareup.phrase.Phrase;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Observable;
import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.com.squareup.workflow.legacy.Screen;

class ConfirmChargeCardOnFileDialogFactory implements DialogFactory {
  private final Observable<Screen<ConfirmChargeCardOnFileDialog.ScreenData, ConfirmChargeCardOnFileDialog.Event>> screens;
  private final Formatter<Money> moneyFormatter;

  ConfirmChargeCardOnFileDialogFactory(
      Observable<Screen<ConfirmChargeCardOnFileDialog.ScreenData, ConfirmChargeCardOnFileDialog.Event>> screens,
      Formatter<Money> moneyFormatter) {
    this.screens = screens;
    this.moneyFormatter = moneyFormatter;
  }

  @Override public Single<Dialog> create(Context dialogContext) {
    // firstOrError takes a single screen, so later emissions do not change a dialog already built,
    // and a stream that completes without a screen yields an error instead of a dialog.
    return screens.firstOrError().map(screen -> new ThemedAlertDialog.Builder(dialogContext)
        .setPositiveButton(R.string.charge, (dialog, which) -> {
          screen.workflow.sendEvent(new ConfirmChargeCardOnFileDialog.Event.ChargeCardOnFile(
              screen.data.amountDue, screen.data.instrumentToken));
        })
        .setNegativeButton(R.string.cancel, (dialog, which) -> {
          screen.workflow.sendEvent(ConfirmChargeCardOnFileDialog.Event.DoNotChargeCardOnFile.INSTANCE);
        })
        .setTitle(R.string.card_on_file_charge_confirmation_title)
        .setMessage(Phrase.from(dialogContext, R.string.card_on_file_charge_confirmation_body)
            .put("amount", moneyFormatter.format(screen.data.amountDue))
            .put("customer_name", screen.data.customerName)
            .put("card_name", screen.data.cardNameAndNumber)
            .format())
        .setOnCancelListener(dialog -> screen.workflow.sendEvent(
            ConfirmChargeCardOnFileDialog.Event.DoNotChargeCardOnFile.INSTANCE))
        .setPositiveButtonBackground(
            R.drawable.marin_selector_blue)
        .setPositiveButtonTextColor(
            R.color.noho_text_button_primary_enabled)
        .create());
  }
}
