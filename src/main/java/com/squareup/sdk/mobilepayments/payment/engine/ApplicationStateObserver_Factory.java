/*
 * Supplies ApplicationStateObserver, which takes no constructor arguments. create returns one
 * shared, lazily created factory, and each get or newInstance call returns a new observer.
 */
package com.squareup.sdk.mobilepayments.payment.engine;

import dagger.internal.Factory;

public final class ApplicationStateObserver_Factory implements Factory<ApplicationStateObserver> {
  @Override
  public ApplicationStateObserver get() {
    return newInstance();
  }

  public static ApplicationStateObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStateObserver newInstance() {
    return new ApplicationStateObserver();
  }

  private static final class InstanceHolder {
    private static final ApplicationStateObserver_Factory INSTANCE = new ApplicationStateObserver_Factory();
  }
}
