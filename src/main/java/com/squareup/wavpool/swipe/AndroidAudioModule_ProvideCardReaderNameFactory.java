/*
 * Dagger factory for the reader-name String: one shared stateless instance from a holder class,
 * built on first create(). get() hands back the module's value, null included, without any null
 * check.
 */
package com.squareup.wavpool.swipe;

import dagger.internal.Factory;

public final class AndroidAudioModule_ProvideCardReaderNameFactory
    implements Factory<String> {
  @Override
  public String get() {
    return provideCardReaderName();
  }

  public static AndroidAudioModule_ProvideCardReaderNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCardReaderName() {
    return AndroidAudioModule.provideCardReaderName();
  }

  private static final class InstanceHolder {
    private static final AndroidAudioModule_ProvideCardReaderNameFactory INSTANCE =
        new AndroidAudioModule_ProvideCardReaderNameFactory();
  }
}
