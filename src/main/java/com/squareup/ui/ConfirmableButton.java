package com.squareup.ui;

/**
 * A two-stage button: the first tap shows the confirm text, the second tap confirms.
 */
public interface ConfirmableButton {
  void setEnabled(boolean enabled);

  void setConfirmText(CharSequence text);

  void setOnConfirmListener(OnConfirmListener listener);

  interface OnConfirmListener {
    void onConfirm();
  }
}
