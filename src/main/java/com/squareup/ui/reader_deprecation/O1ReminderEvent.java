package com.squareup.ui.reader_deprecation;

import com.squareup.analytics.event.v1.ActionEvent;

/**
 * Action event recording the button the seller chose in the O1 reader reminder dialog.
 */
final class O1ReminderEvent extends ActionEvent {
  public final String button;

  O1ReminderEvent(String button) {
    super(() -> "O1 Reminder Dialog");
    this.button = button;
  }
}
