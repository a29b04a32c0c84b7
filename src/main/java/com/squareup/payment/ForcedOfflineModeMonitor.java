package com.squareup.payment;

import io.reactivex.Observable;

/**
 * Reports whether offline mode should be forced, even though the network is available.
 */
public interface ForcedOfflineModeMonitor {

  /**
   * @return true when the device should use offline mode.
   */
  Observable<Boolean> shouldForceOffline();
}
