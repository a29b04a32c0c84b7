/*
 * Dagger factory for DipRequiredFallbackHandler. Each get() fetches the runner and permission
 * gatekeeper from their providers and constructs a new handler through newInstance. create wraps
 * the two providers, while newInstance builds a handler from instances already in hand.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.permissions.PermissionGatekeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentScreenHandler_DipRequiredFallbackHandler_Factory
    implements Factory<PaymentScreenHandler.DipRequiredFallbackHandler> {
  private final Provider<EmvScope.Runner> emvRunnerProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  public PaymentScreenHandler_DipRequiredFallbackHandler_Factory(
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    this.emvRunnerProvider = emvRunnerProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
  }

  @Override
  public PaymentScreenHandler.DipRequiredFallbackHandler get() {
    // The runner is resolved before the gatekeeper, matching the argument order of newInstance and
    // the handler constructor.
    return newInstance(emvRunnerProvider.get(), permissionGatekeeperProvider.get());
  }

  public static PaymentScreenHandler_DipRequiredFallbackHandler_Factory create(
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    return new PaymentScreenHandler_DipRequiredFallbackHandler_Factory(
        emvRunnerProvider, permissionGatekeeperProvider);
  }

  public static PaymentScreenHandler.DipRequiredFallbackHandler newInstance(
      EmvScope.Runner emvRunner, PermissionGatekeeper permissionGatekeeper) {
    // This call compiles only because the factory shares the handler's package: the handler's
    // @Inject constructor is package-private. No null check is needed, since a constructor call
    // never returns null.
    return new PaymentScreenHandler.DipRequiredFallbackHandler(emvRunner, permissionGatekeeper);
  }
}
