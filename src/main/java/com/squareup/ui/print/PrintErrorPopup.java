/*
 * Builds the dialog shown for a print error: each createDialog call inflates a fresh
 * PrintErrorPopupView and wraps it in a themed alert dialog. The view is kept so getContentView
 * can return it, and it is null until the first dialog is built.
 */
package com.squareup.ui.print;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.squareup.flowlegacy.DialogPopup;
import com.squareup.ui.Showing;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import shadow.com.squareup.mortar.PopupPresenter;

public class PrintErrorPopup extends DialogPopup<Showing, Void> {
  private final PrintErrorPopupPresenter presenter;
  private PrintErrorPopupView contentView;

  public PrintErrorPopup(Context context, PrintErrorPopupPresenter presenter) {
    super(context);
    this.presenter = presenter;
  }

  @Override protected Dialog createDialog(
      Showing data,
      boolean inRestore,
      PopupPresenter<Showing, Void> presenter) {
    contentView = createContentView();

    Dialog dialog = new ThemedAlertDialog.Builder(getContext())
        .setCancelable(true)
        .setOnCancelListener(di -> this.presenter.dismiss())
        .clearWindowBackground()
        .setView(contentView)
        .create();

    contentView.dialogUseFullScreenWidth(dialog);

    // Touching outside does not cancel, though setCancelable(true) still lets the back key cancel.
    dialog.setCanceledOnTouchOutside(false);

    return dialog;
  }

  PrintErrorPopupView getContentView() {
    return contentView;
  }

  private PrintErrorPopupView createContentView() {
    return (PrintErrorPopupView) View.inflate(getContext(),
        com.squareup.sdk.reader.api.R.layout.print_error_popup_view, null);
  }
}
