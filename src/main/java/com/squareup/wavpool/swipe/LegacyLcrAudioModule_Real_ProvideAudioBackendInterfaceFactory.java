/*
 * Dagger factory that supplies AudioBackendBridge from the Real module. Each get() resolves the
 * native audio backend interface and wraps it in a new AudioBackendNativeBridge. The static proxy
 * adds a null check that throws NullPointerException with the given message.
 */
package com.squareup.wavpool.swipe;

import com.squareup.cardreader.lcr.AudioBackendNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyLcrAudioModule_Real_ProvideAudioBackendInterfaceFactory
    implements Factory<AudioBackendBridge> {
  private final Provider<AudioBackendNativeInterface> abniProvider;

  public LegacyLcrAudioModule_Real_ProvideAudioBackendInterfaceFactory(
      Provider<AudioBackendNativeInterface> abniProvider) {
    this.abniProvider = abniProvider;
  }

  @Override
  public AudioBackendBridge get() {
    // Resolves the native interface on every call, so each get() yields a new bridge wrapping
    // whatever the provider returns.
    return provideAudioBackendInterface(abniProvider.get());
  }

  public static LegacyLcrAudioModule_Real_ProvideAudioBackendInterfaceFactory create(
      Provider<AudioBackendNativeInterface> abniProvider) {
    return new LegacyLcrAudioModule_Real_ProvideAudioBackendInterfaceFactory(abniProvider);
  }

  /** Proxies to {@link LegacyLcrAudioModule.Real#provideAudioBackendInterface(AudioBackendNativeInterface)}. */
  public static AudioBackendBridge provideAudioBackendInterface(
      AudioBackendNativeInterface abni) {
    // The module builds the bridge with new, so this check only guards against later changes to
    // the module method.
    return Preconditions.checkNotNull(
        LegacyLcrAudioModule.Real.provideAudioBackendInterface(abni),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
