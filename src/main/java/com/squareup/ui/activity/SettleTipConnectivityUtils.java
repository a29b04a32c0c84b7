package com.squareup.ui.activity;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.ConnectivityMonitorKt;
import com.squareup.register.widgets.WarningDialogScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;
import com.squareup.widgets.warning.WarningStrings;

import javax.inject.Inject;

/**
 * Contains common methods for showing errors when settling tips while the device is offline.
 */
public class SettleTipConnectivityUtils {
  private final ConnectivityMonitor connectivityMonitor;
  private final Res res;

  @Inject public SettleTipConnectivityUtils(ConnectivityMonitor connectivityMonitor, Res res) {
    this.connectivityMonitor = connectivityMonitor;
    this.res = res;
  }

  /** Screen that warns that internet is required and the device is offline. */
  public WarningDialogScreen getNoInternetPopupScreen(boolean plural) {
    // The title is the same for one tender or several; only the message changes with plural.
    String title = res.getString(R.string.no_internet_connection);
    String message = res.getString(plural
        ? R.string.restore_connectivity_to_settle_plural
        : R.string.restore_connectivity_to_settle_single);

    return new WarningDialogScreen(
        new WarningStrings(title, message));
  }

  /**
   * Reports offline whenever the monitor says not connected, with no retry or wait.
   */
  public boolean isOffline() {
    return !ConnectivityMonitorKt.isConnectedRightNow(connectivityMonitor);
  }
}
