package com.squareup.text;

import android.view.KeyEvent;

/**
 * Utility class for {@link android.view.KeyEvent}.
 */
public class KeyEvents {
  private KeyEvents() {
    throw new AssertionError("Should not instantiate KeyEvents class");
  }

  /**
   * Returns true if the key event is an ENTER key press from the keyboard.
   */
  public static boolean isKeyboardEnterPress(KeyEvent event) {
    // Only ACTION_DOWN counts, so the matching key-up does not trigger a second press.
    return event != null && event.getAction() == KeyEvent.ACTION_DOWN
        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
  }
}
