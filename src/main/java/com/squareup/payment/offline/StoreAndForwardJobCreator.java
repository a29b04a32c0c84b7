/*
 * Schedules a delayed background job that adds a store-and-forward task for one user to a
 * cross-session queue. The static enqueueTaskRequest packs the user id and merchant name into the
 * request's persistable extras and sets a one-minute execution window plus debug notification
 * text. When the scheduler later asks this creator for a job by tag, create returns a new
 * EnqueueStoreAndForwardTaskJob holding the shared queue. Its runJob reads the same extras back
 * and adds a StoreAndForwardTask to that queue.
 */
package com.squareup.payment.offline;

import android.app.Application;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.squareup.backgroundjob.BackgroundJobCreator;
import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.backgroundjob.ExecutorBackgroundJob;
import com.squareup.backgroundjob.JobParams;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;
import com.squareup.backgroundjob.notification.BackgroundJobNotifications;
import com.squareup.logging.RemoteLog;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Strings;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class StoreAndForwardJobCreator extends BackgroundJobCreator {
  private final Application application;
  private final MainThread mainThread;
  private final BackgroundJobNotificationManager jobNotificationManager;
  private final RetrofitQueue crossSessionStoreAndForwardQueue;

  @Inject public StoreAndForwardJobCreator(Application application,
      MainThread mainThread,
      BackgroundJobManager jobManager,
      BackgroundJobNotificationManager jobNotificationManager,
      RetrofitQueue crossSessionStoreAndForwardQueue) {
    super(jobManager);

    this.application = application;
    this.mainThread = mainThread;
    this.jobNotificationManager = jobNotificationManager;
    this.crossSessionStoreAndForwardQueue = crossSessionStoreAndForwardQueue;
  }

  /**
   * Only ENQUEUE_TAG yields a job; any other tag, including null, gets null back because the
   * constant is the receiver of equals.
   */
  @Override public Job create(String tag) {
    if (EnqueueStoreAndForwardTaskJob.ENQUEUE_TAG.equals(tag)) {
      return new EnqueueStoreAndForwardTaskJob(application, mainThread, jobNotificationManager,
          crossSessionStoreAndForwardQueue);
    }
    return null;
  }

  public static class EnqueueStoreAndForwardTaskJob extends ExecutorBackgroundJob {
    private static final String DEBUG_NOTIFICATION_TITLE = "Debug: Store-and-Forward";
    private static final String DEBUG_NOTIFICATION_TEXT_FORMAT_STRING =
        "Store-and-forward task job scheduled to be run in ~%d hrs";

    /**
     * This is a compile-time constant and matches the binary name, with '$', that getName()
     * returns for this nested class.
     */
    public static final String QUALIFIED_NAME =
        "com.squareup.payment.offline.StoreAndForwardJobCreator$EnqueueStoreAndForwardTaskJob";

    /**
     * The tag and bundle keys are built from the class name, so renaming or moving the class
     * changes them and jobs already persisted under the old strings stop matching.
     */
    public static final String ENQUEUE_TAG = EnqueueStoreAndForwardTaskJob.class.getName()
        + ":enqueue.tag";
    private static final String USER_ID_KEY = EnqueueStoreAndForwardTaskJob.class.getName()
        + ":user.id.key";
    private static final String MERCHANT_NAME_KEY = EnqueueStoreAndForwardTaskJob.class.getName()
        + ":merchant.name.key";
    private static final String WAKE_LOCK_TAG = EnqueueStoreAndForwardTaskJob.class.getName()
        + ":wake.lock.tag";

    private final RetrofitQueue crossSessionStoreAndForwardQueue;

    public EnqueueStoreAndForwardTaskJob(Application application,
        MainThread mainThread,
        BackgroundJobNotificationManager jobNotificationManager,
        RetrofitQueue crossSessionStoreAndForwardQueue) {
      super(application, mainThread, jobNotificationManager, WAKE_LOCK_TAG);

      this.crossSessionStoreAndForwardQueue = crossSessionStoreAndForwardQueue;
    }

    public static JobRequest enqueueTaskRequest(long startInMilliseconds,
        String userId,
        String merchantName) {
      PersistableBundleCompat bundle = new PersistableBundleCompat();
      bundle.putString(USER_ID_KEY, userId);
      bundle.putString(MERCHANT_NAME_KEY, merchantName);

      // The window runs from startInMilliseconds to one minute later; for example, 7,200,000 gives
      // a window of 7,200,000 to 7,260,000 ms.
      JobRequest request = new JobRequest.Builder(ENQUEUE_TAG)
          .setExecutionWindow(startInMilliseconds, startInMilliseconds
              + TimeUnit.MINUTES.toMillis(1))
          .setExtras(bundle)
          .build();

      // toHours rounds down, so 5,400,000 ms (90 minutes) shows "~1 hrs" and any delay under an
      // hour shows "~0 hrs"; Locale.US fixes the digit format.
      BackgroundJobNotifications.applyExtrasForNotification(request, DEBUG_NOTIFICATION_TITLE,
          String.format(Locale.US, DEBUG_NOTIFICATION_TEXT_FORMAT_STRING,
              TimeUnit.MILLISECONDS.toHours(startInMilliseconds)));

      return request;
    }

    @Override public Job.Result runJob(JobParams params) {
      PersistableBundleCompat bundle = params.getExtras();
      // Missing keys default to the empty string, so an absent value and a blank one take the same
      // branch below.
      String userId = bundle.getString(USER_ID_KEY, "");
      String merchantName = bundle.getString(MERCHANT_NAME_KEY, "");

      if (Strings.isBlank(userId)) {
        // A task can't be enqueued without a user id, so the job is logged and finished.
        RemoteLog.w(new IllegalArgumentException("userId cannot be blank"));
        // SUCCESS ends the job without a reschedule, so a blank id is only reported to the remote
        // log.
        return Job.Result.SUCCESS;
      }

      if (Strings.isBlank(merchantName)) {
        // A blank merchant name is logged, but the task is still enqueued.
        RemoteLog.w(new IllegalArgumentException("merchantName should not be blank"),
            "Attempt to enqueue StoreAndForwardLoggedOutTask without a merchantName");
      }

      // The merchant name is passed as read, so it may be empty here.
      crossSessionStoreAndForwardQueue.add(new StoreAndForwardTask(userId, merchantName));
      return Job.Result.SUCCESS;
    }
  }
}
