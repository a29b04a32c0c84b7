package com.squareup.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class Dialogs {
  /**
   * An {@link DialogInterface.OnKeyListener} that consumes the search key, so pressing it
   * while the dialog is showing does nothing.
   */
  public static DialogInterface.OnKeyListener ignoresSearchKeyListener() {
    // Returning true consumes the event; every other key returns false and is handled as usual.
    return (dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_SEARCH;
  }
}
