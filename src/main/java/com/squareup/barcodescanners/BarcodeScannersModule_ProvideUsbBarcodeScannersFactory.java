/*
 * Factory that supplies a UsbBarcodeScannerDiscoverer through
 * BarcodeScannersModule.provideUsbBarcodeScanners. It holds four providers. get asks each one for
 * a value in order (tracker, USB discoverer, USB manager, resources) and passes them to the static
 * method. That method calls the module and throws NullPointerException with a message if the
 * module returns null. Unlike the no-argument factories, create builds a new factory object on
 * each call.
 */
package com.squareup.barcodescanners;

import com.squareup.hardware.usb.UsbManager;
import com.squareup.usb.UsbDiscoverer;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarcodeScannersModule_ProvideUsbBarcodeScannersFactory implements Factory<UsbBarcodeScannerDiscoverer> {
  private final Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider;

  private final Provider<UsbDiscoverer> usbDiscovererProvider;

  private final Provider<UsbManager> usbManagerProvider;

  private final Provider<Res> resProvider;

  public BarcodeScannersModule_ProvideUsbBarcodeScannersFactory(
      Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider,
      Provider<UsbDiscoverer> usbDiscovererProvider,
      Provider<UsbManager> usbManagerProvider,
      Provider<Res> resProvider) {
    this.barcodeScannerTrackerProvider = barcodeScannerTrackerProvider;
    this.usbDiscovererProvider = usbDiscovererProvider;
    this.usbManagerProvider = usbManagerProvider;
    this.resProvider = resProvider;
  }

  @Override
  public UsbBarcodeScannerDiscoverer get() {
    // Each get call asks all four providers again and calls the module method, which builds a new
    // discoverer with its own thread pool.
    return provideUsbBarcodeScanners(barcodeScannerTrackerProvider.get(), usbDiscovererProvider.get(), usbManagerProvider.get(), resProvider.get());
  }

  public static BarcodeScannersModule_ProvideUsbBarcodeScannersFactory create(
      Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider,
      Provider<UsbDiscoverer> usbDiscovererProvider,
      Provider<UsbManager> usbManagerProvider,
      Provider<Res> resProvider) {
    return new BarcodeScannersModule_ProvideUsbBarcodeScannersFactory(barcodeScannerTrackerProvider, usbDiscovererProvider, usbManagerProvider, resProvider);
  }

  public static UsbBarcodeScannerDiscoverer provideUsbBarcodeScanners(
      BarcodeScannerTracker barcodeScannerTracker, UsbDiscoverer usbDiscoverer,
      UsbManager usbManager, Res res) {
    // The null check turns a null from the module into an immediate NullPointerException instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(BarcodeScannersModule.provideUsbBarcodeScanners(barcodeScannerTracker, usbDiscoverer, usbManager, res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
