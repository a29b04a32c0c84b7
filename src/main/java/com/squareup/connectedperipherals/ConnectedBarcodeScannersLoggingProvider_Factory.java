/*
 * Creates ConnectedBarcodeScannersLoggingProvider instances for Dagger from a
 * BarcodeScannerTracker. The tracker provider is stored at construction and queried only in get(),
 * which forwards the tracker to newInstance. create and newInstance are static shortcuts for
 * building the factory or the logging provider directly.
 */
package com.squareup.connectedperipherals;

import com.squareup.barcodescanners.BarcodeScannerTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedBarcodeScannersLoggingProvider_Factory
    implements Factory<ConnectedBarcodeScannersLoggingProvider> {
  private final Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider;

  public ConnectedBarcodeScannersLoggingProvider_Factory(
      Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider) {
    this.barcodeScannerTrackerProvider = barcodeScannerTrackerProvider;
  }

  @Override
  public ConnectedBarcodeScannersLoggingProvider get() {
    // The tracker is looked up on every get() and is not cached here; any reuse depends on how its
    // provider is scoped.
    return newInstance(barcodeScannerTrackerProvider.get());
  }

  public static ConnectedBarcodeScannersLoggingProvider_Factory create(
      Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider) {
    return new ConnectedBarcodeScannersLoggingProvider_Factory(barcodeScannerTrackerProvider);
  }

  public static ConnectedBarcodeScannersLoggingProvider newInstance(
      BarcodeScannerTracker barcodeScannerTracker) {
    return new ConnectedBarcodeScannersLoggingProvider(barcodeScannerTracker);
  }
}
