/*
 * Reports the device's network connection type to analytics and answers direct queries about it,
 * reading from ConnectivityManager. logNetworkConnectionStatus samples the connection, logs a
 * StatusEvent holding the current and previous state names, then records that state and the time,
 * so further calls inside the cooldown are dropped. getNetworkConnection maps the active network's
 * type onto InternetConnection and can also be called on its own.
 */
package com.squareup.internet;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.event.v1.StatusEvent;
import com.squareup.util.Clock;

import javax.inject.Inject;

import static android.net.ConnectivityManager.TYPE_ETHERNET;
import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static com.squareup.internet.InternetConnection.CELLULAR;
import static com.squareup.internet.InternetConnection.ETHERNET;
import static com.squareup.internet.InternetConnection.OFFLINE;
import static com.squareup.internet.InternetConnection.WIFI;

public class RealInternetStatusMonitor implements InternetStatusMonitor {

  /**
   * Minimum gap between logged events, compared against the clock's elapsed realtime in
   * milliseconds.
   */
  static final long COOLDOWN_DURATION_MS = 1000L;

  private final ConnectivityManager manager;
  private final Analytics analytics;
  private final Clock clock;

  /**
   * Null until the first event is logged, so that first event carries null in place of a previous
   * state name.
   */
  private InternetConnection previousState;
  /**
   * Starts at 0, so the first call logs as long as elapsed realtime already exceeds one second.
   */
  private long lastSentStatusMS;

  @Inject RealInternetStatusMonitor(ConnectivityManager manager, Analytics analytics, Clock clock) {
    this.manager = manager;
    this.analytics = analytics;
    this.clock = clock;
  }

  @Override public void logNetworkConnectionStatus() {
    // The comparison is strict: with lastSentStatusMS at 5000, a call at 6000 is skipped (gap
    // 1000) and a call at 6001 logs (gap 1001).
    if (clock.getElapsedRealtime() - lastSentStatusMS > COOLDOWN_DURATION_MS) {
      InternetConnection currentState = getNetworkConnection();
      analytics.logEvent(
          new StatusEvent("Internet Connection", currentState.name(),
              previousState != null ? previousState.name() : null));

      previousState = currentState;
      // The clock is read again after logging, and this later reading starts the next cooldown.
      lastSentStatusMS = clock.getElapsedRealtime();
    }
  }

  /**
   * Gets the device's currently active data network.
   *
   * @return {@link InternetConnection#CELLULAR} if the device is using a cellular network.
   * {@link InternetConnection#WIFI} if the device is on a WIFI network.
   * {@link InternetConnection#ETHERNET} if the device is on an Ethernet network.
   * {@link InternetConnection#OFFLINE} otherwise.
   */
  @Override public InternetConnection getNetworkConnection() {
    NetworkInfo active = manager.getActiveNetworkInfo();
    if (active != null && active.isConnected()) {
      int type = active.getType();
      if (type == TYPE_WIFI) {
        return WIFI;
      }

      if (type == TYPE_MOBILE) {
        return CELLULAR;
      }

      if (type == TYPE_ETHERNET) {
        return ETHERNET;
      }
    }
    // Reached when there is no active network, when it is not connected, or when its type is none
    // of the three handled, for example TYPE_BLUETOOTH.
    return OFFLINE;
  }
}
