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
}
