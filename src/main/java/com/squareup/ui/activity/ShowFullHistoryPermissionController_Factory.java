/*
 * Builds ShowFullHistoryPermissionController instances for Dagger's Factory contract from a single
 * PermissionGatekeeper provider, and resolves the gatekeeper only when get() runs.
 */
package com.squareup.ui.activity;

import com.squareup.permissions.PermissionGatekeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowFullHistoryPermissionController_Factory implements Factory<ShowFullHistoryPermissionController> {
  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  public ShowFullHistoryPermissionController_Factory(
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
  }

  @Override
  public ShowFullHistoryPermissionController get() {
    // Each get() call constructs a new controller with its own granted flag and its own listener
    // set.
    return newInstance(permissionGatekeeperProvider.get());
  }

  public static ShowFullHistoryPermissionController_Factory create(
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    return new ShowFullHistoryPermissionController_Factory(permissionGatekeeperProvider);
  }

  public static ShowFullHistoryPermissionController newInstance(
      PermissionGatekeeper permissionGatekeeper) {
    return new ShowFullHistoryPermissionController(permissionGatekeeper);
  }
}
