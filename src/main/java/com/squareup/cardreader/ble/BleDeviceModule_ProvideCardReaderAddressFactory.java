/*
 * Dagger factory that supplies a String address from BleDeviceModule.provideCardReaderAddress,
 * with no dependencies beyond the module instance.
 */
package com.squareup.cardreader.ble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleDeviceModule_ProvideCardReaderAddressFactory implements Factory<String> {
  private final BleDeviceModule module;

  public BleDeviceModule_ProvideCardReaderAddressFactory(BleDeviceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCardReaderAddress(module);
  }

  public static BleDeviceModule_ProvideCardReaderAddressFactory create(BleDeviceModule module) {
    return new BleDeviceModule_ProvideCardReaderAddressFactory(module);
  }

  public static String provideCardReaderAddress(BleDeviceModule instance) {
    // A null address is turned into a NullPointerException with the fixed message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideCardReaderAddress(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
