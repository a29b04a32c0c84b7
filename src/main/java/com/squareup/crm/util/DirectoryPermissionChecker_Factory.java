/*
 * Creates DirectoryPermissionChecker instances for Dagger from a feature-flag provider and a
 * permission gatekeeper provider. create only wraps the providers, so no dependency is fetched
 * until get runs. get resolves both providers and forwards them to newInstance, which calls the
 * constructor.
 */
package com.squareup.crm.util;

import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectoryPermissionChecker_Factory implements Factory<DirectoryPermissionChecker> {
  private final Provider<Features> featuresProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  public DirectoryPermissionChecker_Factory(Provider<Features> featuresProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    this.featuresProvider = featuresProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
  }

  /**
   * Builds a new checker on each call, because this factory caches nothing.
   */
  @Override
  public DirectoryPermissionChecker get() {
    return newInstance(featuresProvider.get(), permissionGatekeeperProvider.get());
  }

  public static DirectoryPermissionChecker_Factory create(Provider<Features> featuresProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    return new DirectoryPermissionChecker_Factory(featuresProvider, permissionGatekeeperProvider);
  }

  public static DirectoryPermissionChecker newInstance(Features features,
      PermissionGatekeeper permissionGatekeeper) {
    return new DirectoryPermissionChecker(features, permissionGatekeeper);
  }
}
