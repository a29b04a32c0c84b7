/*
 * Dagger factory for AudioBackendLegacy.Session. Each get() resolves the backend from its provider
 * and returns that backend's session through the module method. Unlike the sibling factories, it
 * does not wrap the result in a null check.
 */
package com.squareup.wavpool.swipe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyLcrAudioModule_ProvideAudioBackendSessionFactory
    implements Factory<AudioBackendLegacy.Session> {
  private final Provider<AudioBackendLegacy> audioBackendProvider;

  public LegacyLcrAudioModule_ProvideAudioBackendSessionFactory(
      Provider<AudioBackendLegacy> audioBackendProvider) {
    this.audioBackendProvider = audioBackendProvider;
  }

  @Override
  public AudioBackendLegacy.Session get() {
    // Resolving the backend may build a new one, depending on how the component scopes it, so the
    // session returned belongs to whatever backend the provider gives.
    return provideAudioBackendSession(audioBackendProvider.get());
  }

  public static LegacyLcrAudioModule_ProvideAudioBackendSessionFactory create(
      Provider<AudioBackendLegacy> audioBackendProvider) {
    return new LegacyLcrAudioModule_ProvideAudioBackendSessionFactory(audioBackendProvider);
  }

  /** Proxies to {@link LegacyLcrAudioModule#provideAudioBackendSession(AudioBackendLegacy)}. */
  public static AudioBackendLegacy.Session provideAudioBackendSession(
      AudioBackendLegacy audioBackend) {
    // The result is returned as-is, including null.
    return LegacyLcrAudioModule.provideAudioBackendSession(audioBackend);
  }
}
