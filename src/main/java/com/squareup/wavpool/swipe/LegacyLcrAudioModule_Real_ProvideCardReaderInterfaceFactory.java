/*
 * Dagger factory that supplies CardReaderBridge from the Real module. Each get() resolves
 * CardreaderNativeInterface and wraps it in a new CardReaderNativeBridge, which forwards every
 * call to it. The static proxy adds a null check that throws NullPointerException if the module
 * ever returns null.
 */
package com.squareup.wavpool.swipe;

import com.squareup.cardreader.lcr.CardreaderNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyLcrAudioModule_Real_ProvideCardReaderInterfaceFactory
    implements Factory<CardReaderBridge> {
  private final Provider<CardreaderNativeInterface> cniProvider;

  public LegacyLcrAudioModule_Real_ProvideCardReaderInterfaceFactory(
      Provider<CardreaderNativeInterface> cniProvider) {
    this.cniProvider = cniProvider;
  }

  @Override
  public CardReaderBridge get() {
    // A new bridge is made on every get(); whether callers share one depends on the component's
    // scoping.
    return provideCardReaderInterface(cniProvider.get());
  }

  public static LegacyLcrAudioModule_Real_ProvideCardReaderInterfaceFactory create(
      Provider<CardreaderNativeInterface> cniProvider) {
    return new LegacyLcrAudioModule_Real_ProvideCardReaderInterfaceFactory(cniProvider);
  }

  /** Proxies to {@link LegacyLcrAudioModule.Real#provideCardReaderInterface(CardreaderNativeInterface)}. */
  public static CardReaderBridge provideCardReaderInterface(CardreaderNativeInterface cni) {
    // Because the module constructs the bridge directly, this check never fails for the current
    // module code.
    return Preconditions.checkNotNull(
        LegacyLcrAudioModule.Real.provideCardReaderInterface(cni),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
