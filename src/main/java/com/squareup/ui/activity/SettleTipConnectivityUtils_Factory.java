/*
 * Builds SettleTipConnectivityUtils for dependency injection. Each call to get pulls a
 * connectivity monitor and a resource accessor from the providers and passes them to newInstance,
 * which callers can also use directly when both objects are already in hand. Nothing is cached
 * here, so every get returns a new object.
 */
package com.squareup.ui.activity;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettleTipConnectivityUtils_Factory
    implements Factory<SettleTipConnectivityUtils> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<Res> resProvider;

  public SettleTipConnectivityUtils_Factory(
      Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<Res> resProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.resProvider = resProvider;
  }

  @Override
  public SettleTipConnectivityUtils get() {
    return newInstance(connectivityMonitorProvider.get(), resProvider.get());
  }

  public static SettleTipConnectivityUtils_Factory create(
      Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<Res> resProvider) {
    return new SettleTipConnectivityUtils_Factory(connectivityMonitorProvider, resProvider);
  }

  public static SettleTipConnectivityUtils newInstance(
      ConnectivityMonitor connectivityMonitor, Res res) {
    return new SettleTipConnectivityUtils(connectivityMonitor, res);
  }
}
