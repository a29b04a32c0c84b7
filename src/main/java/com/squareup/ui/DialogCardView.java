package com.squareup.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * The card that a dialog shows as its whole content (the dialog's own window background is
 * cleared): its children stand as the layout gives them.
 */
public class DialogCardView extends LinearLayout {

  public DialogCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Stretches the dialog's window across the screen's width; its height wraps this card. Call it
   * once the dialog is created.
   */
  public void dialogUseFullScreenWidth(Dialog dialog) {
    Window window = dialog.getWindow();
    if (window == null) return;
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }
}
