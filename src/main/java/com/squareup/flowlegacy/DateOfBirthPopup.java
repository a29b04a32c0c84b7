/*
 * Shows a date picker dialog for a birth date, seeded from the given SquareDate and capped at the
 * current moment. Confirming reads year, month and day back from the picker and hands a new
 * SquareDate to the presenter. Cancelling, by the button or by cancelling the dialog, calls
 * presenter.dismiss and delivers no date. DialogPopup calls createDialog and handles showing and
 * dismissing.
 */
package com.squareup.flowlegacy;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.squareup.marin.widgets.MarinDatePicker;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.SquareDate;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import java.util.Calendar;

import shadow.com.squareup.mortar.PopupPresenter;

/**
 * Presents a date selection dialog with two options: cancel and set. The cancel option dismisses
 * the dialog, whereas the set option sets a result and dismisses the dialog.
 */
@Deprecated
public class DateOfBirthPopup extends DialogPopup<SquareDate, SquareDate> {

  public DateOfBirthPopup(Context context) {
    super(context);
  }

  protected Dialog createDialog(SquareDate defaultChoice, boolean restoredViaBundleService,
      final PopupPresenter<SquareDate, SquareDate> presenter) {
    final Context context = getContext();

    // Inflated with no parent; setView below attaches it to the dialog.
    View view = View.inflate(context, R.layout.date_of_birth_popup, null);
    final MarinDatePicker picker = (MarinDatePicker) view.findViewById(R.id.date_picker);

    // Future dates cannot be picked.
    picker.setMaxDate(Calendar.getInstance().getTimeInMillis());

    picker.updateDate(defaultChoice.year, defaultChoice.month, defaultChoice.dayOfMonth);
    picker.setSameWeightForPickers();

    return new ThemedAlertDialog.Builder(context) //
        .setView(view) //
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          // Focus is cleared before the values are read, so an edit still in progress in a focused
          // field is finished first.
          picker.clearFocus();
          presenter.onDismissed(
              new SquareDate(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()));
        }) //
        .setCancelable(true) //
        .setOnCancelListener((dialog) -> presenter.dismiss()) //
        .setNegativeButton(android.R.string.cancel, (dialog, which) -> presenter.dismiss()) //
        .create();
  }
}
