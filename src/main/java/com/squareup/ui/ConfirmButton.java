package com.squareup.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marketfont.MarketButton;
import com.squareup.sdk.reader.api.R;

/**
 * A two-stage button in one text view: the first tap swaps its text for the confirm text, the
 * second tap puts the initial text back and calls the confirm listener. The initial text is the
 * button's own text until {@link #setInitialText} changes it; the confirm text is "Confirm" until
 * {@link #setConfirmText} changes it.
 */
public class ConfirmButton extends MarketButton implements ConfirmableButton {
  private CharSequence initialText;
  private CharSequence confirmText;
  private OnConfirmListener confirmListener;
  private boolean confirm;

  public ConfirmButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialText = getText();
    confirmText = context.getString(R.string.confirm);
    super.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        if (confirm) {
          resetToInitialStage();
          if (confirmListener != null) {
            confirmListener.onConfirm();
          }
        } else {
          confirm = true;
          setText(confirmText);
        }
      }
    });
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // A change of the enabled state drops a pending confirmation.
    if (confirm) {
      resetToInitialStage();
    }
  }

  public void setInitialText(CharSequence text) {
    initialText = text;
    resetToInitialStage();
  }

  @Override public void setConfirmText(CharSequence text) {
    confirmText = text;
    resetToInitialStage();
  }

  @Override public void setOnConfirmListener(OnConfirmListener listener) {
    this.confirmListener = listener;
  }

  private void resetToInitialStage() {
    confirm = false;
    setText(initialText);
  }
}
