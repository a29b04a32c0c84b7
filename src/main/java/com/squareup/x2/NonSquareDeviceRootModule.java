/*
 * Dagger module for non-Square devices. It includes NoX2AppModule and AccessibilityScrubberModule,
 * binds UsbPortMapper to NoOpUsbPortMapper, and supplies a DiagnosticsReporter that never produces
 * a result.
 */
package com.squareup.x2;

import com.squareup.accessibility.AccessibilityScrubberModule;
import com.squareup.payment.ledger.DiagnosticsReporter;
import com.squareup.usb.UsbPortMapper;

import dagger.Binds;
import dagger.Provides;

import io.reactivex.Single;

/**
 * A Dagger module for devices that are not Square devices.
 */
@dagger.Module(
    includes = {
        NoX2AppModule.class,
        AccessibilityScrubberModule.class
    })
@Deprecated
public abstract class NonSquareDeviceRootModule {

  @Binds
  abstract UsbPortMapper provideUsbPortMapper(UsbPortMapper.NoOpUsbPortMapper patcher);

  @Provides
  static DiagnosticsReporter noDiagnosticsReporter() {
    // Each call of this reporter returns a Single that never succeeds or fails, so a subscriber
    // waits with no outcome until it disposes.
    return () -> Single.never();
  }
}
