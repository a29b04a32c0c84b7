/*
 * Starts and stops the quick and slow auto-capture alarms behind an interface that receives the
 * job manager, timer and account settings on each call. The real implementation sends each call to
 * the matching AutoCaptureControlAlarmType constant, which schedules or cancels jobs through the
 * given BackgroundJobManager.
 */
package com.squareup.autocapture;

import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.settings.server.AccountStatusSettings;

/**
 * Starts and stops alarms to capture payments.
 */
public interface AutoCaptureControlAlarm {
  /**
   * In the real implementation, scheduling does nothing when payment-flow auto-capture is off in
   * the account's payment settings.
   */
  void startSlowAlarm(BackgroundJobManager backgroundJobManager, String uniqueClientId,
      AutoCaptureControlTimer timer, AccountStatusSettings accountStatusSettings);

  void startQuickAlarm(BackgroundJobManager backgroundJobManager, String uniqueClientId,
      AutoCaptureControlTimer timer, AccountStatusSettings accountStatusSettings);

  /**
   * Takes no client id, so it cancels every pending job of that kind, whichever payment scheduled
   * it.
   */
  void stopSlowAlarm(BackgroundJobManager backgroundJobManager);

  void stopQuickAlarm(BackgroundJobManager backgroundJobManager);

  /** Implementation that handles real {@link AutoCaptureControlAlarm} timers. */
  AutoCaptureControlAlarm REAL_AUTO_CAPTURE_CONTROL_ALARM = new AutoCaptureControlAlarm() {

    @Override public void startSlowAlarm(BackgroundJobManager backgroundJobManager,
        String uniqueClientId, AutoCaptureControlTimer timer,
        AccountStatusSettings accountStatusSettings) {
      // SLOW takes its interval from the timer and schedules a job that may run inside a
      // one-minute window.
      AutoCaptureControlAlarmType.SLOW.start(backgroundJobManager, uniqueClientId, timer,
          accountStatusSettings);
    }

    @Override public void startQuickAlarm(BackgroundJobManager backgroundJobManager,
        String uniqueClientId, AutoCaptureControlTimer timer,
        AccountStatusSettings accountStatusSettings) {
      // QUICK schedules an exact job that replaces any pending quick job with the same tag.
      AutoCaptureControlAlarmType.QUICK.start(backgroundJobManager, uniqueClientId, timer,
          accountStatusSettings);
    }

    @Override public void stopSlowAlarm(BackgroundJobManager backgroundJobManager) {
      AutoCaptureControlAlarmType.SLOW.stop(backgroundJobManager);
    }

    @Override public void stopQuickAlarm(BackgroundJobManager backgroundJobManager) {
      AutoCaptureControlAlarmType.QUICK.stop(backgroundJobManager);
    }
  };
}
