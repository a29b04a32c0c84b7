/*
 * Supplies NoopEmvCardAuthEventSink objects through a dagger Factory; create() hands out one
 * lazily created shared factory, while get() builds a new sink on each call.
 */
package com.squareup.latency.card.dip;

import dagger.internal.Factory;

public final class NoopEmvCardAuthEventSink_Factory implements Factory<NoopEmvCardAuthEventSink> {
  @Override
  public NoopEmvCardAuthEventSink get() {
    return newInstance();
  }

  public static NoopEmvCardAuthEventSink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopEmvCardAuthEventSink newInstance() {
    return new NoopEmvCardAuthEventSink();
  }

  private static final class InstanceHolder {
    private static final NoopEmvCardAuthEventSink_Factory INSTANCE =
        new NoopEmvCardAuthEventSink_Factory();
  }
}
