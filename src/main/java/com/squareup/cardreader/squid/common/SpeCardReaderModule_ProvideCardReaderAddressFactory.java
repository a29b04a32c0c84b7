/*
 * Dagger factory for the reader address string that delegates to the module method on each get().
 * create() returns one shared, stateless instance from a lazily loaded holder class.
 */
package com.squareup.cardreader.squid.common;

import dagger.internal.Factory;

public final class SpeCardReaderModule_ProvideCardReaderAddressFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCardReaderAddress();
  }

  public static SpeCardReaderModule_ProvideCardReaderAddressFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * There is no null check here, so the module's null reaches injection sites unchanged.
   */
  public static String provideCardReaderAddress() {
    return SpeCardReaderModule.provideCardReaderAddress();
  }

  private static final class InstanceHolder {
    private static final SpeCardReaderModule_ProvideCardReaderAddressFactory INSTANCE = new SpeCardReaderModule_ProvideCardReaderAddressFactory();
  }
}
