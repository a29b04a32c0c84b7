/*
 * Looks up the amount text and the keypad once inflation finishes, then passes listener, text and
 * color calls straight through to them. Every setter and getKeypad depends on onFinishInflate
 * having run first, because before it both fields are still null.
 */
package com.squareup.register.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.squareup.padlock.BaseUpdatingKeypadListener;
import com.squareup.padlock.Padlock;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import shadow.com.squareup.workflow.ui.HandlesBack;

/**
 * A keypad under the amount it enters. The subclass's presenter sets the listener that turns key
 * presses into the amount, and handles back.
 */
public abstract class KeypadEntryView extends LinearLayout implements HandlesBack {
  private TextView amount;
  private Padlock keypad;

  public KeypadEntryView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Both views are looked up once here, after the children exist, and are reused by every later
    // call.
    amount = Views.findById(this, R.id.keypad_entry_amount);
    keypad = Views.findById(this, R.id.keypad);
  }

  public void setListener(BaseUpdatingKeypadListener listener) {
    keypad.setOnKeyPressListener(listener);
  }

  public Padlock getKeypad() {
    return keypad;
  }

  public void setAmountText(CharSequence text) {
    amount.setText(text);
  }

  public void setAmountColor(int color) {
    amount.setTextColor(color);
  }
}
