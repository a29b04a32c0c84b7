/*
 * Produces EmoneyPaymentProcessingCancelDialogFactory.Factory objects for Dagger. Each wraps a
 * PermissionGatekeeper that get() resolves from the stored provider and passes through
 * newInstance().
 */
package com.squareup.checkoutflow.emoney.paymentprocessing;

import com.squareup.permissions.PermissionGatekeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmoneyPaymentProcessingCancelDialogFactory_Factory_Factory implements Factory<EmoneyPaymentProcessingCancelDialogFactory.Factory> {
  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  public EmoneyPaymentProcessingCancelDialogFactory_Factory_Factory(
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
  }

  @Override
  public EmoneyPaymentProcessingCancelDialogFactory.Factory get() {
    // Fetches the gatekeeper on each call; the factory itself keeps only the provider, never a
    // resolved gatekeeper.
    return newInstance(permissionGatekeeperProvider.get());
  }

  public static EmoneyPaymentProcessingCancelDialogFactory_Factory_Factory create(
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    return new EmoneyPaymentProcessingCancelDialogFactory_Factory_Factory(permissionGatekeeperProvider);
  }

  public static EmoneyPaymentProcessingCancelDialogFactory.Factory newInstance(
      PermissionGatekeeper permissionGatekeeper) {
    // Lets code that already holds a gatekeeper build the dialog factory without going through a
    // provider.
    return new EmoneyPaymentProcessingCancelDialogFactory.Factory(permissionGatekeeper);
  }
}
