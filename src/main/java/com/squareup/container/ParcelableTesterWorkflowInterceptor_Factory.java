/*
 * Dagger Factory for an interceptor with no dependencies. create() returns one shared factory, and
 * each get() builds a new ParcelableTesterWorkflowInterceptor.
 */
package com.squareup.container;

import dagger.internal.Factory;

public final class ParcelableTesterWorkflowInterceptor_Factory implements Factory<ParcelableTesterWorkflowInterceptor> {
  @Override
  public ParcelableTesterWorkflowInterceptor get() {
    return newInstance();
  }

  public static ParcelableTesterWorkflowInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelableTesterWorkflowInterceptor newInstance() {
    return new ParcelableTesterWorkflowInterceptor();
  }

  /**
   * JVM class initialization builds INSTANCE lazily and only once, on the first create().
   */
  private static final class InstanceHolder {
    private static final ParcelableTesterWorkflowInterceptor_Factory INSTANCE = new ParcelableTesterWorkflowInterceptor_Factory();
  }
}
