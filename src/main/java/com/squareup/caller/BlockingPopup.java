/*
 * Shows a full-screen dialog that cannot be cancelled, as a mortar Popup. show builds the dialog
 * on first use and displays it through DialogDestroyer; dismiss hides it and drops the reference.
 * isShowing therefore reports whether a dialog exists, not whether it is visible.
 */
package com.squareup.caller;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.squareup.dialog.GlassDialog;
import com.squareup.ui.DialogDestroyer;
import com.squareup.ui.Showing;
import com.squareup.util.Dialogs;

import shadow.com.squareup.mortar.Popup;
import shadow.com.squareup.mortar.PopupPresenter;

/**
 * A {@link Popup} that is a modal that cannot be dismissed.
 */
public class BlockingPopup implements Popup<Showing, Void> {
  private final Context context;
  private Dialog dialog;

  public BlockingPopup(Context context) {
    this.context = context;
  }

  @Override public void show(final Showing showing, final boolean payPad,
      final PopupPresenter<Showing, Void> presenter) {
    if (dialog == null) {
      dialog = new GlassDialog(context,
          com.squareup.sdk.reader.api.R.style.Theme_Noho_Dialog_NoBackground_NoDim);
      dialog.setOnKeyListener(Dialogs.ignoresSearchKeyListener());
      // Back and outside taps cannot close it, so only dismiss() removes the dialog.
      dialog.setCancelable(false);
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
    }
    // Repeated show calls while it is visible reuse the dialog without showing it again.
    if (!dialog.isShowing()) {
      DialogDestroyer.get(context).show(dialog);
    }
  }

  @Override public boolean isShowing() {
    return dialog != null;
  }

  @Override public void dismiss() {
    DialogDestroyer.get(context).dismiss(dialog);
    // Clearing the field makes isShowing false and makes the next show build a new dialog.
    dialog = null;
  }

  @Override public Context getContext() {
    return context;
  }
}
