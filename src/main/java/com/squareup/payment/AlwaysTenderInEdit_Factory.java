/*
 * Provides AlwaysTenderInEdit for injection. create hands out one shared factory, held lazily in a
 * holder class, and each get builds a fresh instance.
 */
package com.squareup.payment;

import dagger.internal.Factory;

public final class AlwaysTenderInEdit_Factory implements Factory<AlwaysTenderInEdit> {
  @Override
  public AlwaysTenderInEdit get() {
    return newInstance();
  }

  public static AlwaysTenderInEdit_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlwaysTenderInEdit newInstance() {
    return new AlwaysTenderInEdit();
  }

  private static final class InstanceHolder {
    private static final AlwaysTenderInEdit_Factory INSTANCE = new AlwaysTenderInEdit_Factory();
  }
}
