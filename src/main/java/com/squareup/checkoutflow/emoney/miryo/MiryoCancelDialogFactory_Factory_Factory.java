/*
 * Produces MiryoCancelDialogFactory.Factory objects for Dagger. Each one wraps a
 * PermissionGatekeeper fetched from the stored provider when get() is called.
 */
package com.squareup.checkoutflow.emoney.miryo;

import com.squareup.permissions.PermissionGatekeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiryoCancelDialogFactory_Factory_Factory implements Factory<MiryoCancelDialogFactory.Factory> {
  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  public MiryoCancelDialogFactory_Factory_Factory(
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
  }

  @Override
  public MiryoCancelDialogFactory.Factory get() {
    // The gatekeeper is looked up per call, not captured at construction, so each Factory receives
    // whatever the provider returns at that moment.
    return newInstance(permissionGatekeeperProvider.get());
  }

  public static MiryoCancelDialogFactory_Factory_Factory create(
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    return new MiryoCancelDialogFactory_Factory_Factory(permissionGatekeeperProvider);
  }

  public static MiryoCancelDialogFactory.Factory newInstance(
      PermissionGatekeeper permissionGatekeeper) {
    // Usable without any provider when a gatekeeper is already at hand.
    return new MiryoCancelDialogFactory.Factory(permissionGatekeeper);
  }
}
