package com.squareup.foregroundservice;

import android.app.Service;
import android.content.Intent;

import com.squareup.ActivityListener;

/**
 * Starts a service, handling requirements for "foreground" service execution in
 * Android Oreo and above. Note: you must implement {@link ActivityListener} and
 * register it to tunnel through {@link #onPause} and {@link #onResume}.
 */
public interface ForegroundServiceStarter extends ActivityListener.ResumedPausedListener {
  /**
   * Can be called on any thread; the implementation posts the actual start to the main thread when
   * needed.
   */
  void start(Intent serviceIntent);

  /**
   * Returns true only if the service was moved to the foreground, which happens when the start
   * marked the intent for it.
   */
  boolean maybePromoteToForeground(Service hasBeenStarted, Intent intentStarted);
}
