/*
 * Hands out new RealCheckoutflowEventSink objects that need no dependencies; create() returns one
 * shared factory, built on first access to the nested holder class.
 */
package com.squareup.checkoutflow;

import dagger.internal.Factory;

public final class RealCheckoutflowEventSink_Factory implements Factory<RealCheckoutflowEventSink> {
  @Override
  public RealCheckoutflowEventSink get() {
    return newInstance();
  }

  public static RealCheckoutflowEventSink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealCheckoutflowEventSink newInstance() {
    return new RealCheckoutflowEventSink();
  }

  private static final class InstanceHolder {
    private static final RealCheckoutflowEventSink_Factory INSTANCE = new RealCheckoutflowEventSink_Factory();
  }
}
