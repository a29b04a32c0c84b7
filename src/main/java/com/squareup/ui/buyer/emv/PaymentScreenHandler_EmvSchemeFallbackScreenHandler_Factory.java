/*
 * Supplies the dependency-injection framework with EmvSchemeFallbackScreenHandler instances built
 * from five dependencies. The factory holds one provider per constructor argument. Each get() call
 * pulls a value from every provider and hands them, in a fixed order, to newInstance, which calls
 * the handler's constructor. create() is a static way to build the factory, and newInstance()
 * builds a handler directly from ready-made values.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.hudtoaster.HudToaster;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentScreenHandler_EmvSchemeFallbackScreenHandler_Factory implements Factory<PaymentScreenHandler.EmvSchemeFallbackScreenHandler> {
  /**
   * Supplies the swipe bus that becomes the handler's first constructor argument.
   */
  private final Provider<SwipeBusWhenVisible> magicBusProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<EmvScope.Runner> emvRunnerProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  /**
   * Supplies the resources, the one dependency this factory has beyond those of the
   * technical-fallback factory.
   */
  private final Provider<Res> resProvider;

  public PaymentScreenHandler_EmvSchemeFallbackScreenHandler_Factory(
      Provider<SwipeBusWhenVisible> magicBusProvider, Provider<HudToaster> hudToasterProvider,
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider, Provider<Res> resProvider) {
    this.magicBusProvider = magicBusProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.emvRunnerProvider = emvRunnerProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.resProvider = resProvider;
  }

  @Override public PaymentScreenHandler.EmvSchemeFallbackScreenHandler get() {
    // Each call queries every provider again, so whether handlers share dependency instances
    // depends on how those providers are scoped.
    return newInstance(magicBusProvider.get(), hudToasterProvider.get(), emvRunnerProvider.get(), permissionGatekeeperProvider.get(), resProvider.get());
  }

  public static PaymentScreenHandler_EmvSchemeFallbackScreenHandler_Factory create(
      Provider<SwipeBusWhenVisible> magicBusProvider, Provider<HudToaster> hudToasterProvider,
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider, Provider<Res> resProvider) {
    // Equivalent to the constructor; the providers are stored as given, with no checks.
    return new PaymentScreenHandler_EmvSchemeFallbackScreenHandler_Factory(magicBusProvider, hudToasterProvider, emvRunnerProvider, permissionGatekeeperProvider, resProvider);
  }

  public static PaymentScreenHandler.EmvSchemeFallbackScreenHandler newInstance(
      SwipeBusWhenVisible magicBus, HudToaster hudToaster, EmvScope.Runner emvRunner,
      PermissionGatekeeper permissionGatekeeper, Res res) {
    // The argument order must match the handler constructor's parameter order (bus, toaster,
    // runner, gatekeeper, res), or values of the wrong type would fail to compile.
    return new PaymentScreenHandler.EmvSchemeFallbackScreenHandler(magicBus, hudToaster, emvRunner, permissionGatekeeper, res);
  }
}
