/*
 * Dagger component scoped to one BLE card reader, built on NonX2CardReaderContextParent. Its
 * nested module pulls in the BLE device bindings with the shared card reader modules and binds the
 * graph initializer to the BLE one. Because BleDeviceModule has constructor arguments and instance
 * provides methods, an instance of it must be supplied when the component is built.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.CardReaderContextComponent;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderModule;
import com.squareup.cardreader.LocalCardReaderModule;
import com.squareup.cardreader.NonX2CardReaderContextParent;

import dagger.Component;
import dagger.Provides;

/**
 * A component which is scoped with a BLE card reader. It depends on
 * {@link NonX2CardReaderContextParent}.
 */
@Component(
    dependencies = NonX2CardReaderContextParent.class,
    modules = { BleCardReaderContextComponent.Module.class }
)
public interface BleCardReaderContextComponent extends CardReaderContextComponent {

  @dagger.Module(
      includes = {
          BleDeviceModule.class,
          CardReaderModule.class,
          CardReaderModule.AllExceptDipper.class,
          CardReaderModule.Prod.class,
          LocalCardReaderModule.class
      }
  )
  abstract class Module {
    // Exposes the BLE initializer wherever the generic CardReaderGraphInitializer is requested.
    @Provides static CardReaderFactory.CardReaderGraphInitializer provideCardReaderGraphInitializer(
        BleCardReaderGraphInitializer bleCardReaderGraphInitializer) {
      return bleCardReaderGraphInitializer;
    }
  }
}
