/*
 * Keeps the process in the foreground with an ongoing progress notification while a reader
 * firmware update runs, and stops itself when the update ends. onCreate injects the dependencies,
 * builds and posts the notification through startForeground, then registers with the firmware
 * update dispatcher. Each progress callback rewrites the shared builder and reposts it under the
 * same id, so the bar updates in place. Manifest failure, completion, abort, error and a failed
 * reconnect after reboot all call stopSelf, and onDestroy unregisters the listener and clears the
 * builder and manager that the progress path uses.
 */
package com.squareup.cardreader.dipper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;
import com.squareup.dagger.Components;
import com.squareup.notification.Channels;
import com.squareup.notification.NotificationWrapper;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import javax.inject.Inject;

import shadow.com.squareup.mortar.AppContextWrapper;
import shadow.timber.log.Timber;

/**
 * Displays a notification and keeps this app's process in the foreground
 * while doing a firmware update of the currently connected reader.
 */
public class FirmwareUpdateNotificationService extends Service implements FirmwareUpdateListener {
  /**
   * Maximum of the progress bar; percentComplete is passed straight through against it, so 42
   * fills 42 of 100.
   */
  private static final int MAX_PROGRESS_PERCENT = 100;

  @Inject Res res;
  @Inject Formatter<Percentage> percentageFormatter;
  @Inject FirmwareUpdateDispatcher firmwareUpdateDispatcher;
  @Inject NotificationWrapper notificationWrapper;
  /**
   * Set in createNotification and cleared in onDestroy together with notificationBuilder, so a
   * non-null builder means this is non-null too.
   */
  private NotificationManager notificationManager;
  private NotificationCompat.Builder notificationBuilder;

  @Override public void onCreate() {
    Timber.d("FirmwareUpdateNotificationService#onCreate %d", hashCode());
    // Injection has to come first: createNotification reads res and notificationWrapper, and the
    // listener registration below uses firmwareUpdateDispatcher.
    Components.component(AppContextWrapper.appContext(), Component.class).inject(this);
    // The builder is stored before the listener is registered, so the first progress callback
    // already has something to update; updateProgressNotification reuses this same id.
    startForeground(R.id.firmware_update_notification_service, createNotification());
    firmwareUpdateDispatcher.addFirmwareUpdateListener(this);
  }

  @Override public void onDestroy() {
    Timber.d("FirmwareUpdateNotificationService#onDestroy %s", hashCode());
    stopSelf();
    firmwareUpdateDispatcher.removeFirmwareUpdateListener(this);
    // From here on updateProgressNotification does nothing, even if a late progress event still
    // arrives.
    notificationManager = null;
    notificationBuilder = null;
  }

  /**
   * Returning null leaves the service start-only; clients cannot bind to it.
   */
  @Override public IBinder onBind(Intent intent) {
    return null;
  }

  @Override public void onSendFirmwareManifestToServer(CardReaderInfo readerInfo) {
    Timber.d("FirmwareUpdateNotificationService#onSendFirmwareManifestToServer %d", hashCode());
  }

  @Override public void onFirmwareManifestServerResponseSuccess(CardReaderInfo readerInfo) {
    Timber.d("FirmwareUpdateNotificationService#onFirmwareManifestServerResponseSuccess %d", hashCode());
  }

  @Override public void onFirmwareManifestServerResponseFailure(CardReaderInfo readerInfo) {
    Timber.d("FirmwareUpdateNotificationService#onFirmwareManifestServerResponseFailure %d", hashCode());
    // The service does not stay up after a failed manifest request, so the foreground notification
    // goes away.
    stopSelf();
  }

  /**
   * Nothing to do: the notification was already posted at 0% in onCreate.
   */
  @Override public void onFirmwareUpdateStarted(CardReaderInfo readerInfo, boolean firmwareUpdateInUrgent) {
  }

  @Override public void onFirmwareUpdateProgress(CardReaderInfo readerInfo,
      boolean firmwareUpdateInUrgent, int percentComplete, int bytesLeft, boolean isRebooting) {
    // Only the percentage reaches the notification; bytesLeft and isRebooting are not shown.
    updateProgressNotification(percentComplete);
  }

  @Override public void onFirmwareUpdateComplete(CardReaderInfo readerInfo, boolean firmwareUpdateInUrgent) {
    // Completion, abort, error and a failed reconnect after reboot all stop the service, which
    // removes the foreground notification.
    stopSelf();
  }

  @Override public void onFirmwareUpdateAborted(CardReaderInfo readerInfo,
      boolean firmwareUpdateInUrgent) {
    stopSelf();
  }

  @Override public void onFirmwareUpdateError(CardReaderInfo readerInfo,
      boolean firmwareUpdateInUrgent, CrsFirmwareUpdateResult firmwareUpdateResult) {
    stopSelf();
  }

  @Override public void onReaderFailedToConnectAfterRebootingFwup(CardReaderInfo readerInfo) {
    stopSelf();
  }

  private Notification createNotification() {
    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

    // Ongoing and not auto-cancelled, so the user cannot dismiss it while the update runs; the bar
    // starts determinate at 0 of MAX_PROGRESS_PERCENT.
    notificationBuilder = notificationWrapper.getNotificationBuilder(this, Channels.UPDATES)
        .setContentTitle(res.getString(R.string.firmware_update_notification_title))
        .setCategory(NotificationCompat.CATEGORY_PROGRESS)
        .setAutoCancel(false)
        .setOngoing(true)
        .setProgress(MAX_PROGRESS_PERCENT, 0, false);
    return notificationBuilder.build();
  }

  private void updateProgressNotification(int percentComplete) {
    // Covers calls made before createNotification has run or after onDestroy has cleared the
    // builder.
    if (notificationBuilder == null) {
      return;
    }
    // For percentComplete 42 this sets the bar to 42 of 100 and the text to the injected
    // formatter's rendering of Percentage.fromInt(42).
    notificationBuilder.setProgress(MAX_PROGRESS_PERCENT, percentComplete, false);
    notificationBuilder.setContentText(percentageFormatter.format(Percentage.fromInt(percentComplete)));
    // Posting under the id passed to startForeground replaces the foreground notification instead
    // of adding a second one.
    notificationManager.notify(R.id.firmware_update_notification_service, notificationBuilder.build());
  }

  public interface Component {
    void inject(FirmwareUpdateNotificationService service);
  }
}
