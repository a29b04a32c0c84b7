package com.squareup.flowlegacy;

import android.app.AlertDialog;
import android.content.Context;

import com.squareup.register.widgets.Confirmation;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import shadow.com.squareup.mortar.PopupPresenter;

/**
 * Presents a two-option confirm dialog. The result is true if the confirm button was
 * pushed and false if the cancel button was pushed or the dialog was cancelled.
 */
@Deprecated
public class ConfirmationPopup extends DialogPopup<Confirmation, Boolean> {
  public ConfirmationPopup(Context context) {
    super(context);
  }

  /**
   * Confirm delivers true; both the cancel button and cancelling the dialog deliver false, so the
   * presenter always receives a result.
   */
  @Override
  protected AlertDialog createDialog(Confirmation confirmation, boolean bundleServiceBlocked,
      final PopupPresenter<Confirmation, Boolean> presenter) {

    final Context context = getContext();
    // Strings are resolved against the current resources each time the dialog is built.
    Confirmation.Strings strings = confirmation.getStrings(context.getResources());
    return new ThemedAlertDialog.Builder(context) //
        .setTitle(strings.title) //
        .setMessage(strings.body) //
        .setPositiveButton(strings.confirm, (dialog, which) -> presenter.onDismissed(true)) //
        .setNegativeButton(strings.cancel, (dialog, which) -> presenter.onDismissed(false)) //
        .setCancelable(true) //
        .setOnCancelListener((dialog) -> presenter.onDismissed(false)) //
        .create();
  }
}
