/*
 * Supplies RealPaymentProcessingEventSink objects that need no dependencies. Every get() builds a
 * new sink, while create() returns a single factory created once, on first access, through JVM
 * initialisation of the nested holder class.
 */
package com.squareup.checkoutflow;

import dagger.internal.Factory;

public final class RealPaymentProcessingEventSink_Factory implements Factory<RealPaymentProcessingEventSink> {
  @Override
  public RealPaymentProcessingEventSink get() {
    return newInstance();
  }

  public static RealPaymentProcessingEventSink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealPaymentProcessingEventSink newInstance() {
    return new RealPaymentProcessingEventSink();
  }

  private static final class InstanceHolder {
    private static final RealPaymentProcessingEventSink_Factory INSTANCE = new RealPaymentProcessingEventSink_Factory();
  }
}
