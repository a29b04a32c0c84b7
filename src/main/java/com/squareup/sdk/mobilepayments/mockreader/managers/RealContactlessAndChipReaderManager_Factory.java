/*
 * Supplies RealContactlessAndChipReaderManager objects to Dagger, each built around the
 * MockCardreaders drawn from the stored provider.
 */
package com.squareup.sdk.mobilepayments.mockreader.managers;

import com.squareup.sdk.mobilepayments.mockreader.environment.MockCardreaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealContactlessAndChipReaderManager_Factory implements Factory<RealContactlessAndChipReaderManager> {
  private final Provider<MockCardreaders> cardReadersProvider;

  public RealContactlessAndChipReaderManager_Factory(Provider<MockCardreaders> cardReadersProvider) {
    this.cardReadersProvider = cardReadersProvider;
  }

  @Override
  public RealContactlessAndChipReaderManager get() {
    // A new manager is constructed per call. It shares its MockCardreaders with other managers
    // only if the provider passed to create() caches its result, as the DoubleCheck wrapper in the
    // component does.
    return newInstance(cardReadersProvider.get());
  }

  public static RealContactlessAndChipReaderManager_Factory create(
      Provider<MockCardreaders> cardReadersProvider) {
    return new RealContactlessAndChipReaderManager_Factory(cardReadersProvider);
  }

  public static RealContactlessAndChipReaderManager newInstance(MockCardreaders cardReaders) {
    return new RealContactlessAndChipReaderManager(cardReaders);
  }
}
