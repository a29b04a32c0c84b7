/*
 * Builds a new NoOpCashAppAuthWorklow on every get through newInstance. The factory is stateless,
 * so create returns one shared instance.
 */
package com.squareup.externalpayments.paywithsquarecash;

import dagger.internal.Factory;

public final class NoOpCashAppAuthWorklow_Factory implements Factory<NoOpCashAppAuthWorklow> {
  @Override
  public NoOpCashAppAuthWorklow get() {
    return newInstance();
  }

  public static NoOpCashAppAuthWorklow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is injected, so the no-argument constructor is enough.
   */
  public static NoOpCashAppAuthWorklow newInstance() {
    return new NoOpCashAppAuthWorklow();
  }

  private static final class InstanceHolder {
    private static final NoOpCashAppAuthWorklow_Factory INSTANCE = new NoOpCashAppAuthWorklow_Factory();
  }
}
