/*
 * Writes notification settings into a JobRequest's extras under fixed keys, so a notification
 * manager can later read the id, title and text for that request. Each key is the class name
 * followed by a suffix, which keeps these keys apart from the request's other extras.
 */
package com.squareup.backgroundjob.notification;

import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import java.util.Random;

public final class BackgroundJobNotifications {
  /**
   * Same string as the class name, kept as a constant.
   */
  public static final String QUALIFIED_NAME = "com.squareup.backgroundjob.notification.BackgroundJobNotifications";
  public static final String NOTIFICATION_TEXT_KEY = BackgroundJobNotifications.class.getName() + ":notification.text.key";
  public static final String NOTIFICATION_TITLE_KEY = BackgroundJobNotifications.class.getName() + ":notification.title.key";
  public static final String NOTIFICATION_ID_KEY = BackgroundJobNotifications.class.getName() + ":notification.id.key";

  /**
   * Shared generator for notification ids when the caller gives none; its values cover the whole
   * int range, negatives included.
   */
  private static final Random INTEGER_GENERATOR = new Random();

  public static void applyExtrasForNotification(JobRequest jobRequest, String title, String text) {
    // Ids are random, so two requests can get the same id by chance.
    applyExtrasForNotification(jobRequest, INTEGER_GENERATOR.nextInt(), title, text);
  }

  public static void applyExtrasForNotification(JobRequest jobRequest,
      int notificationId, String title, String text) {
    PersistableBundleCompat extras = jobRequest.getExtras();
    // Any values already stored under these keys are overwritten.
    extras.putInt(NOTIFICATION_ID_KEY, notificationId);
    extras.putString(NOTIFICATION_TITLE_KEY, title);
    extras.putString(NOTIFICATION_TEXT_KEY, text);
  }

  private BackgroundJobNotifications() {
    throw new AssertionError();
  }
}
