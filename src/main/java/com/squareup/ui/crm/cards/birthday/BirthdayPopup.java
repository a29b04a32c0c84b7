/*
 * Shows a BirthdayPicker in an alert dialog seeded with the given BirthdayInfo and reports the
 * result to the PopupPresenter. OK passes the picked birthday to onDismissed, and cancelling the
 * dialog calls dismiss. The negative button reads Remove when removeInsteadOfCancel is set, and
 * then sends null; otherwise it reads Cancel and only dismisses.
 */
package com.squareup.ui.crm.cards.birthday;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.squareup.flowlegacy.DialogPopup;
import com.squareup.sdk.reader.api.R;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import shadow.com.squareup.mortar.PopupPresenter;

/**
 * A Deprecated dialog-y birthday picker.
 */
@Deprecated
public class BirthdayPopup extends DialogPopup<BirthdayInfo, BirthdayInfo> {
  public BirthdayPopup(Context context) {
    super(context);
  }

  @Override protected Dialog createDialog(BirthdayInfo initialDate, boolean finite,
      final PopupPresenter<BirthdayInfo, BirthdayInfo> presenter) {
    Context context = getContext();
    View view = View.inflate(context, R.layout.crm_birthday_popup, null);
    final BirthdayPicker picker = (BirthdayPicker) view.findViewById(R.id.crm_birthday_picker);
    // initialDate must be non-null, since setBirthday and the negative button both read its
    // fields.
    picker.setBirthday(initialDate);

    return new ThemedAlertDialog.Builder(context).setView(view)
        .setPositiveButton(android.R.string.ok,
            (dialog, which) -> presenter.onDismissed(picker.getBirthday()))
        .setCancelable(true)
        .setOnCancelListener(dialog -> presenter.dismiss())
        .setNegativeButton(initialDate.removeInsteadOfCancel ? R.string.remove : R.string.cancel,
            (dialog, which) -> {
              if (initialDate.removeInsteadOfCancel) {
                presenter.onDismissed(null);
              } else {
                presenter.dismiss();
              }
            })
        .create();
  }
}
