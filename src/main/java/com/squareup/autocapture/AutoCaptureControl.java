package com.squareup.autocapture;

import com.squareup.payment.RequiresAuthorization;

import javax.inject.Inject;

/**
 * From the main thread, kicks off the objects required for auto-capture.
 */
public class AutoCaptureControl {

  private final AutoCaptureTimerStarter autoCaptureTimerStarter;

  @Inject AutoCaptureControl(AutoCaptureTimerStarter autoCaptureTimerStarter) {
    this.autoCaptureTimerStarter = autoCaptureTimerStarter;
  }

  /** Starts (or restarts) both the quick and slow auto-capture timers. */
  public void startQuickAndSlowTimers(RequiresAuthorization requiresAuthorization) {
    // Both values are read here so the starter receives plain data rather than the authorization
    // object.
    String uniqueClientId = requiresAuthorization.getUniqueClientId();
    boolean canQuickCapture = requiresAuthorization.canQuickCapture();
    // Timer scheduling itself runs on the main thread; the starter enforces that and throws
    // otherwise.
    autoCaptureTimerStarter.startQuickAndSlowTimers(uniqueClientId, canQuickCapture);
  }

  /** Starts (or restarts) the quick auto-capture timer after a short debounce delay. */
  public void restartQuickTimer(RequiresAuthorization requiresAuthorization) {
    String uniqueClientId = requiresAuthorization.getUniqueClientId();
    boolean canQuickCapture = requiresAuthorization.canQuickCapture();
    // Repeated calls within the debounce window replace the pending quick start for the same
    // client id.
    autoCaptureTimerStarter.restartQuickTimerDebounced(uniqueClientId, canQuickCapture);
  }

  /** Stops all timers. */
  public void stop() {
    autoCaptureTimerStarter.stopAllTimers();
  }
}
