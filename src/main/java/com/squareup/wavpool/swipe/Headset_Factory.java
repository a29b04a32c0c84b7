/*
 * Builds Headset instances for the Dagger graph. get() resolves the connection listener right away
 * but passes the Headset.Listener provider through unresolved. That matches Headset's constructor
 * and keeps the listener unresolved until a state change is reported.
 */
package com.squareup.wavpool.swipe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Headset_Factory implements Factory<Headset> {
  private final Provider<HeadsetConnectionListener> headsetConnectionListenerProvider;

  private final Provider<Headset.Listener> headsetListenerProvider;

  public Headset_Factory(
      Provider<HeadsetConnectionListener> headsetConnectionListenerProvider,
      Provider<Headset.Listener> headsetListenerProvider) {
    this.headsetConnectionListenerProvider = headsetConnectionListenerProvider;
    this.headsetListenerProvider = headsetListenerProvider;
  }

  @Override
  public Headset get() {
    // Each call builds a new Headset; any reuse of instances is decided by the component that
    // holds this factory.
    return newInstance(
        headsetConnectionListenerProvider.get(), headsetListenerProvider);
  }

  public static Headset_Factory create(
      Provider<HeadsetConnectionListener> headsetConnectionListenerProvider,
      Provider<Headset.Listener> headsetListenerProvider) {
    return new Headset_Factory(
        headsetConnectionListenerProvider, headsetListenerProvider);
  }

  /**
   * Static path that builds a Headset directly from ready-made dependencies.
   */
  public static Headset newInstance(
      HeadsetConnectionListener headsetConnectionListener,
      Provider<Headset.Listener> headsetListener) {
    return new Headset(headsetConnectionListener, headsetListener);
  }
}
