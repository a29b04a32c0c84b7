/*
 * Supplies OfflineModeUnsupported to Dagger with no dependencies, through one shared factory
 * instance.
 */
package com.squareup.sdk.mobilepayments.authorization;

import dagger.internal.Factory;

public final class OfflineModeUnsupported_Factory implements Factory<OfflineModeUnsupported> {
  @Override
  public OfflineModeUnsupported get() {
    // The factory is shared, but each call still builds a new OfflineModeUnsupported.
    return newInstance();
  }

  public static OfflineModeUnsupported_Factory create() {
    // The nested holder class is initialized on its first use, so the single factory is created
    // lazily and without locking.
    return InstanceHolder.INSTANCE;
  }

  public static OfflineModeUnsupported newInstance() {
    return new OfflineModeUnsupported();
  }

  private static final class InstanceHolder {
    private static final OfflineModeUnsupported_Factory INSTANCE = new OfflineModeUnsupported_Factory();
  }
}
