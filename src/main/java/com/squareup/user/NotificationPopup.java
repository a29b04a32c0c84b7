/*
 * Turns a server Notification into a non-cancelable alert dialog titled and worded from the
 * notification, and reports whichever button is tapped to the presenter through onDismissed.
 */
package com.squareup.user;

import android.app.AlertDialog;
import android.content.Context;

import com.squareup.flowlegacy.DialogPopup;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.account.Notifications;
import com.squareup.server.account.status.Notification;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import java.util.List;

import shadow.com.squareup.mortar.PopupPresenter;

public class NotificationPopup extends DialogPopup<Notification, Notification.Button> {

  /**
   * Empty button that is passed to onDismissed when the dismiss button is tapped.
   */
  public static final Notification.Button CANCELED = new Notification.Button.Builder().build();

  public NotificationPopup(Context context) {
    super(context);
  }

  @Override protected AlertDialog createDialog(Notification notification, boolean tablet,
      final PopupPresenter<Notification, Notification.Button> presenter) {
    AlertDialog.Builder builder = new ThemedAlertDialog.Builder(getContext());
    builder.setTitle(notification.title).setMessage(notification.message);

    List<Notification.Button> buttons = Notifications.getButtons(notification);
    // The first button becomes the positive one and the second becomes the neutral one; any
    // further buttons get no place in the dialog.
    if (hasIndex(buttons, 0)) {
      final Notification.Button but = buttons.get(0);
      builder.setPositiveButton(but.label, (dialog, which) -> presenter.onDismissed(but));
    }

    if (hasIndex(buttons, 1)) {
      final Notification.Button but = buttons.get(1);
      builder.setNeutralButton(but.label, (dialog, which) -> presenter.onDismissed(but));
    }

    builder.setCancelable(false);

    // When lock_out is set there is no dismiss button, which leaves only the notification's own
    // buttons to close the dialog.
    if (!notification.lock_out) {
      builder.setNegativeButton(R.string.dismiss,
          (dialog, which) -> presenter.onDismissed(CANCELED));
    }
    return builder.create();
  }

  /**
   * True when index is below the list's size; for example, size 1 gives true for 0 and false for
   * 1.
   */
  private static boolean hasIndex(List<?> list, int index) {
    return index < list.size();
  }
}
