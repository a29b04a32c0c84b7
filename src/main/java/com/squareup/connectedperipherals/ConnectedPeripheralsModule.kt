/*
 * Supplies the set of logging providers that ConnectedPeripheralsLogger injects, combining the
 * card reader, cash drawer, printer and barcode scanner providers.
 */
package com.squareup.connectedperipherals

import dagger.Module
import dagger.Provides

@Module
abstract class ConnectedPeripheralsModule {
  companion object {
    @Provides
    @JvmSuppressWildcards
    fun provideConnectedPeripheralsLoggingProviders(
      connectedCardReadersLoggingProvider: ConnectedCardReadersLoggingProvider,
      cashDrawersLoggingProvider: ConnectedCashDrawersLoggingProvider,
      connectedPrintersLoggingProvider: ConnectedPrintersLoggingProvider,
      connectedBarcodeScannersLoggingProvider: ConnectedBarcodeScannersLoggingProvider
    ): Set<ConnectedPeripheralsLoggingProvider> {
      // A new provider needs a parameter and an entry here; setOf keeps this order, so peripherals
      // are listed in it.
      return setOf(
          connectedCardReadersLoggingProvider,
          cashDrawersLoggingProvider,
          connectedPrintersLoggingProvider,
          connectedBarcodeScannersLoggingProvider
      )
    }

  }
}
