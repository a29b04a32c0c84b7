/*
 * Dagger factory for Headset. get() resolves the connection listener right away but passes the
 * Headset.Listener provider through unresolved, and the module builds a new Headset from both.
 * create() and the static proxy let generated components build the factory or call the binding
 * directly.
 */
package com.squareup.cardreader;

import com.squareup.wavpool.swipe.Headset;
import com.squareup.wavpool.swipe.HeadsetConnectionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalHeadsetModule_ProvideHeadsetFactory implements Factory<Headset> {
  private final GlobalHeadsetModule module;

  private final Provider<HeadsetConnectionListener> headsetConnectionListenerProvider;

  private final Provider<Headset.Listener> headsetListenerProvider;

  public GlobalHeadsetModule_ProvideHeadsetFactory(GlobalHeadsetModule module,
      Provider<HeadsetConnectionListener> headsetConnectionListenerProvider,
      Provider<Headset.Listener> headsetListenerProvider) {
    this.module = module;
    this.headsetConnectionListenerProvider = headsetConnectionListenerProvider;
    this.headsetListenerProvider = headsetListenerProvider;
  }

  @Override 
  public Headset get() {
    // Passing the listener as a Provider defers creating HeadsetStateDispatcher, the bound
    // Headset.Listener, which itself depends back on a Headset through its connection-state
    // provider.
    return provideHeadset(module, headsetConnectionListenerProvider.get(), headsetListenerProvider);
  }

  public static GlobalHeadsetModule_ProvideHeadsetFactory create(GlobalHeadsetModule module,
      Provider<HeadsetConnectionListener> headsetConnectionListenerProvider,
      Provider<Headset.Listener> headsetListenerProvider) {
    return new GlobalHeadsetModule_ProvideHeadsetFactory(module, headsetConnectionListenerProvider, headsetListenerProvider);
  }

  /** Proxies {@link GlobalHeadsetModule#provideHeadset(HeadsetConnectionListener, Provider)}. */
  public static Headset provideHeadset(GlobalHeadsetModule instance,
      HeadsetConnectionListener headsetConnectionListener,
      Provider<Headset.Listener> headsetListener) {
    // The null check covers only the returned Headset; the listener provider is passed on without
    // being resolved or checked.
    return Preconditions.checkNotNull(instance.provideHeadset(headsetConnectionListener, headsetListener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
