/*
 * Supplies LocalDateConverter instances for dependency injection. get() pulls a Clock from the
 * provider on every call and builds a new converter around it. newInstance builds one directly
 * from a given Clock, and create wraps a provider.
 */
package com.squareup.util.threeten;

import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDateConverter_Factory implements Factory<LocalDateConverter> {
  private final Provider<Clock> clockProvider;

  public LocalDateConverter_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public LocalDateConverter get() {
    return newInstance(clockProvider.get());
  }

  public static LocalDateConverter_Factory create(Provider<Clock> clockProvider) {
    return new LocalDateConverter_Factory(clockProvider);
  }

  public static LocalDateConverter newInstance(Clock clock) {
    return new LocalDateConverter(clock);
  }
}
