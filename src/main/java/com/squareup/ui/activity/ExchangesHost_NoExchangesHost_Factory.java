/*
 * Dagger factory for NoExchangesHost. It needs no dependencies, so one factory instance is shared
 * through a lazily loaded holder class.
 */
package com.squareup.ui.activity;

import dagger.internal.Factory;

public final class ExchangesHost_NoExchangesHost_Factory
    implements Factory<ExchangesHost.NoExchangesHost> {
  @Override
  public ExchangesHost.NoExchangesHost get() {
    // A new NoExchangesHost is built on every call; only the factory itself is shared.
    return newInstance();
  }

  public static ExchangesHost_NoExchangesHost_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangesHost.NoExchangesHost newInstance() {
    return new ExchangesHost.NoExchangesHost();
  }

  private static final class InstanceHolder {
    private static final ExchangesHost_NoExchangesHost_Factory INSTANCE =
        new ExchangesHost_NoExchangesHost_Factory();
  }
}
