package com.squareup.backgroundjob.notification;

import com.evernote.android.job.JobRequest;
import com.squareup.backgroundjob.JobParams;

/**
 * Shows and hides the notifications that background jobs request through their extras.
 */
public interface BackgroundJobNotificationManager {

  /**
   * Tell the notification manager whether jobs run in the background should show notifications or
   * not. If jobs are currently running, this will not turn off the notifications of those jobs.
   * After the current set of jobs completes, the next set of jobs will inherit the current setting.
   *
   * @param enabled {@code true} if notifications will be displayed, otherwise {@code false}
   */
  void enableNotifications(boolean enabled);

  /**
   * Show a notification for the given job request, using the title and text configured in its
   * extras.
   *
   * @param jobRequest which will be searched for the configured notification title and text.
   */
  void showNotificationFor(JobRequest jobRequest);

  /**
   * Hide a notification with the given job request once the corresponding job request completes
   *
   * @param jobParams jobParams
   */
  void hideNotificationFor(JobParams jobParams);

  /**
   * Hide a notification with the given job request if no corresponding job request
   * is running. If there are other job requests still running, the notification will not hide.
   *
   * @param jobRequest jobRequest
   */
  void hideNotificationFor(JobRequest jobRequest);

  /**
   * Hide notifications for all jobs. This is useful for forcefully removing a notification while work
   * is in progress.
   */
  void hideAllNotifications();

  /**
   * Hide notifications for all jobs with the specified tag.  This is useful for forcefully removing a
   * notification while work is in progress.
   *
   * @param tag the tag to hide notifications from
   * */
  void hideAllNotificationsForTag(String tag);
}
