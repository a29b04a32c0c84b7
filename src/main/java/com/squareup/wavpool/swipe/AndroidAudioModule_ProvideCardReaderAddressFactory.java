/*
 * Dagger factory for the reader-address String: one shared stateless instance created in a holder
 * class on first create(), whose get() returns the module's value, null included, with no null
 * check.
 */
package com.squareup.wavpool.swipe;

import dagger.internal.Factory;

public final class AndroidAudioModule_ProvideCardReaderAddressFactory
    implements Factory<String> {
  @Override
  public String get() {
    return provideCardReaderAddress();
  }

  public static AndroidAudioModule_ProvideCardReaderAddressFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCardReaderAddress() {
    return AndroidAudioModule.provideCardReaderAddress();
  }

  private static final class InstanceHolder {
    private static final AndroidAudioModule_ProvideCardReaderAddressFactory INSTANCE =
        new AndroidAudioModule_ProvideCardReaderAddressFactory();
  }
}
