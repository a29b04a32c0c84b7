/*
 * Dagger factory for NoOpHeadsetConnection: a single lazily created factory instance, whose get()
 * builds a new, argument-free NoOpHeadsetConnection on every call.
 */
package com.squareup.wavpool.swipe;

import dagger.internal.Factory;

public final class NoOpHeadsetConnection_Factory implements Factory<NoOpHeadsetConnection> {
  @Override
  public NoOpHeadsetConnection get() {
    return newInstance();
  }

  public static NoOpHeadsetConnection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpHeadsetConnection newInstance() {
    return new NoOpHeadsetConnection();
  }

  private static final class InstanceHolder {
    private static final NoOpHeadsetConnection_Factory INSTANCE = new NoOpHeadsetConnection_Factory();
  }
}
