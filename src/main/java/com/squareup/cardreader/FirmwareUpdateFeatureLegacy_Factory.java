/*
 * Builds FirmwareUpdateFeatureLegacy objects for Dagger. The factory holds providers for the three
 * constructor dependencies. get resolves the constants and the native interface at call time but
 * passes the CardReaderPointer provider itself through. As a result, the feature reads the reader
 * pointer only when its initialize runs. create wraps the providers in a new factory, and
 * newInstance calls the package-private constructor directly.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdateFeatureLegacy_Factory
    implements Factory<FirmwareUpdateFeatureLegacy> {
  private final Provider<CardReaderPointer> cardReaderPointerProvider;
  private final Provider<CardReaderConstants> cardReaderConstantsProvider;
  private final Provider<FirmwareUpdateFeatureNativeInterface>
      firmwareUpdateFeatureNativeProvider;

  public FirmwareUpdateFeatureLegacy_Factory(
      Provider<CardReaderPointer> cardReaderPointerProvider,
      Provider<CardReaderConstants> cardReaderConstantsProvider,
      Provider<FirmwareUpdateFeatureNativeInterface> firmwareUpdateFeatureNativeProvider) {
    this.cardReaderPointerProvider = cardReaderPointerProvider;
    this.cardReaderConstantsProvider = cardReaderConstantsProvider;
    this.firmwareUpdateFeatureNativeProvider = firmwareUpdateFeatureNativeProvider;
  }

  @Override
  public FirmwareUpdateFeatureLegacy get() {
    // Every get builds a fresh feature object. The factory caches nothing, so two calls give two
    // independent native-handle holders.
    return newInstance(
        cardReaderPointerProvider,
        cardReaderConstantsProvider.get(),
        firmwareUpdateFeatureNativeProvider.get());
  }

  public static FirmwareUpdateFeatureLegacy_Factory create(
      Provider<CardReaderPointer> cardReaderPointerProvider,
      Provider<CardReaderConstants> cardReaderConstantsProvider,
      Provider<FirmwareUpdateFeatureNativeInterface> firmwareUpdateFeatureNativeProvider) {
    return new FirmwareUpdateFeatureLegacy_Factory(
        cardReaderPointerProvider,
        cardReaderConstantsProvider,
        firmwareUpdateFeatureNativeProvider);
  }

  /**
   * Takes the pointer as a Provider rather than a value, matching the constructor so the reader
   * lookup stays deferred.
   */
  public static FirmwareUpdateFeatureLegacy newInstance(
      Provider<CardReaderPointer> cardReaderPointer,
      CardReaderConstants cardReaderConstants,
      FirmwareUpdateFeatureNativeInterface firmwareUpdateFeatureNative) {
    return new FirmwareUpdateFeatureLegacy(
        cardReaderPointer, cardReaderConstants, firmwareUpdateFeatureNative);
  }
}
