/*
 * Builds the Set of ConnectedPeripheralsLoggingProvider that ConnectedPeripheralsLogger consumes.
 * get() resolves four concrete logging providers, one each for card readers, cash drawers,
 * printers and barcode scanners. It passes them to the companion object's
 * provideConnectedPeripheralsLoggingProviders, whose result is checked for null before being
 * returned. Each of the four input types has its own factory in this package that builds it from a
 * single tracker or hub.
 */
package com.squareup.connectedperipherals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ConnectedPeripheralsModule_Companion_ProvideConnectedPeripheralsLoggingProvidersFactory implements Factory<Set<ConnectedPeripheralsLoggingProvider>> {
  /**
   * One provider per peripheral kind; the constructor and create take them in the order card
   * readers, cash drawers, printers, barcode scanners.
   */
  private final Provider<ConnectedCardReadersLoggingProvider> connectedCardReadersLoggingProvider;

  private final Provider<ConnectedCashDrawersLoggingProvider> cashDrawersLoggingProvider;

  private final Provider<ConnectedPrintersLoggingProvider> connectedPrintersLoggingProvider;

  private final Provider<ConnectedBarcodeScannersLoggingProvider> connectedBarcodeScannersLoggingProvider;

  public ConnectedPeripheralsModule_Companion_ProvideConnectedPeripheralsLoggingProvidersFactory(
      Provider<ConnectedCardReadersLoggingProvider> connectedCardReadersLoggingProvider,
      Provider<ConnectedCashDrawersLoggingProvider> cashDrawersLoggingProvider,
      Provider<ConnectedPrintersLoggingProvider> connectedPrintersLoggingProvider,
      Provider<ConnectedBarcodeScannersLoggingProvider> connectedBarcodeScannersLoggingProvider) {
    this.connectedCardReadersLoggingProvider = connectedCardReadersLoggingProvider;
    this.cashDrawersLoggingProvider = cashDrawersLoggingProvider;
    this.connectedPrintersLoggingProvider = connectedPrintersLoggingProvider;
    this.connectedBarcodeScannersLoggingProvider = connectedBarcodeScannersLoggingProvider;
  }

  @Override
  public Set<ConnectedPeripheralsLoggingProvider> get() {
    // All four dependencies are resolved on every get(), so the set is rebuilt on each call;
    // argument order matches the companion method's parameters.
    return provideConnectedPeripheralsLoggingProviders(connectedCardReadersLoggingProvider.get(), cashDrawersLoggingProvider.get(), connectedPrintersLoggingProvider.get(), connectedBarcodeScannersLoggingProvider.get());
  }

  public static ConnectedPeripheralsModule_Companion_ProvideConnectedPeripheralsLoggingProvidersFactory create(
      Provider<ConnectedCardReadersLoggingProvider> connectedCardReadersLoggingProvider,
      Provider<ConnectedCashDrawersLoggingProvider> cashDrawersLoggingProvider,
      Provider<ConnectedPrintersLoggingProvider> connectedPrintersLoggingProvider,
      Provider<ConnectedBarcodeScannersLoggingProvider> connectedBarcodeScannersLoggingProvider) {
    return new ConnectedPeripheralsModule_Companion_ProvideConnectedPeripheralsLoggingProvidersFactory(connectedCardReadersLoggingProvider, cashDrawersLoggingProvider, connectedPrintersLoggingProvider, connectedBarcodeScannersLoggingProvider);
  }

  public static Set<ConnectedPeripheralsLoggingProvider> provideConnectedPeripheralsLoggingProviders(
      ConnectedCardReadersLoggingProvider connectedCardReadersLoggingProvider, ConnectedCashDrawersLoggingProvider cashDrawersLoggingProvider, ConnectedPrintersLoggingProvider connectedPrintersLoggingProvider, ConnectedBarcodeScannersLoggingProvider connectedBarcodeScannersLoggingProvider) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, so callers never receive a null set, though an empty one would pass.
    return Preconditions.checkNotNull(ConnectedPeripheralsModule.Companion.provideConnectedPeripheralsLoggingProviders(connectedCardReadersLoggingProvider, cashDrawersLoggingProvider, connectedPrintersLoggingProvider, connectedBarcodeScannersLoggingProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
