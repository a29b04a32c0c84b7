/*
 * Dagger factory for NoOpRootSpinner, which has no dependencies. create always returns one shared
 * factory held in a holder class, while get and newInstance build a new NoOpRootSpinner on every
 * call.
 */
package com.squareup.rootspinner;

import dagger.internal.Factory;

public final class NoOpRootSpinner_Factory implements Factory<NoOpRootSpinner> {
  @Override
  public NoOpRootSpinner get() {
    return newInstance();
  }

  public static NoOpRootSpinner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpRootSpinner newInstance() {
    return new NoOpRootSpinner();
  }

  private static final class InstanceHolder {
    private static final NoOpRootSpinner_Factory INSTANCE = new NoOpRootSpinner_Factory();
  }
}
