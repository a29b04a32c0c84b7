/*
 * Lets the background job system rebuild a job that refreshes the pending-payment notification.
 * create() maps any tag starting with UPDATE_TAG to a new UpdatePaymentNotifierJob wired to the
 * shared PaymentNotifier. updatePaymentNotifierRequest builds the matching one-shot request, with
 * a one-minute execution window and a debug notification attached. When the job runs it calls
 * PaymentNotifier.updateNotification, but only if the last known login status is logged in.
 */
package com.squareup.payment.pending;

import android.app.Application;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.squareup.account.LoggedInStatusProvider;
import com.squareup.backgroundjob.BackgroundJobCreator;
import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.backgroundjob.ExecutorBackgroundJob;
import com.squareup.backgroundjob.JobParams;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;
import com.squareup.backgroundjob.notification.BackgroundJobNotifications;
import com.squareup.thread.executor.MainThread;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PaymentNotifierJobCreator extends BackgroundJobCreator {

  private final Application application;
  private final MainThread mainThread;
  private final BackgroundJobNotificationManager jobNotificationManager;
  private final PaymentNotifier paymentNotifier;
  private final LoggedInStatusProvider loggedInStatusProvider;

  public PaymentNotifierJobCreator(Application application, MainThread mainThread,
      BackgroundJobNotificationManager jobNotificationManager, BackgroundJobManager jobManager,
      PaymentNotifier paymentNotifier, LoggedInStatusProvider loggedInStatusProvider) {
    super(jobManager);

    this.application = application;
    this.mainThread = mainThread;
    this.jobNotificationManager = jobNotificationManager;
    this.paymentNotifier = paymentNotifier;
    this.loggedInStatusProvider = loggedInStatusProvider;
  }

  @Override
  public Job create(String tag) {
    // Uses startsWith rather than equals because request tags append ":<hours>" to UPDATE_TAG. Any
    // other tag gets null, which tells the job library this creator does not handle it.
    if (tag.startsWith(UpdatePaymentNotifierJob.UPDATE_TAG)) {
      return new UpdatePaymentNotifierJob(application, mainThread, jobNotificationManager,
          paymentNotifier, loggedInStatusProvider);
    }
    return null;
  }

  /**
   * Trigger an update of the pending-payment notification, at the required interval.
   */
  public static class UpdatePaymentNotifierJob extends ExecutorBackgroundJob {
    private static final String WAKE_LOCK_TAG = UpdatePaymentNotifierJob.class.getName() + ":wake.lock.tag";
    public static final String UPDATE_TAG = UpdatePaymentNotifierJob.class.getName() + ":update.tag";

    public static final String QUALIFIED_NAME = UpdatePaymentNotifierJob.class.getName();

    private static final String DEBUG_NOTIFICATION_TITLE = "Debug: Payment Notifier";
    private static final String DEBUG_NOTIFICATION_TEXT_FORMAT_STRING =
        "Payment notification job scheduled to be run in ~%d min";
    private final PaymentNotifier paymentNotifier;
    private final LoggedInStatusProvider loggedInStatusProvider;

    public UpdatePaymentNotifierJob(Application application, MainThread mainThread,
        BackgroundJobNotificationManager jobNotificationManager, PaymentNotifier paymentNotifier,
        LoggedInStatusProvider loggedInStatusProvider) {
      super(application, mainThread, jobNotificationManager, WAKE_LOCK_TAG);
      this.paymentNotifier = paymentNotifier;
      this.loggedInStatusProvider = loggedInStatusProvider;
    }

    public static JobRequest updatePaymentNotifierRequest(long interval, long delay) {

      PersistableBundleCompat extras = new PersistableBundleCompat();

      // One tag per whole hour of the interval
      String tag = UPDATE_TAG + ":" + TimeUnit.MILLISECONDS.toMinutes(interval) / 60;

      // The job may run from delay to delay + 60,000 ms; the interval affects only the tag.
      // setUpdateCurrent(true) makes a new request with the same tag replace the pending one. The
      // extras bundle starts empty.
      JobRequest request =
          new JobRequest.Builder(tag).setExecutionWindow(delay, delay + TimeUnit.MINUTES.toMillis(
              1)).setUpdateCurrent(true).setExtras(extras).build();

      // Locale.US keeps the digits the same on every device locale; a delay of 300,000 ms reads
      // "~5 min".
      String notificationText = String.format(Locale.US, DEBUG_NOTIFICATION_TEXT_FORMAT_STRING,
          TimeUnit.MILLISECONDS.toMinutes(delay));

      // The tag's hashCode is passed along with the title and text, so requests that share a tag
      // pass the same number.
      BackgroundJobNotifications.applyExtrasForNotification(request, tag.hashCode(),
          DEBUG_NOTIFICATION_TITLE, notificationText);

      return request;
    }

    @Override
    public Job.Result runJob(JobParams params) {
      // Runs made while logged out skip the update but still report SUCCESS, so the job system
      // does not treat them as failed.
      if (loggedInStatusProvider.lastLoggedInStatus().isLoggedIn()) {
        paymentNotifier.updateNotification();
      }
      return Job.Result.SUCCESS;
    }
  }
}
