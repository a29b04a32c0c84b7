/*
 * Shows a one-button warning dialog whose title and body come from the Warning, resolved against
 * the context's resources. Both the OK button and cancelling report a null result to the
 * presenter, since the result type is Void. DialogPopup shows and dismisses the dialog.
 */
package com.squareup.flowlegacy;

import android.app.AlertDialog;
import android.content.Context;

import com.squareup.sdk.reader.api.R;
import com.squareup.widgets.dialog.ThemedAlertDialog;
import com.squareup.widgets.warning.Warning;

import shadow.com.squareup.mortar.PopupPresenter;

/**
 * A popup that presents a simple dialog with a positive action.
 */
@Deprecated
public class WarningPopup extends DialogPopup<Warning, Void> {

  public WarningPopup(Context context) {
    super(context);
  }

  @Override
  protected AlertDialog createDialog(Warning warning, boolean bundleServiceBlocked,
      final PopupPresenter<Warning, Void> presenter) {
    final Context context = getContext();
    // Strings are resolved when the dialog is built, so they follow the resources' current
    // configuration.
    Warning.Strings strings = warning.getStrings(context.getResources());
    return new ThemedAlertDialog.Builder(context) //
        .setTitle(strings.title) //
        .setMessage(strings.body) //
        .setPositiveButton(R.string.ok, (dialog, which) -> presenter.onDismissed(null)) //
        .setCancelable(true) //
        .setOnCancelListener((dialog) -> presenter.onDismissed(null)) //
        .create();
  }
}
