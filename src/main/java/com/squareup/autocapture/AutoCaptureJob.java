/*
 * Background job that runs when a scheduled quick or slow auto-capture alarm fires and decides
 * what to do with the current payment. The static builders turn an interval and a payment's unique
 * client id into a JobRequest: they store the id in the extras under UNIQUE_KEY and attach debug
 * notification text. When the job runs, it reads that id back, stops if the user is logged out,
 * and stops all auto-capture timers. It then compares the id with the current transaction's
 * payment: a match posts PerformAutoCapture on the bus, a null payment voids a dangling
 * authorization, and any other id is logged as a mismatch.
 */
package com.squareup.autocapture;

import android.app.Application;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.squareup.account.LoggedInStatusProvider;
import com.squareup.backgroundjob.ExecutorBackgroundJob;
import com.squareup.backgroundjob.JobParams;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;
import com.squareup.backgroundjob.notification.BackgroundJobNotifications;
import com.squareup.badbus.BadEventSink;
import com.squareup.crash.Breadcrumb;
import com.squareup.logging.RemoteLog;
import com.squareup.payment.AutoVoid;
import com.squareup.payment.Payment;
import com.squareup.payment.Transaction;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Objects;

import dagger.Lazy;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Posts a {@link PerformAutoCapture} on the bus when the scheduled job runs.
 */
public class AutoCaptureJob extends ExecutorBackgroundJob {
  /**
   * Extras key that carries the payment's unique client id from the request builders to runJob.
   */
  static final String UNIQUE_KEY = AutoCaptureJob.class.getName() + ":unique.key";
  private static final String WAKE_LOCK_TAG = AutoCaptureJob.class.getName() + ":wake.lock.tag";
  /**
   * The quick and slow tags let AutoCaptureJobCreator map a firing job back to this class and let
   * AutoCaptureControlAlarmType cancel all pending jobs of one kind.
   */
  public static final String QUICK_AUTO_CAPTURE_TAG =
      AutoCaptureJob.class.getName() + ":quick.auto.capture.tag";
  public static final String SLOW_AUTO_CAPTURE_TAG =
      AutoCaptureJob.class.getName() + ":slow.auto.capture.tag";

  // For easier debugging.
  private static final String QUICK_DEBUG_NOTIFICATION_TEXT_FORMAT_STRING =
      "Quick auto-capture job scheduled to be run in %d min";
  private static final String QUICK_DEBUG_NOTIFICATION_TITLE = "Debug: Quick Auto-Capture";
  private static final String SLOW_DEBUG_NOTIFICATION_TEXT_FORMAT_STRING =
      "Slow auto-capture job scheduled to be run in ~%d min";
  private static final String SLOW_DEBUG_NOTIFICATION_TITLE = "Debug: Slow Auto-Capture";

  /**
   * Lazy, so the transaction is only resolved when a run gets past the logged-in check.
   */
  private final Lazy<Transaction> lazyTransaction;
  private final AutoVoid autoVoid;
  private final BadEventSink bus;
  private final LoggedInStatusProvider loggedInStatusProvider;
  public static final String QUALIFIED_NAME = "com.squareup.autocapture.AutoCaptureJob";

  @Inject public AutoCaptureJob(Application context, MainThread mainThread, BadEventSink bus,
      BackgroundJobNotificationManager backgroundJobNotificationManager,
      AutoCaptureControl autoCaptureControl, AutoVoid autoVoid,
      Lazy<Transaction> lazyTransaction, LoggedInStatusProvider loggedInStatusProvider) {
    super(context, mainThread, backgroundJobNotificationManager, WAKE_LOCK_TAG);
    this.bus = bus;
    this.autoCaptureControl = autoCaptureControl;
    this.autoVoid = autoVoid;
    this.lazyTransaction = lazyTransaction;
    this.loggedInStatusProvider = loggedInStatusProvider;
  }

  /**
   * Builds an exact job that fires interval ms after scheduling. setUpdateCurrent(true) makes it
   * replace a pending job with the same tag, so restarting the quick timer moves the deadline and
   * does not stack jobs. For example, interval 120000 gives the text "Quick auto-capture job
   * scheduled to be run in 2 min".
   */
  public static JobRequest quickAutoCaptureRequest(long interval, String uniqueKey) {
    final PersistableBundleCompat extras = new PersistableBundleCompat();
    extras.putString(UNIQUE_KEY, uniqueKey);

    final String tag = AutoCaptureJob.QUICK_AUTO_CAPTURE_TAG;
    final JobRequest jobRequest =
        new JobRequest.Builder(tag).setExact(interval).setUpdateCurrent(true).setExtras(extras)
            .build();

    final String debugNotificationText =
        String.format(Locale.US, QUICK_DEBUG_NOTIFICATION_TEXT_FORMAT_STRING,
            TimeUnit.MILLISECONDS.toMinutes(interval));
    BackgroundJobNotifications.applyExtrasForNotification(jobRequest, tag.hashCode(),
        QUICK_DEBUG_NOTIFICATION_TITLE, debugNotificationText);
    return jobRequest;
  }

