/*
 * Supplies RetryableErrorScreenHandler instances from two providers, the EMV runner and the
 * permission gatekeeper. get() reads both and passes them through newInstance to the handler
 * constructor.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.permissions.PermissionGatekeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentScreenHandler_RetryableErrorScreenHandler_Factory implements Factory<PaymentScreenHandler.RetryableErrorScreenHandler> {
  private final Provider<EmvScope.Runner> emvRunnerProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  public PaymentScreenHandler_RetryableErrorScreenHandler_Factory(
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    this.emvRunnerProvider = emvRunnerProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
  }

  @Override public PaymentScreenHandler.RetryableErrorScreenHandler get() {
    // Queries both providers on every call, so each call returns a new handler.
    return newInstance(emvRunnerProvider.get(), permissionGatekeeperProvider.get());
  }

  public static PaymentScreenHandler_RetryableErrorScreenHandler_Factory create(
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    // Static alternative to the constructor, with the same two providers.
    return new PaymentScreenHandler_RetryableErrorScreenHandler_Factory(emvRunnerProvider, permissionGatekeeperProvider);
  }

  public static PaymentScreenHandler.RetryableErrorScreenHandler newInstance(
      EmvScope.Runner emvRunner, PermissionGatekeeper permissionGatekeeper) {
    // Runner first, then gatekeeper, matching the handler's constructor.
    return new PaymentScreenHandler.RetryableErrorScreenHandler(emvRunner, permissionGatekeeper);
  }
}
