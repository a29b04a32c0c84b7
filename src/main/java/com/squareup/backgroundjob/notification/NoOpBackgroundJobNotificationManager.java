package com.squareup.backgroundjob.notification;

import com.evernote.android.job.JobRequest;
import com.squareup.backgroundjob.JobParams;

/**
 * Useful for testing, not so for production code.  This exists so that components can
 * always depend on a BackgroundJobNotificationManager instance.  But we don't want to pull in the app
 * module to show notifications if the app module itself is depending on the library... As an
 * alternative the app module can override the declaring module to provide a provider function
 * that returns the actual implementation.
 */
public class NoOpBackgroundJobNotificationManager implements BackgroundJobNotificationManager {

  @Override public void enableNotifications(boolean enabled) {
  }

  @Override public void showNotificationFor(JobRequest jobRequest) {
  }

  @Override public void hideNotificationFor(JobParams jobParams) {
  }

  @Override public void hideNotificationFor(JobRequest jobRequest) {
  }

  @Override public void hideAllNotifications() {
  }

  @Override public void hideAllNotificationsForTag(String tag) {
  }
}
