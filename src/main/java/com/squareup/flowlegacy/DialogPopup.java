/*
 * Base for popups shown as an Android Dialog. Subclasses build the dialog in createDialog; this
 * class shows and dismisses it through the DialogDestroyer found from the context, and each
 * instance tracks at most one dialog. show replaces any dialog already showing, dismiss removes
 * it, and the saved-state methods forward to the current dialog.
 */
package com.squareup.flowlegacy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.squareup.ui.DialogDestroyer;

import shadow.com.squareup.mortar.Popup;
import shadow.com.squareup.mortar.PopupPresenter;

/**
 * A {@link Popup} backed by a {@link Dialog} that subclasses create. Showing replaces any dialog
 * already on screen.
 */
@Deprecated
public abstract class DialogPopup<D extends Parcelable, R> implements Popup<D, R> {
  private final Context context;
  /**
   * Null before the first show and after dismiss. It can still point at a dialog that closed on
   * its own, which is why isShowing also asks the dialog.
   */
  private Dialog dialog;

  public DialogPopup(Context context) {
    this.context = context;
  }

  @Override
  public void show(D arg, boolean restoredViaBundleService, PopupPresenter<D, R> presenter) {
    // The old dialog is dismissed first so one popup never puts two dialogs on screen.
    if (isShowing()) {
      getFragileDialogs().dismiss(dialog);
      dialog = null;
    }

    dialog = createDialog(arg, restoredViaBundleService, presenter);
    getFragileDialogs().show(dialog);
  }

  protected abstract Dialog createDialog(D arg, boolean restoredViaBundleService,
      PopupPresenter<D, R> presenter);

  @Override
  public boolean isShowing() {
    // False also when the dialog closed by itself, for example after a cancel, even though the
    // field is still set.
    return dialog != null && dialog.isShowing();
  }

  @Override
  public void dismiss() {
    // Nothing to do if no dialog is on screen, so repeated calls are harmless.
    if (!isShowing()) return;

    getFragileDialogs().dismiss(dialog);
    dialog = null;
  }

  @Override
  public Context getContext() {
    return context;
  }

  public Bundle onSaveInstanceState() {
    // Null when no dialog has been created yet.
    return dialog != null ? dialog.onSaveInstanceState() : null;
  }

  public void onRestoreInstanceState(Bundle savedInstanceState) {
    // With no dialog yet, the saved state is dropped.
    if (dialog != null) dialog.onRestoreInstanceState(savedInstanceState);
  }

  /**
   * Looked up from the context on every call rather than cached.
   */
  private DialogDestroyer getFragileDialogs() {
    return DialogDestroyer.get(context);
  }
}
