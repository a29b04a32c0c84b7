/*
 * Dagger module that builds the USB barcode scanner discoverer and adds it to the set of Scoped
 * objects qualified for AppScope.
 */
package com.squareup.barcodescanners;

import com.squareup.dagger.AppScope;
import com.squareup.dagger.ForScope;
import com.squareup.hardware.usb.UsbManager;
import com.squareup.thread.Threads;
import com.squareup.thread.executor.Executors;
import com.squareup.usb.UsbDiscoverer;
import com.squareup.util.Res;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import shadow.mortar.Scoped;

@dagger.Module
public abstract class BarcodeScannersModule {
  @ForScope(AppScope.class)
  @Binds
  @IntoSet
  abstract Scoped bindUsbBarcodeScannerDiscovererIntoAppScope(
      UsbBarcodeScannerDiscoverer discoverer);

  @Provides static UsbBarcodeScannerDiscoverer provideUsbBarcodeScanners(
      BarcodeScannerTracker barcodeScannerTracker,
      UsbDiscoverer usbDiscoverer,
      UsbManager usbManager,
      Res res
  ) {
    // Each call makes its own cached thread pool, whose threads come from the background factory
    // named usb_barcode_scanners.
    return new UsbBarcodeScannerDiscoverer(barcodeScannerTracker, usbDiscoverer, usbManager,
        Executors.newCachedThreadPool(Threads.backgroundThreadFactory("usb_barcode_scanners")), res);
  }
}
