package com.squareup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

/**
 * A dialog that disables clicks on its hosting activity while shown, like {@link GlassAlertDialog}
 * for dialogs that set their own content view.
 */
public class GlassDialog extends Dialog {
  private final GlassDialogUtil util;

  public GlassDialog(Context context) {
    super(context);
    util = new GlassDialogUtil(context);
  }

  public GlassDialog(Context context, int theme) {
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
    MotionEvent cancel = GlassDialogUtil.createCancelEvent();
    super.dispatchTouchEvent(cancel);
    cancel.recycle();
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    return !util.isInputEnabled() || super.dispatchTouchEvent(ev);
  }
}
