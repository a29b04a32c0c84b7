/*
 * Dagger factory for NoActivitySearchPaymentStarter, which needs no dependencies. create() always
 * returns one shared factory held in InstanceHolder, while each get() still builds a new starter.
 */
package com.squareup.ui.activity;

import dagger.internal.Factory;

public final class ActivitySearchPaymentStarter_NoActivitySearchPaymentStarter_Factory implements Factory<ActivitySearchPaymentStarter.NoActivitySearchPaymentStarter> {
  @Override
  public ActivitySearchPaymentStarter.NoActivitySearchPaymentStarter get() {
    return newInstance();
  }

  public static ActivitySearchPaymentStarter_NoActivitySearchPaymentStarter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivitySearchPaymentStarter.NoActivitySearchPaymentStarter newInstance() {
    return new ActivitySearchPaymentStarter.NoActivitySearchPaymentStarter();
  }

  /**
   * Holder-class idiom: the JVM initializes INSTANCE on the first access to InstanceHolder, which
   * is thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ActivitySearchPaymentStarter_NoActivitySearchPaymentStarter_Factory INSTANCE = new ActivitySearchPaymentStarter_NoActivitySearchPaymentStarter_Factory();
  }
}
