/*
 * Creates ConnectedPrintersLoggingProvider instances for Dagger from a HardwarePrinterTracker.
 * get() resolves the tracker through the stored provider and passes it to newInstance, which calls
 * the logging provider's constructor. The static create and newInstance build the factory or the
 * logging provider directly.
 */
package com.squareup.connectedperipherals;

import com.squareup.print.HardwarePrinterTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedPrintersLoggingProvider_Factory implements Factory<ConnectedPrintersLoggingProvider> {
  private final Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider;

  public ConnectedPrintersLoggingProvider_Factory(
      Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider) {
    this.hardwarePrinterTrackerProvider = hardwarePrinterTrackerProvider;
  }

  @Override
  public ConnectedPrintersLoggingProvider get() {
    // The tracker is fetched anew on each call, and each call returns a freshly constructed
    // logging provider.
    return newInstance(hardwarePrinterTrackerProvider.get());
  }

  public static ConnectedPrintersLoggingProvider_Factory create(
      Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider) {
    return new ConnectedPrintersLoggingProvider_Factory(hardwarePrinterTrackerProvider);
  }

  public static ConnectedPrintersLoggingProvider newInstance(
      HardwarePrinterTracker hardwarePrinterTracker) {
    return new ConnectedPrintersLoggingProvider(hardwarePrinterTracker);
  }
}
