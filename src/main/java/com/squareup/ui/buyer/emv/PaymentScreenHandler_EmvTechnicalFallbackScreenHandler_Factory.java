/*
 * Supplies the dependency-injection framework with EmvTechnicalFallbackScreenHandler instances. It
 * holds four providers: swipe bus, HUD toaster, EMV runner and permission gatekeeper. Each get()
 * call reads all four and passes them through newInstance to the handler's constructor. Unlike the
 * scheme-fallback factory, it takes no resources provider.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.hudtoaster.HudToaster;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentScreenHandler_EmvTechnicalFallbackScreenHandler_Factory implements Factory<PaymentScreenHandler.EmvTechnicalFallbackScreenHandler> {
  /**
   * Supplies the swipe bus passed first to the handler.
   */
  private final Provider<SwipeBusWhenVisible> magicBusProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<EmvScope.Runner> emvRunnerProvider;

  /**
   * Supplies the permission gatekeeper, the last constructor argument.
   */
  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  public PaymentScreenHandler_EmvTechnicalFallbackScreenHandler_Factory(
      Provider<SwipeBusWhenVisible> magicBusProvider, Provider<HudToaster> hudToasterProvider,
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    this.magicBusProvider = magicBusProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.emvRunnerProvider = emvRunnerProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
  }

  @Override public PaymentScreenHandler.EmvTechnicalFallbackScreenHandler get() {
    // Builds a new handler on every call; the provider scoping alone decides whether dependencies
    // are shared.
    return newInstance(magicBusProvider.get(), hudToasterProvider.get(), emvRunnerProvider.get(), permissionGatekeeperProvider.get());
  }

  public static PaymentScreenHandler_EmvTechnicalFallbackScreenHandler_Factory create(
      Provider<SwipeBusWhenVisible> magicBusProvider, Provider<HudToaster> hudToasterProvider,
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider) {
    // Static alternative to the constructor; stores the four providers unchanged.
    return new PaymentScreenHandler_EmvTechnicalFallbackScreenHandler_Factory(magicBusProvider, hudToasterProvider, emvRunnerProvider, permissionGatekeeperProvider);
  }

  public static PaymentScreenHandler.EmvTechnicalFallbackScreenHandler newInstance(
      SwipeBusWhenVisible magicBus, HudToaster hudToaster, EmvScope.Runner emvRunner,
      PermissionGatekeeper permissionGatekeeper) {
    // The arguments keep the constructor's order: bus, toaster, runner, gatekeeper.
    return new PaymentScreenHandler.EmvTechnicalFallbackScreenHandler(magicBus, hudToaster, emvRunner, permissionGatekeeper);
  }
}
