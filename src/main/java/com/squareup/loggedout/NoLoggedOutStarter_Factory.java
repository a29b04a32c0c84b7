/*
 * Dagger factory for NoLoggedOutStarter, which has no dependencies, so one lazily created factory
 * instance is shared by every create call, while get still builds a new starter each time.
 */
package com.squareup.loggedout;

import dagger.internal.Factory;

public final class NoLoggedOutStarter_Factory implements Factory<NoLoggedOutStarter> {
  @Override
  public NoLoggedOutStarter get() {
    return newInstance();
  }

  public static NoLoggedOutStarter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoLoggedOutStarter newInstance() {
    return new NoLoggedOutStarter();
  }

  private static final class InstanceHolder {
    private static final NoLoggedOutStarter_Factory INSTANCE = new NoLoggedOutStarter_Factory();
  }
}
