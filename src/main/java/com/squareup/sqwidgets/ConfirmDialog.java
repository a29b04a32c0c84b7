/*
 * Builds and shows a confirm-or-cancel Android dialog with a title, a message, an optional icon
 * and two buttons. The constructor inflates one of two layouts, caches the views, makes both
 * buttons plain dismissals and picks a DialogType from the context. Fluent setters then adjust
 * text, colors and click behavior. show and getDialog apply the window type and fixed width just
 * before use, so setType has to be called earlier.
 */
package com.squareup.sqwidgets;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.squareup.sdk.reader.api.R;

public class ConfirmDialog {

  private final Context context;
  private final Dialog dialog;

  private final TextView titleText;
  private final TextView messageText;
  private final TextView dismissButton;
  private final TextView confirmButton;
  private final ImageView dialogIcon;

  private DialogType type;

  public ConfirmDialog(Context baseContext) {
    this(baseContext, false);
  }

  /**
   * When central is true, the warning layout is inflated instead of the standard one; both layouts
   * must contain every view id looked up below.
   */
  public ConfirmDialog(Context baseContext, boolean central) {
    context = baseContext;
    dialog = new Dialog(context);
    LayoutInflater inflater = dialog.getLayoutInflater();
    View view;
    if (central) {
      view = inflater.inflate(R.layout.warning_confirm_dialog_layout, null);
    } else {
      view = inflater.inflate(R.layout.confirm_dialog_layout, null);
    }

    dialog.setContentView(view);
    dialog.setCanceledOnTouchOutside(false);

    dialogIcon = view.findViewById(R.id.dialog_icon);
    titleText = view.findViewById(R.id.title_text);
    messageText = view.findViewById(R.id.message_text);
    dismissButton = view.findViewById(R.id.dismiss_button);
    confirmButton = view.findViewById(R.id.confirm_button);

    // By default either button only closes the dialog, until one of the setOn methods below
    // replaces that button's listener.
    dismissButton.setOnClickListener(whatever -> dialog.dismiss());
    confirmButton.setOnClickListener(whatever -> dialog.dismiss());

    type = DialogType.forContext(baseContext);
  }

  public ConfirmDialog setTitle(@StringRes int stringId) {
    titleText.setText(stringId);
    return this;
  }

  public ConfirmDialog setTitle(CharSequence text) {
    titleText.setText(text);
    return this;
  }

  public ConfirmDialog setMessage(@StringRes int stringId) {
    messageText.setText(stringId);
    return this;
  }

  public ConfirmDialog setMessage(CharSequence text) {
    messageText.setText(text);
    return this;
  }

  public ConfirmDialog setConfirmText(@StringRes int stringId) {
    confirmButton.setText(stringId);
    return this;
  }

  public ConfirmDialog setConfirmText(String text) {
    confirmButton.setText(text);
    return this;
  }

  /**
   * Sets the text and recolors the confirm button; the colors are resolved against the dialog's
   * context.
   */
  public ConfirmDialog setBlueConfirmButtonAndText(@StringRes int text) {
    setConfirmText(text);
    setConfirmBackgroundColor(R.color.marin_blue);
    setConfirmTextColor(R.color.marin_white);
    return this;
  }

  public ConfirmDialog setDismissText(@StringRes int stringId) {
    dismissButton.setText(stringId);
    return this;
  }

  public ConfirmDialog setWhiteDismissButton() {
    setDismissBackground(R.drawable.marin_white_border_light_gray);
    return this;
  }

  public ConfirmDialog setWhiteDismissButtonAndText(@StringRes int text) {
    setDismissText(text);
    setDismissBackground(R.drawable.marin_white_border_light_gray);
    return this;
  }

  /**
   * GONE removes the dismiss button from the layout, not just from view.
   */
  public ConfirmDialog hideCancelButton() {
    dismissButton.setVisibility(View.GONE);
    return this;
  }

  public ConfirmDialog setCanceledOnTouchOutside(boolean cancelable) {
    dialog.setCanceledOnTouchOutside(cancelable);
    return this;
  }

  public ConfirmDialog setType(DialogType type) {
    this.type = type;
    return this;
  }

  public ConfirmDialog showLogo() {
    setImage(R.drawable.logo_dialog);
    return this;
  }

  /**
   * Replaces the confirm listener so the dialog closes first and then confirm runs. Whichever of
   * this method and the next is called last decides the order.
   */
  public ConfirmDialog setOnConfirmed(final Runnable confirm) {
    confirmButton.setOnClickListener(whatever -> {
      dialog.dismiss();
      confirm.run();
    });
    return this;
  }

  public ConfirmDialog setOnConfirmedBeforeDialogDismiss(final Runnable confirm) {
    confirmButton.setOnClickListener(whatever -> {
      confirm.run();
      dialog.dismiss();
    });
    return this;
  }

  /**
   * Replaces the default dismiss listener: dismiss runs, then the dialog closes. There is no
   * close-first variant for this button.
   */
  public ConfirmDialog setOnDismissedBeforeDialogDismiss(final Runnable dismiss) {
    dismissButton.setOnClickListener(whatever -> {
      dismiss.run();
      dialog.dismiss();
    });
    return this;
  }

  /** Performs a click on the confirm button. */
  public void confirm() {
    // Runs whatever confirm listener is installed, so if none was set it only closes the dialog.
    confirmButton.performClick();
  }

  public boolean isDismissed() {
    return !dialog.isShowing();
  }

  /**
   * Applies the window type and width without showing the dialog, so a caller can show the
   * returned Dialog itself; call setType before this.
   */
  public Dialog getDialog() {
    setWindowTypeAndLayout();
    return dialog;
  }

  public ConfirmDialog show() {
    setWindowTypeAndLayout();
    dialog.show();
    return this;
  }

  /**
   * The isShowing check makes a call on a closed dialog do nothing.
   */
  public void dismiss() {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  /**
   * The width comes from the noho_dialog_width dimension and the height wraps the content. This
   * runs again on each show or getDialog call, so it picks up the latest type.
   */
  private void setWindowTypeAndLayout() {
    final Window window = dialog.getWindow();
    type.applyTypeForWindow(window);
    window.setLayout(context.getResources().getDimensionPixelSize(R.dimen.noho_dialog_width),
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  private void setConfirmBackgroundColor(@ColorRes int color) {
    confirmButton.setBackgroundColor(ContextCompat.getColor(context, color));
  }

  private void setConfirmTextColor(@ColorRes int color) {
    confirmButton.setTextColor(ContextCompat.getColor(context, color));
  }

  private void setDismissBackground(@DrawableRes int background) {
    dismissButton.setBackgroundResource(background);
  }

  /**
   * Also makes the icon visible; showLogo calls it with the logo drawable.
   */
  private void setImage(@DrawableRes int resId) {
    dialogIcon.setImageResource(resId);
    dialogIcon.setVisibility(View.VISIBLE);
  }
}
