/*
 * Dagger factory for the reader name string; it forwards each get() to the module and shares one
 * instance from create().
 */
package com.squareup.cardreader.squid.common;

import dagger.internal.Factory;

public final class SpeCardReaderModule_ProvideCardReaderNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCardReaderName();
  }

  public static SpeCardReaderModule_ProvideCardReaderNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Unlike the non-null factories, this one does not check the result, so the module's null is
   * returned as is.
   */
  public static String provideCardReaderName() {
    return SpeCardReaderModule.provideCardReaderName();
  }

  private static final class InstanceHolder {
    private static final SpeCardReaderModule_ProvideCardReaderNameFactory INSTANCE = new SpeCardReaderModule_ProvideCardReaderNameFactory();
  }
}
