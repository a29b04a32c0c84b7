package com.squareup.server.account;

import com.squareup.server.account.status.Notification;

import java.util.Collections;
import java.util.List;

public final class Notifications {

  /**
   * Returns the notification's buttons. If the list is empty but the old single
   * {@link Notification.Button} field is set, that button is returned as a one-element list.
   */
  public static List<Notification.Button> getButtons(Notification notification) {
    // The single button field is used only as a fallback; when the list has entries, the single
    // field is ignored.
    if (notification.buttons.isEmpty()) {
      if (notification.button != null) {
        return Collections.singletonList(notification.button);
      }
    }
    return notification.buttons;
  }

  private Notifications() {
    throw new AssertionError();
  }
}
