/*
 * Creates StoreAndForwardQuickEnableWorkflow objects from four dependencies: analytics, account
 * status settings, the offline mode monitor and the permission gatekeeper. The constructor only
 * stores the providers, and nothing is resolved until get() is called. get() then pulls one value
 * from each provider and passes them, in constructor order, to newInstance. create wraps a set of
 * providers in a new factory, while newInstance skips providers and builds the workflow directly
 * from ready values.
 */
package com.squareup.ui.buyer.storeandforward;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreAndForwardQuickEnableWorkflow_Factory
    implements Factory<StoreAndForwardQuickEnableWorkflow> {
  private final Provider<StoreAndForwardAnalytics> analyticsProvider;
  private final Provider<AccountStatusSettings> settingsProvider;
  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;
  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  public StoreAndForwardQuickEnableWorkflow_Factory(
      Provider<StoreAndForwardAnalytics> analyticsProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
  }

  /**
   * Each call resolves all four providers again. Whether two workflows share a dependency
   * therefore depends on how that provider is bound.
   */
  @Override
  public StoreAndForwardQuickEnableWorkflow get() {
    return newInstance(
        analyticsProvider.get(),
        settingsProvider.get(),
        offlineModeMonitorProvider.get(),
        permissionGatekeeperProvider.get());
  }

  public static StoreAndForwardQuickEnableWorkflow_Factory create(
      Provider<StoreAndForwardAnalytics> analyticsProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    return new StoreAndForwardQuickEnableWorkflow_Factory(analyticsProvider, settingsProvider,
        offlineModeMonitorProvider, permissionGatekeeperProvider);
  }

  /**
   * Argument order matches the workflow constructor, so callers must pass the values in exactly
   * this order.
   */
  public static StoreAndForwardQuickEnableWorkflow newInstance(
      StoreAndForwardAnalytics analytics, AccountStatusSettings settings,
      OfflineModeMonitor offlineModeMonitor, PermissionGatekeeper permissionGatekeeper) {
    return new StoreAndForwardQuickEnableWorkflow(analytics, settings, offlineModeMonitor,
        permissionGatekeeper);
  }
}
