/*
 * Dagger factory that exposes HeadsetStateDispatcher as the Headset.Listener. get() resolves the
 * dispatcher provider, and the module method returns that same object typed as the listener
 * interface. create() and the static proxy let generated components build the factory or call the
 * binding directly.
 */
package com.squareup.cardreader;

import com.squareup.wavpool.swipe.Headset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalHeadsetModule_ProvideHeadsetListenerFactory implements Factory<Headset.Listener> {
  private final GlobalHeadsetModule module;

  private final Provider<HeadsetStateDispatcher> headsetStateDispatcherProvider;

  public GlobalHeadsetModule_ProvideHeadsetListenerFactory(GlobalHeadsetModule module,
      Provider<HeadsetStateDispatcher> headsetStateDispatcherProvider) {
    this.module = module;
    this.headsetStateDispatcherProvider = headsetStateDispatcherProvider;
  }

  @Override 
  public Headset.Listener get() {
    return provideHeadsetListener(module, headsetStateDispatcherProvider.get());
  }

  public static GlobalHeadsetModule_ProvideHeadsetListenerFactory create(GlobalHeadsetModule module,
      Provider<HeadsetStateDispatcher> headsetStateDispatcherProvider) {
    return new GlobalHeadsetModule_ProvideHeadsetListenerFactory(module, headsetStateDispatcherProvider);
  }

  /** Proxies {@link GlobalHeadsetModule#provideHeadsetListener(HeadsetStateDispatcher)}. */
  public static Headset.Listener provideHeadsetListener(GlobalHeadsetModule instance,
      HeadsetStateDispatcher dispatcher) {
    // The module returns its argument, so this check fails only if the dispatcher provider itself
    // yielded null.
    return Preconditions.checkNotNull(instance.provideHeadsetListener(dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
