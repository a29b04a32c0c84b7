/*
 * Supplies RealMagstripeReaderManager objects to Dagger by combining a MockCardreaders and a
 * MockReaderSwipeBus taken from two stored providers. create() stores the providers, and get()
 * resolves them on every call before handing both to newInstance().
 */
package com.squareup.sdk.mobilepayments.mockreader.managers;

import com.squareup.sdk.mobilepayments.mockreader.environment.MockCardreaders;
import com.squareup.sdk.mobilepayments.mockreader.environment.MockReaderSwipeBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealMagstripeReaderManager_Factory implements Factory<RealMagstripeReaderManager> {
  private final Provider<MockCardreaders> cardReadersProvider;

  private final Provider<MockReaderSwipeBus> swipeBusProvider;

  public RealMagstripeReaderManager_Factory(Provider<MockCardreaders> cardReadersProvider,
      Provider<MockReaderSwipeBus> swipeBusProvider) {
    this.cardReadersProvider = cardReadersProvider;
    this.swipeBusProvider = swipeBusProvider;
  }

  @Override
  public RealMagstripeReaderManager get() {
    // Both providers are read at each call, card readers first. The manager is always freshly
    // constructed, so any sharing of readers or the swipe bus between managers comes from how the
    // providers are scoped, such as the component's DoubleCheck wrappers.
    return newInstance(cardReadersProvider.get(), swipeBusProvider.get());
  }

  public static RealMagstripeReaderManager_Factory create(
      Provider<MockCardreaders> cardReadersProvider,
      Provider<MockReaderSwipeBus> swipeBusProvider) {
    return new RealMagstripeReaderManager_Factory(cardReadersProvider, swipeBusProvider);
  }

  public static RealMagstripeReaderManager newInstance(MockCardreaders cardReaders,
      MockReaderSwipeBus swipeBus) {
    return new RealMagstripeReaderManager(cardReaders, swipeBus);
  }
}
