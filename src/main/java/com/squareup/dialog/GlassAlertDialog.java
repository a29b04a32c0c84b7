/*
 * An alert dialog whose lifetime is tied to a GlassDialogUtil made from its context. Showing it
 * disables clicks on a hosting activity that implements CanDisableClicks and opens the dialog's
 * own touch input, and dismissing it reverses both.
 */
package com.squareup.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;

@Deprecated
public class GlassAlertDialog extends AlertDialog {
  private final GlassDialogUtil util;

  public GlassAlertDialog(Context context) {
    super(context);
    util = new GlassDialogUtil(context);
  }

  protected GlassAlertDialog(Context context, boolean cancelable,
      DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
    util = new GlassDialogUtil(context);
  }

  public GlassAlertDialog(Context context, int theme) {
    super(context, theme);
    util = new GlassDialogUtil(context);
  }

  @Override public void show() {
    util.show();
    super.show();
  }

  @Override public void dismiss() {
    util.dismiss();
    super.dismiss();
    // Dispatch a cancel event to clear any pending touch state.
    MotionEvent cancel = GlassDialogUtil.createCancelEvent();
    // Sent through super because the input flag is already off, and the override below would
    // swallow this event.
    super.dispatchTouchEvent(cancel);
    cancel.recycle();
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    // While input is off, touches are reported as handled and never reach the dialog.
    return !util.isInputEnabled() || super.dispatchTouchEvent(ev);
  }
}
