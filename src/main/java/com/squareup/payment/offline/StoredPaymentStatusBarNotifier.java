/*
 * Shows and removes one status bar notification warning that stored payments are expiring. It is
 * posted on the payments channel under a fixed notification id. showNotification builds it at
 * maximum priority and puts the signed-in name in the title when one is given. hideNotification
 * cancels the same id, so repeated shows replace the notification rather than stack.
 */
package com.squareup.payment.offline;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.squareup.notification.Channels;
import com.squareup.notification.NotificationWrapper;
import com.squareup.notifications.StoredPaymentNotifier;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import javax.inject.Inject;

public class StoredPaymentStatusBarNotifier implements StoredPaymentNotifier {

    private final Application application;
    private final Res res;
    private final NotificationManager notificationManager;
    private final NotificationWrapper notificationWrapper;

    @Inject StoredPaymentStatusBarNotifier(
            Application application,
            Res res,
            NotificationManager notificationManager,
            NotificationWrapper notificationWrapper
    ) {
        this.application = application;
        this.res = res;
        this.notificationManager = notificationManager;
        this.notificationWrapper = notificationWrapper;
    }

    @Override public void showNotification(String loggedInUsername) {
        Context context = application.getApplicationContext();

        String notificationText = res.getString(R.string.processing_payments_expiring_text);
        // The same text fills both the collapsed line and the BigTextStyle body, so the full
        // message stays readable when expanded.
        Notification notification = notificationWrapper
                .getNotificationBuilder(context, Channels.PAYMENTS)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentTitle(getTitle(loggedInUsername))
                .setContentText(notificationText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText))
                .setWhen(0L)
                .build();

        // The flags are set on the built notification: ongoing and no-clear keep the user from
        // dismissing it, so only hideNotification removes it.
        notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

        notificationManager.notify(R.id.notification_payment_logged_out, notification);
    }

    String getTitle(String loggedInUsername) {
        // Blank names get the generic title. Otherwise the name fills the name placeholder of the
        // by-name phrase.
        if (Strings.isBlank(loggedInUsername)) {
            return res.getString(R.string.processing_payments_expiring);
        }
        return res.phrase(R.string.processing_payments_expiring_by_name)
                .put("name", loggedInUsername)
                .format()
                .toString();
    }

    @Override public void hideNotification() {
        // Cancels the same id that showNotification posts under, so it removes exactly that
        // notification.
        notificationManager.cancel(R.id.notification_payment_logged_out);
    }
}
