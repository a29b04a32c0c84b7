/*
 * Supplies NoopSingleSignOn objects to Dagger. create returns one shared factory that the holder
 * class builds on first use, and each get or newInstance call constructs a new instance.
 */
package com.squareup.singlesignon;

import dagger.internal.Factory;

public final class NoopSingleSignOn_Factory implements Factory<NoopSingleSignOn> {
  @Override
  public NoopSingleSignOn get() {
    return newInstance();
  }

  public static NoopSingleSignOn_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopSingleSignOn newInstance() {
    return new NoopSingleSignOn();
  }

  private static final class InstanceHolder {
    private static final NoopSingleSignOn_Factory INSTANCE = new NoopSingleSignOn_Factory();
  }
}
