/*
 * Dagger factory for the Bluetooth helper. Each get() yields a new NoOpBluetoothUtils from the
 * module, and create() returns one shared factory instance held in a lazily loaded nested class.
 */
package com.squareup.cardreader.squid.common;

import com.squareup.cardreader.BluetoothUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeCardReaderModule_ProvideFakeBluetoothUtilsFactory implements Factory<BluetoothUtils> {
  @Override
  public BluetoothUtils get() {
    return provideFakeBluetoothUtils();
  }

  public static SpeCardReaderModule_ProvideFakeBluetoothUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothUtils provideFakeBluetoothUtils() {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(SpeCardReaderModule.provideFakeBluetoothUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SpeCardReaderModule_ProvideFakeBluetoothUtilsFactory INSTANCE = new SpeCardReaderModule_ProvideFakeBluetoothUtilsFactory();
  }
}
