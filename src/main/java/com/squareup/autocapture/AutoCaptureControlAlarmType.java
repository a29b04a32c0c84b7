/*
 * Each constant schedules and cancels its own kind of auto-capture job. start builds a quick or
 * slow JobRequest from the timer's interval and passes it to the job manager. stop cancels jobs by
 * the tag that belongs to the constant.
 */
package com.squareup.autocapture;

import com.evernote.android.job.JobRequest;
import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.crash.Breadcrumb;
import com.squareup.settings.server.AccountStatusSettings;

/** The types of alarms, either quick or slow. */
public enum AutoCaptureControlAlarmType {
  QUICK, SLOW;

  void start(BackgroundJobManager backgroundJobManager, String uniqueClientId,
      AutoCaptureControlTimer timer, AccountStatusSettings accountStatusSettings) {

    // start does nothing, not even a breadcrumb, when auto-capture is disabled, but stop always
    // cancels, so turning the setting off still lets jobs be cleared.
    if (accountStatusSettings.getPaymentSettings().isPaymentFlowAutoCaptureEnabled()) {
      String message = String.format("start %s %s", this.name(), uniqueClientId);
      Breadcrumb.drop("AUTO_CAPTURE - " + message);
      // For example, with AutoCaptureControlTimer.REAL, QUICK gets 120000 ms and SLOW gets 3600000
      // ms.
      final long interval = timer.getIntervalMillis(this);
      JobRequest jobRequest =
          isSlow() ? AutoCaptureJob.slowAutoCaptureRequest(interval, uniqueClientId)
              : AutoCaptureJob.quickAutoCaptureRequest(interval, uniqueClientId);
      backgroundJobManager.schedule(jobRequest);
    }
  }

  void stop(BackgroundJobManager backgroundJobManager) {
    String message = String.format("stop %s", this.name());
    Breadcrumb.drop("AUTO_CAPTURE - " + message);
    // Cancels by tag, so all pending jobs of this kind are removed, whatever client id they carry.
    backgroundJobManager.cancelAllForTag(isSlow() ? AutoCaptureJob.SLOW_AUTO_CAPTURE_TAG
        : AutoCaptureJob.QUICK_AUTO_CAPTURE_TAG);
  }

  private boolean isSlow() {
    return equals(SLOW);
  }
}
