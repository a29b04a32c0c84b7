/*
 * Turns background job tags into jobs that start the queue service, and builds the two job
 * requests that schedule those jobs. A caller builds a request with startQueueServiceRequest or
 * startQueueServiceRequestWithNetwork. Each request carries the start reason in its extras under
 * START_REASON_KEY and is tagged with START_TAG or START_WITH_NETWORK_TAG. When the job manager
 * later asks create for a job with either tag, it gets a StartQueueServiceJob, whose runJob reads
 * the reason back and passes it to QueueServiceStarter.
 */
package com.squareup.queue;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.squareup.backgroundjob.BackgroundJob;
import com.squareup.backgroundjob.BackgroundJobCreator;
import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.backgroundjob.JobParams;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;
import com.squareup.backgroundjob.notification.BackgroundJobNotifications;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class QueueJobCreator extends BackgroundJobCreator {
  private final BackgroundJobNotificationManager jobNotificationManager;
  private final QueueServiceStarter queueServiceStarter;

  @Inject public QueueJobCreator(
      BackgroundJobNotificationManager jobNotificationManager,
      BackgroundJobManager jobManager,
      QueueServiceStarter queueServiceStarter) {
    super(jobManager);
    this.jobNotificationManager = jobNotificationManager;
    this.queueServiceStarter = queueServiceStarter;
  }

  /**
   * Only the two StartQueueServiceJob tags are recognised. Any other tag, including null, yields
   * null because equals on the constant returns false, so this creator makes no job for it.
   */
  @Override public Job create(String tag) {
    if (StartQueueServiceJob.START_TAG.equals(tag) || StartQueueServiceJob.START_WITH_NETWORK_TAG.equals(tag)) {
      return new StartQueueServiceJob(jobNotificationManager, queueServiceStarter);
    }
    return null;
  }

  public static class StartQueueServiceJob extends BackgroundJob {

    /**
     * Holds the same text that Class.getName() returns for this nested class, which is also the
     * prefix the tags and the extras key below are built from.
     */
    public static final String QUALIFIED_NAME = "com.squareup.queue.QueueJobCreator$StartQueueServiceJob";
    private static final String DEBUG_NOTIFICATION_TITLE = "Debug: Start Queue Service";
    private static final String DEBUG_NOTIFICATION_TITLE_WITH_NETWORK = "Debug: Start Queue Service with Network";
    private static final String DEBUG_NOTIFICATION_TEXT_FORMAT_STRING = "Start queue service job scheduled to be run in ~%d min";

    public static final String START_TAG = StartQueueServiceJob.class.getName() + ":start.tag";
    public static final String START_WITH_NETWORK_TAG = StartQueueServiceJob.class.getName() + ":start.with.network.tag";

    static final String START_REASON_KEY = StartQueueServiceJob.class.getName() + ":start.reason.key";
    /**
     * The job may run between 5 and 6 minutes after it is scheduled. The debug text converts the
     * lower bound with toMinutes, so 300000 ms becomes 5 and the message reads ~5 min.
     */
    static final long MIN_TIME_UNTIL_START_MS = TimeUnit.MINUTES.toMillis(5);
    static final long MAX_TIME_UNTIL_START_MS = TimeUnit.MINUTES.toMillis(6);
    private static final long INITIAL_BACKOFF_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5);

    private final QueueServiceStarter queueServiceStarter;

    public StartQueueServiceJob(
        BackgroundJobNotificationManager jobNotificationManager,
        QueueServiceStarter queueServiceStarter) {
      super(jobNotificationManager);
      this.queueServiceStarter = queueServiceStarter;
    }

    public static JobRequest startQueueServiceRequest(String startReason) {
      PersistableBundleCompat extras = new PersistableBundleCompat();
      extras.putString(START_REASON_KEY, startReason);

      // This request sets only the time window and the extras, so no network requirement or
      // backoff is configured for it.
      JobRequest request =
          new JobRequest.Builder(START_TAG)
              .setExecutionWindow(MIN_TIME_UNTIL_START_MS, MAX_TIME_UNTIL_START_MS)
              .setExtras(extras)
              .build();
      BackgroundJobNotifications.applyExtrasForNotification(request, DEBUG_NOTIFICATION_TITLE,
          String.format(Locale.US, DEBUG_NOTIFICATION_TEXT_FORMAT_STRING,
              TimeUnit.MILLISECONDS.toMinutes(MIN_TIME_UNTIL_START_MS)));
      return request;
    }

    public static JobRequest startQueueServiceRequestWithNetwork(String startReason) {
      PersistableBundleCompat extras = new PersistableBundleCompat();
      extras.putString(START_REASON_KEY, startReason);

      // Unlike the plain request, this one replaces a pending request with the same tag through
      // setUpdateCurrent. It also waits for a connected network, enforces that requirement, and on
      // failure retries with linear backoff starting at 5 minutes.
      JobRequest request =
          new JobRequest.Builder(START_WITH_NETWORK_TAG)
              .setExecutionWindow(MIN_TIME_UNTIL_START_MS, MAX_TIME_UNTIL_START_MS)
              .setUpdateCurrent(true)
              .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
              .setRequirementsEnforced(true)
              .setBackoffCriteria(INITIAL_BACKOFF_INTERVAL_MS, JobRequest.BackoffPolicy.LINEAR)
              .setExtras(extras)
              .build();
      String notificationMessage = String.format(Locale.US, DEBUG_NOTIFICATION_TEXT_FORMAT_STRING, TimeUnit.MILLISECONDS.toMinutes(MIN_TIME_UNTIL_START_MS));
      // The tag's hash code is passed as an explicit notification id, while the plain request uses
      // the overload that takes no id.
      BackgroundJobNotifications.applyExtrasForNotification(request, START_WITH_NETWORK_TAG.hashCode(),
          DEBUG_NOTIFICATION_TITLE_WITH_NETWORK, notificationMessage);
      return request;
    }

    @Override public Result runJob(JobParams params) {
      // A job whose extras lack the reason key starts with an empty reason rather than null.
      String startReason = params.getExtras().getString(START_REASON_KEY, "");
      queueServiceStarter.start(startReason);
      // Success is reported as soon as start returns, and any exception from start is not caught
      // here.
      return Result.SUCCESS;
    }
  }
}
