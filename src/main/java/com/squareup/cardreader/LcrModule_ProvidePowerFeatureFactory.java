/*
 * Builds a PowerFeatureLegacy by giving LcrModule.providePowerFeature the CardReaderPointer
 * provider itself along with a resolved PowerFeatureNativeInterface. The pointer is not fetched
 * here. It is obtained only when the receiving code calls get on that provider, so building the
 * feature does not force a pointer to exist.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.PowerFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LcrModule_ProvidePowerFeatureFactory implements Factory<PowerFeatureLegacy> {
  /**
   * Stored and forwarded as a provider, never resolved inside this factory.
   */
  private final Provider<CardReaderPointer> sessionPointerProvider;

  private final Provider<PowerFeatureNativeInterface> powerFeatureNativeProvider;

  public LcrModule_ProvidePowerFeatureFactory(
      Provider<CardReaderPointer> sessionPointerProvider, 
      Provider<PowerFeatureNativeInterface> powerFeatureNativeProvider) {
    this.sessionPointerProvider = sessionPointerProvider;
    this.powerFeatureNativeProvider = powerFeatureNativeProvider;
  }

  @Override
  public PowerFeatureLegacy get() {
    // Only the native interface is resolved now, and it is resolved again on each call. The
    // pointer provider goes through untouched.
    return providePowerFeature(sessionPointerProvider, powerFeatureNativeProvider.get());
  }

  public static LcrModule_ProvidePowerFeatureFactory create(
      Provider<CardReaderPointer> sessionPointerProvider, 
      Provider<PowerFeatureNativeInterface> powerFeatureNativeProvider) {
    return new LcrModule_ProvidePowerFeatureFactory(sessionPointerProvider, powerFeatureNativeProvider);
  }

  public static PowerFeatureLegacy providePowerFeature(
      Provider<CardReaderPointer> sessionPointer, 
      PowerFeatureNativeInterface powerFeatureNative) {
    // A null feature from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(LcrModule.providePowerFeature(sessionPointer, powerFeatureNative), "Cannot return null from a non-@Nullable @Provides method");
  }
}
