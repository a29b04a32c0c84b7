/*
 * Moves focus from one view to the next once the watched text reaches a set length. In compact
 * mode it also shows the next view and hides the current one.
 */
package com.squareup.text;

import android.text.Editable;
import android.view.View;

/**
 * Watches an {@link android.widget.EditText}. When the text in the watched box is length n,
 * shifts focus to the next {@link android.widget.EditText}.
 */
public class AutoAdvanceTextWatcher extends EmptyTextWatcher {
  private final boolean compact;
  private final View view;
  private View nextView;
  private int length;

  public AutoAdvanceTextWatcher(boolean compact, View view, View nextView, int length) {
    this.compact = compact;
    this.view = view;
    this.nextView = nextView;
    this.length = length;
  }

  @Override public void afterTextChanged(Editable s) {
    // A length of zero or less turns auto-advance off; with a length of 5, focus moves only when
    // the text is exactly 5 characters.
    if (length > 0 && s.length() == length) {
      focusNextView(view, nextView, compact);
    }
  }

  public void setNextView(View nextView) {
    this.nextView = nextView;
  }

  public void setLength(int length) {
    this.length = length;
  }

  public static void focusNextView(View view, View focusThis, boolean compact) {
    if (focusThis == null) {
      return;
    }
    // The next view is shown before requestFocus because a view that is not visible cannot take
    // focus; the current view is hidden only afterwards.
    if (compact) {
      focusThis.setVisibility(View.VISIBLE);
    }
    focusThis.requestFocus(View.FOCUS_DOWN, null);
    if (compact) {
      view.setVisibility(View.GONE);
    }
  }
}
