/*
 * Dagger factory that supplies a String name from a BleDeviceModule instance.
 */
package com.squareup.cardreader.ble;

import dagger.internal.Factory;

public final class BleDeviceModule_ProvideCardReaderNameFactory implements Factory<String> {
  private final BleDeviceModule module;

  public BleDeviceModule_ProvideCardReaderNameFactory(BleDeviceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCardReaderName(module);
  }

  public static BleDeviceModule_ProvideCardReaderNameFactory create(BleDeviceModule module) {
    return new BleDeviceModule_ProvideCardReaderNameFactory(module);
  }

  public static String provideCardReaderName(BleDeviceModule instance) {
    // Unlike the other factories here, the module's result is returned as is, with no null check,
    // so a null name passes through to the injection site.
    return instance.provideCardReaderName();
  }
}
