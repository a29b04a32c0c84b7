/*
 * Dagger factory for HeadsetConnectionState. Each get() resolves the Headset provider and asks the
 * module for that headset's current state, so every call yields a new reading rather than a cached
 * value.
 */
package com.squareup.cardreader;

import com.squareup.wavpool.swipe.Headset;
import com.squareup.wavpool.swipe.HeadsetConnectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalHeadsetModule_ProvideHeadsetConnectionStateFactory implements Factory<HeadsetConnectionState> {
  private final GlobalHeadsetModule module;

  private final Provider<Headset> headsetProvider;

  public GlobalHeadsetModule_ProvideHeadsetConnectionStateFactory(GlobalHeadsetModule module,
      Provider<Headset> headsetProvider) {
    this.module = module;
    this.headsetProvider = headsetProvider;
  }

  @Override 
  public HeadsetConnectionState get() {
    // The Headset is fetched from its provider on each call, so whatever scoping that provider has
    // decides which headset the state is read from.
    return provideHeadsetConnectionState(module, headsetProvider.get());
  }

  public static GlobalHeadsetModule_ProvideHeadsetConnectionStateFactory create(GlobalHeadsetModule module,
      Provider<Headset> headsetProvider) {
    return new GlobalHeadsetModule_ProvideHeadsetConnectionStateFactory(module, headsetProvider);
  }

  /** Proxies {@link GlobalHeadsetModule#provideHeadsetConnectionState(Headset)}. */
  public static HeadsetConnectionState provideHeadsetConnectionState(
      GlobalHeadsetModule instance, Headset headset) {
    // A null state from the module fails here with the message below rather than being handed to
    // callers.
    return Preconditions.checkNotNull(instance.provideHeadsetConnectionState(headset),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
