/*
 * Builds ReleaseContentViewInitializer objects with their no-argument constructor; get() and
 * newInstance() each return a new object, while create() always returns one shared factory.
 */
package com.squareup.development.drawer;

import dagger.internal.Factory;

public final class ReleaseContentViewInitializer_Factory implements Factory<ReleaseContentViewInitializer> {
  @Override
  public ReleaseContentViewInitializer get() {
    return newInstance();
  }

  public static ReleaseContentViewInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReleaseContentViewInitializer newInstance() {
    return new ReleaseContentViewInitializer();
  }

  /**
   * The nested holder creates the shared factory lazily, on the first create() call, through class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ReleaseContentViewInitializer_Factory INSTANCE = new ReleaseContentViewInitializer_Factory();
  }
}