  /**
   * The slow request may run anywhere in a one-minute window that starts at interval, and it does
   * not set update-current. For example, interval 3600000 gives a window from 3600000 to 3660000
   * ms and the text "~60 min".
   */
  public static JobRequest slowAutoCaptureRequest(long interval, String uniqueKey) {
    final PersistableBundleCompat extras = new PersistableBundleCompat();
    extras.putString(UNIQUE_KEY, uniqueKey);

    final JobRequest jobRequest =
        new JobRequest.Builder(SLOW_AUTO_CAPTURE_TAG).setExecutionWindow(interval,
            interval + TimeUnit.MINUTES.toMillis(1)).setExtras(extras).build();

    final String debugNotificationText =
        String.format(Locale.US, SLOW_DEBUG_NOTIFICATION_TEXT_FORMAT_STRING,
            TimeUnit.MILLISECONDS.toMinutes(interval));
    BackgroundJobNotifications.applyExtrasForNotification(jobRequest,
        SLOW_DEBUG_NOTIFICATION_TITLE, debugNotificationText);
    return jobRequest;
  }

  private final AutoCaptureControl autoCaptureControl;

  @Override public Job.Result runJob(JobParams jobParams) {
    // A missing key falls back to an empty string, so fileKey is never null in the logs or in the
    // comparison below.
    final String fileKey = jobParams.getExtras().getString(UNIQUE_KEY, "");

    // When logged out, the run is only reported remotely and still ends as success; no timer is
    // stopped and no capture is attempted.
    if (!loggedInStatusProvider.lastLoggedInStatus().isLoggedIn()) {
      RemoteLog.w(new LoggedOut(fileKey));
      return Job.Result.SUCCESS;
    }

    Breadcrumb.drop("AUTO_CAPTURE -" + String.format("%s received %s", logName(), fileKey));

    // Stop all timers before handling this run.
    autoCaptureControl.stop();

    // By this point stop() has cancelled both alarms and any pending debounced quick restart.
    // stop() goes through AutoCaptureTimerStarter's main-thread check.
    final Transaction cart = lazyTransaction.get();
    final Payment payment = cart.getPayment();

    // With no payment there is nothing to capture, so AutoVoid is asked to void a dangling
    // authorization, with this class's simple name in the reason.
    if (payment == null) {
      Breadcrumb.drop("AUTO_CAPTURE - " + String.format("%s no payment, cart.hasNoPayment? %s",
          logName(),
          cart.hasLostPayment()));
      autoVoid.voidDanglingAuthAfterCrash("Null payment in " + this.getClass().getSimpleName());
    } else if (payment.getUniqueClientId().equals(fileKey)) {
      // Capture is only requested when the alarm's id exactly matches the current payment's id; it
      // is posted as an event, not done here.
      Breadcrumb.drop("AUTO_CAPTURE - " + String.format("%s capturing %s", logName(), fileKey));
      bus.post(new PerformAutoCapture());
    } else {
      // An id that belongs to a different payment is only logged; nothing is captured or voided.
      RemoteLog.w(new KeyMismatch(fileKey, payment.getUniqueClientId()));
    }

    // Every branch, including logged-out, null-payment and mismatch, reports SUCCESS.
    return Job.Result.SUCCESS;
  }

  /**
   * Human-readable class name used as a prefix in breadcrumbs and in the messages of both log
   * exceptions.
   */
  private String logName() {
    return Objects.getHumanClassName(this);
  }

  /**
   * A non-static inner class, so its message can call the enclosing job's logName(); instances are
   * only passed to RemoteLog.w and never thrown.
   */
  class KeyMismatch extends RuntimeException {
    private KeyMismatch(String key, String paymentKey) {
      super(String.format("%s auto capture of %s failed, found %s in cart",
          logName(), key, paymentKey));
    }
  }

  /**
   * Built only for the remote log in runJob's logged-out branch and never thrown.
   */
  class LoggedOut extends RuntimeException {
    private LoggedOut(String fileKey) {
      super(String.format("%s logged out but received AutoCapture broadcast for %s",
          logName(), fileKey));
    }
  }
}
