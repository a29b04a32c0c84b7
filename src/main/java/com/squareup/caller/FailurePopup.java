/*
 * Builds the failure alert dialog from a FailureAlertDialogFactory and sends the user's choice to
 * the presenter as a Boolean. The first callback reports false and the second reports true, which
 * ProgressAndFailurePresenter passes on as retry.
 */
package com.squareup.caller;

import android.app.Dialog;
import android.content.Context;

import com.squareup.flowlegacy.DialogPopup;
import com.squareup.register.widgets.FailureAlertDialogFactory;

import shadow.com.squareup.mortar.PopupPresenter;

/** A {@link com.squareup.flowlegacy.DialogPopup} which displays a failure dialog. */
@Deprecated
public class FailurePopup
    extends DialogPopup<FailureAlertDialogFactory, Boolean> {
  public FailurePopup(Context context) {
    super(context);
  }

  @Override
  protected Dialog createDialog(FailureAlertDialogFactory info, boolean payPad,
                                final PopupPresenter<FailureAlertDialogFactory, Boolean>
                                        presenter) {
    return info.createFailureAlertDialog(getContext(), new Runnable() {
        @Override
        public void run() {
          // A result is reported only while the presenter still has something shown, so a click
          // after it was dismissed elsewhere is ignored.
          if (presenter.showing() != null) {
            presenter.onDismissed(false);
          }
        }
      }, new Runnable() {
        @Override
        public void run() {
          if (presenter.showing() != null) {
            presenter.onDismissed(true);
          }
        }
      });
  }
}
