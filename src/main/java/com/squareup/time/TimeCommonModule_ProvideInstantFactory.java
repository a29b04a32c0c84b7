/*
 * Supplies an Instant to Dagger by taking a Clock from its provider on each get call and passing
 * it to TimeCommonModule's provideInstant. The module is called again on every get rather than the
 * value being stored.
 */
package com.squareup.time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;

public final class TimeCommonModule_ProvideInstantFactory implements Factory<Instant> {
  private final Provider<Clock> clockProvider;

  public TimeCommonModule_ProvideInstantFactory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public Instant get() {
    return provideInstant(clockProvider.get());
  }

  public static TimeCommonModule_ProvideInstantFactory create(Provider<Clock> clockProvider) {
    return new TimeCommonModule_ProvideInstantFactory(clockProvider);
  }

  public static Instant provideInstant(Clock clock) {
    // A null from the module fails here with this message instead of reaching callers.
    return Preconditions.checkNotNull(TimeCommonModule.INSTANCE.provideInstant(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
