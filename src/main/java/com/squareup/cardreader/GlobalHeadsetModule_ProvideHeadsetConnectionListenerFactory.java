/*
 * Dagger factory that supplies HeadsetConnectionListener by resolving an
 * AndroidHeadsetConnectionListener and handing it to the module method, which returns it
 * unchanged. get() resolves the provider on every call and keeps no instance. create() and the
 * static proxy let generated components build the factory or call the binding without one.
 */
package com.squareup.cardreader;

import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener;
import com.squareup.wavpool.swipe.HeadsetConnectionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalHeadsetModule_ProvideHeadsetConnectionListenerFactory implements Factory<HeadsetConnectionListener> {
  private final GlobalHeadsetModule module;

  private final Provider<AndroidHeadsetConnectionListener> listenerProvider;

  public GlobalHeadsetModule_ProvideHeadsetConnectionListenerFactory(GlobalHeadsetModule module,
      Provider<AndroidHeadsetConnectionListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override 
  public HeadsetConnectionListener get() {
    // The Android listener is resolved here rather than in the constructor, so nothing is created
    // until the binding is actually requested.
    return provideHeadsetConnectionListener(module, listenerProvider.get());
  }

  public static GlobalHeadsetModule_ProvideHeadsetConnectionListenerFactory create(GlobalHeadsetModule module,
      Provider<AndroidHeadsetConnectionListener> listenerProvider) {
    return new GlobalHeadsetModule_ProvideHeadsetConnectionListenerFactory(module, listenerProvider);
  }

  /** Proxies {@link GlobalHeadsetModule#provideHeadsetConnectionListener(AndroidHeadsetConnectionListener)}. */
  public static HeadsetConnectionListener provideHeadsetConnectionListener(
      GlobalHeadsetModule instance, AndroidHeadsetConnectionListener listener) {
    // The binding is not marked @Nullable, so a null from the module method becomes a
    // NullPointerException with the message below instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideHeadsetConnectionListener(listener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
