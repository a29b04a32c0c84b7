/*
 * Wires the mock card reader objects into one Dagger component. factory().create() rejects a null
 * Application and builds a component whose initialize() sets up four memoizing providers. The two
 * manager providers are built on top of the card reader and swipe bus providers, so both managers
 * receive the same MockCardreaders instance, and the magstripe manager also receives the
 * component's single MockReaderSwipeBus. The four accessor methods hand out those cached objects.
 */
package com.squareup.sdk.mobilepayments.mockreader;

import android.app.Application;

import com.squareup.sdk.mobilepayments.mockreader.environment.MockCardreaders;
import com.squareup.sdk.mobilepayments.mockreader.environment.MockCardreaders_Factory;
import com.squareup.sdk.mobilepayments.mockreader.environment.MockReaderSwipeBus;
import com.squareup.sdk.mobilepayments.mockreader.environment.MockReaderSwipeBus_Factory;
import com.squareup.sdk.mobilepayments.mockreader.managers.RealContactlessAndChipReaderManager;
import com.squareup.sdk.mobilepayments.mockreader.managers.RealContactlessAndChipReaderManager_Factory;
import com.squareup.sdk.mobilepayments.mockreader.managers.RealMagstripeReaderManager;
import com.squareup.sdk.mobilepayments.mockreader.managers.RealMagstripeReaderManager_Factory;
import com.squareup.sdk.mobilepayments.mockreader.readers.ContactlessAndChipReaderManager;
import com.squareup.sdk.mobilepayments.mockreader.readers.MagstripeReaderManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMockReaderComponent {
  private DaggerMockReaderComponent() {
  }

  public static MockReaderComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MockReaderComponent.Factory {
    @Override
    public MockReaderComponent create(Application application) {
      // A null Application fails here, before any provider is built.
      Preconditions.checkNotNull(application);
      return new MockReaderComponentImpl(application);
    }
  }

  private static final class MockReaderComponentImpl implements MockReaderComponent {
    private final MockReaderComponentImpl mockReaderComponentImpl = this;

    private Provider<MockCardreaders> mockCardreadersProvider;

    private Provider<MockReaderSwipeBus> mockReaderSwipeBusProvider;

    private Provider<RealContactlessAndChipReaderManager> realContactlessAndChipReaderManagerProvider;

    private Provider<RealMagstripeReaderManager> realMagstripeReaderManagerProvider;

    private MockReaderComponentImpl(Application applicationParam) {

      initialize(applicationParam);
    }

    /**
     * Order matters: each dependency provider is assigned before the factory that takes it is
     * created, because create() captures the field's current value. Swapping the lines would hand
     * a null provider to the manager factory.
     */
    private void initialize(final Application applicationParam) {
      // DoubleCheck caches the first object a provider returns, so every later get() on this
      // component yields that same MockCardreaders.
      this.mockCardreadersProvider = DoubleCheck.provider(MockCardreaders_Factory.create());
      this.realContactlessAndChipReaderManagerProvider = DoubleCheck.provider(RealContactlessAndChipReaderManager_Factory.create(mockCardreadersProvider));
      this.mockReaderSwipeBusProvider = DoubleCheck.provider(MockReaderSwipeBus_Factory.create());
      this.realMagstripeReaderManagerProvider = DoubleCheck.provider(RealMagstripeReaderManager_Factory.create(mockCardreadersProvider, mockReaderSwipeBusProvider));
    }

    @Override
    public ContactlessAndChipReaderManager contactlessAndChipReaderManager() {
      // Returns the component-wide cached manager. The first call builds it, and with it the
      // shared MockCardreaders if that has not been created yet.
      return realContactlessAndChipReaderManagerProvider.get();
    }

    @Override
    public MagstripeReaderManager magstripeReaderManager() {
      return realMagstripeReaderManagerProvider.get();
    }

    @Override
    public MockCardreaders cardreaders() {
      return mockCardreadersProvider.get();
    }

    @Override
    public MockReaderSwipeBus swipeBus() {
      return mockReaderSwipeBusProvider.get();
    }
  }
}
