/*
 * Builds UserInteractionFeatureLegacy from the CardReaderPointer Provider and a
 * UserInteractionFeatureNativeInterface, handing both to LcrModule.provideUserInteractionFeature.
 * Each get() resolves the native interface again but forwards the pointer Provider unresolved. A
 * null result raises NullPointerException with a fixed message.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.UserInteractionFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LcrModule_ProvideUserInteractionFeatureFactory implements Factory<UserInteractionFeatureLegacy> {
  /**
   * Although named session, this yields a CardReaderPointer. LcrModule receives the Provider and
   * decides when to call get() on it.
   */
  private final Provider<CardReaderPointer> sessionProvider;

  private final Provider<UserInteractionFeatureNativeInterface> userInteractionFeatureNativeProvider;

  public LcrModule_ProvideUserInteractionFeatureFactory(
      Provider<CardReaderPointer> sessionProvider,
      Provider<UserInteractionFeatureNativeInterface> userInteractionFeatureNativeProvider) {
    this.sessionProvider = sessionProvider;
    this.userInteractionFeatureNativeProvider = userInteractionFeatureNativeProvider;
  }

  @Override
  public UserInteractionFeatureLegacy get() {
    return provideUserInteractionFeature(sessionProvider, userInteractionFeatureNativeProvider.get());
  }

  public static LcrModule_ProvideUserInteractionFeatureFactory create(
      Provider<CardReaderPointer> sessionProvider,
      Provider<UserInteractionFeatureNativeInterface> userInteractionFeatureNativeProvider) {
    // Stores the providers without calling them, so no dependency is created until the first
    // get().
    return new LcrModule_ProvideUserInteractionFeatureFactory(sessionProvider, userInteractionFeatureNativeProvider);
  }

  public static UserInteractionFeatureLegacy provideUserInteractionFeature(
      Provider<CardReaderPointer> sessionProvider,
      UserInteractionFeatureNativeInterface userInteractionFeatureNative) {
    return Preconditions.checkNotNull(LcrModule.provideUserInteractionFeature(sessionProvider, userInteractionFeatureNative), "Cannot return null from a non-@Nullable @Provides method");
  }
}
