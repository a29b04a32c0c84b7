/*
 * Builds an alert dialog from fixed title, message and OK-button string resources, and reports its
 * closing back to the legacy workflow that produced the screen. create takes the first screen from
 * the observable, so cancelling the dialog and pressing OK both send the same dismissed event to
 * that screen's workflow.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod;

import android.app.Dialog;
import android.content.Context;

import com.squareup.sdk.reader.api.R;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Unit;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.com.squareup.workflow.legacy.Screen;

class SplitTenderWarningDialogFactory implements DialogFactory {
  private final Observable<Screen<Unit, SplitTenderWarningDialog.SplitTenderWarningDismissed>>
      screens;

  /**
   * @param screens Observable emitting the warning dialog screen; the first one is used. Note that
   * this type uses the legacy workflow Screen.
   */
  SplitTenderWarningDialogFactory(
      Observable<Screen<Unit, SplitTenderWarningDialog.SplitTenderWarningDismissed>> screens) {
    this.screens = screens;
  }

  @Override public Single<Dialog> create(Context context) {
    // firstOrError makes the Single fail with NoSuchElementException if the observable completes
    // without emitting; nothing is built until the Single is subscribed.
    return screens.firstOrError()
        .map(screen -> {
          // Cancelling and pressing OK send the same event, so the workflow sees one outcome
          // however the dialog closes.
          return new ThemedAlertDialog.Builder(context)
              .setTitle(R.string.split_tender_unavailable_title)
              .setMessage(R.string.split_tender_unavailable_message)
              .setOnCancelListener(
                  di -> screen.workflow.sendEvent(SplitTenderWarningDialog.SplitTenderWarningDismissed.INSTANCE))
              .setPositiveButton(R.string.split_tender_warning_ok,
                  (di, which) -> screen.workflow.sendEvent(SplitTenderWarningDialog.SplitTenderWarningDismissed.INSTANCE))
              .create();
        });
  }
}
