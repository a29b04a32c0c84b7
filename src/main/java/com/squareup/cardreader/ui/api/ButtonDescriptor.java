package com.squareup.cardreader.ui.api;

import android.view.View;

/**
 * A button of a reader warning screen: its text (a string resource, unless localized text is
 * given) and what a click does.
 */
public final class ButtonDescriptor {
  public final int textId;
  public final CharSequence localizedText;
  public final boolean enabled;
  public final View.OnClickListener callback;

  public ButtonDescriptor(int textId, View.OnClickListener callback) {
    this.textId = textId;
    this.localizedText = null;
    this.enabled = true;
    this.callback = callback;
  }

  private ButtonDescriptor(CharSequence localizedText, boolean enabled) {
    this.textId = 0;
    this.localizedText = localizedText;
    this.enabled = enabled;
    this.callback = null;
  }

  /** A button that shows the given text and cannot be clicked. */
  public static ButtonDescriptor forDisabledButton(CharSequence localizedText) {
    return new ButtonDescriptor(localizedText, false);
  }
}
