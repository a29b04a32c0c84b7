package com.squareup.foregroundservice;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Debug;

import androidx.core.app.NotificationCompat;

import com.squareup.crash.Breadcrumb;
import com.squareup.notification.Channels;
import com.squareup.notification.NotificationWrapper;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Res;

/**
 * Starts exactly one service class, deferring background starts on Oreo and above until the app
 * resumes or a timeout passes.
 */
public class RealForegroundServiceStarter implements ForegroundServiceStarter {
  /**
   * Time after which we don't wait for the current process to enter the
   * foreground, because we don't know whether we might get stuck forever if it
   * never enters the foreground state.
   */
  static final int MAX_WAIT_BEFORE_STARTING_FOREGROUND_SERVICE_MS = 20_000;

  /**
   * Extra key telling the started service whether it must call startForeground; prefixed with the
   * class name to avoid clashing with other extras.
   */
  private static final String START_IN_FOREGROUND =
      RealForegroundServiceStarter.class.getName() + ":start.in.foreground";

  private final Application context;
  private final Res res;
  private final NotificationWrapper notificationWrapper;
  private final MainThread mainThread;
  private final ThreadEnforcer mainThreadEnforcer;

  private final String serviceClassName;

  public RealForegroundServiceStarter(Application context, Res res,
      NotificationWrapper notificationWrapper, MainThread mainThread,
      ThreadEnforcer mainThreadEnforcer, Class<? extends Service> serviceToStart) {
    this.context = context;
    this.res = res;
    this.notificationWrapper = notificationWrapper;
    this.mainThread = mainThread;
    this.mainThreadEnforcer = mainThreadEnforcer;
    this.serviceClassName = serviceToStart.getName();
  }

  /**
   * Can be called on any thread; the start itself always happens on the main thread.
   */
  @Override public void start(Intent serviceIntent) {
    StartServiceRunnable runnable = new StartServiceRunnable(serviceIntent);
    if (mainThreadEnforcer.isTargetThread()) {
      runnable.startService();
    } else {
      mainThread.post(() -> runnable.startService());
    }
  }

  private boolean shouldStartAsForegroundService() {
    // Starting in Oreo, background apps can't start normal services, so a
    // foreground service start is needed while the app isn't in the foreground.
    // We'll either call Context.startService() or
    // Context.startForegroundService() to start the service, but never both.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        // With debugging, background execution is allowed.
        && !Debug.isDebuggerConnected()
        && !appIsInForeground();
  }

  private boolean appIsInForeground() {
    ActivityManager.RunningAppProcessInfo appProcessInfo =
        new ActivityManager.RunningAppProcessInfo();
    // Fills the info object in place for this process; importance values at or below
    // IMPORTANCE_FOREGROUND count as foreground.
    ActivityManager.getMyMemoryState(appProcessInfo);
    return appProcessInfo.importance
        <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
  }

  @Override public void onPause() {}

  /**
   * Retries a start request that was waiting for the app to come to the foreground.
   */
  @Override public void onResume() {
    // The pending request sees itself as pending, so running it now goes straight to
    // startForegroundService.
    if (pendingStartServiceRequest != null) {
      pendingStartServiceRequest.run();
    }
  }

  /**
   * Must be called from {@link Service#onStartCommand} for a successful
   * service start flow that may call
   * {@link Context#startForegroundService(Intent)}.
   *
   * @return true if the service was promoted to the foreground.
   */
  @Override public boolean maybePromoteToForeground(Service serviceHasBeenCreated,
      Intent intentStarted) {
    // Both the extra and the API level must hold; on older releases the extra alone never promotes
    // the service.
    if (intentStarted.getBooleanExtra(START_IN_FOREGROUND, false)
        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // After startForegroundService the system expects startForeground to be called promptly from
      // the started service, so this must run in onStartCommand.
      serviceHasBeenCreated.startForeground(R.id.notification_foregrounded_service,
          createNotification(serviceHasBeenCreated));
      return true;
    } else {
      return false;
    }
  }

  private Notification createNotification(Context serviceContext) {
    String message = res.getString(R.string.foreground_service_notification_message);
    return notificationWrapper.getNotificationBuilder(serviceContext, Channels.BACKGROUND_PROCESSING)
        .setCategory(NotificationCompat.CATEGORY_SERVICE)
        .setContentTitle(res.getString(R.string.foreground_service_notification_title))
        .setContentText(message)
        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
        .build();
  }

  /**
   * At most one request waits at a time; later requests made while waiting are dropped and only
   * this intent is started.
   */
  private StartServiceRunnable pendingStartServiceRequest;

  /**
   * Only impacts non-debug, Android Oreo or above, foreground execution mode.
   * See runnable for details.
   */
  private boolean serviceStartedAtLeastOnce;

  // All the methods on this are expected to be run in the main thread.
  private class StartServiceRunnable implements Runnable {
    private final Intent serviceIntent;

    private StartServiceRunnable(Intent serviceIntent) {
      // Throws NullPointerException if the intent has no explicit component.
      String serviceIntentClassName = serviceIntent.getComponent().getClassName();
      if (!serviceIntentClassName.equals(serviceClassName)) {
        // Because we keep track of the last foreground start request, we would
        // confuse different services. Prevents that.
        throw new IllegalArgumentException("This RealForegroundServiceStarter instance"
            + " can only be used to start " + serviceClassName + " not " + serviceIntentClassName);
      }
      this.serviceIntent = serviceIntent;
    }

    @Override public void run() {
      startService();
    }

    private void startService() {
      if (shouldStartAsForegroundService()) {
        startAsForegroundServiceOrWait();
        return;
      }
      startAsNormalService();
    }

    private void startAsForegroundServiceOrWait() {
      // Once any start has gone through, later background starts skip the wait and go straight to
      // startForegroundService.
      if (serviceStartedAtLeastOnce || pendingStartServiceRequest == this) {
        // Either a start already went through once, or this request is the
        // pending one being retried, so start it in the foreground now.
        Breadcrumb.drop("QUEUE - Context.startForegroundService()");
        // Set before sending so maybePromoteToForeground in the service sees it.
        serviceIntent.putExtra(START_IN_FOREGROUND, true);
        context.startForegroundService(serviceIntent);
        onStartServiceRequestSent();
        return;
      }

      if (pendingStartServiceRequest == null) {
        pendingStartServiceRequest = this;
        Breadcrumb.drop("QUEUE - Context.startForegroundService() not called,"
            + " now waiting for foreground");
        // If onResume never comes, this fires after 20,000 ms and, being the pending request,
        // starts in the foreground anyway.
        mainThread.executeDelayed(this, MAX_WAIT_BEFORE_STARTING_FOREGROUND_SERVICE_MS);
      } else {
        Breadcrumb.drop("QUEUE - Context.startForegroundService() not called,"
            + " already waiting for foreground");
      }
    }

    private void startAsNormalService() {
      Breadcrumb.drop("QUEUE - Context.startService()");
      // Set explicitly to false so a reused intent that carried true before does not trigger
      // promotion.
      serviceIntent.putExtra(START_IN_FOREGROUND, false);
      context.startService(serviceIntent);
      onStartServiceRequestSent();
    }

    private void onStartServiceRequestSent() {
      serviceStartedAtLeastOnce = true;
      if (pendingStartServiceRequest != null) {
        // Removes the delayed timeout so the pending request cannot start the service a second
        // time.
        mainThread.cancel(pendingStartServiceRequest);
        pendingStartServiceRequest = null;
      }
    }
  }
}
