package com.squareup.widgets;

import android.view.View;
import android.widget.Toast;

/**
 * Shows a view's description in a toast when the view is long pressed: the hint of a button that
 * shows only a glyph.
 */
public final class CheatSheet {
  private CheatSheet() {
  }

  /** Long pressing [view] shows its content description. */
  public static void setup(View view) {
    view.setOnLongClickListener(v -> show(v, v.getContentDescription()));
  }

  /** Long pressing [view] shows [text]. */
  public static void setup(View view, CharSequence text) {
    view.setOnLongClickListener(v -> show(v, text));
  }

  public static void remove(View view) {
    view.setOnLongClickListener(null);
    view.setLongClickable(false);
  }

  private static boolean show(View view, CharSequence text) {
    if (text == null || text.length() == 0) return false;
    Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    return true;
  }
}
