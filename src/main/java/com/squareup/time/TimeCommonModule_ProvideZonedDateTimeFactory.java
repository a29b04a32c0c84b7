/*
 * Supplies a ZonedDateTime to Dagger by taking a Clock from its provider on each get call and
 * handing it to TimeCommonModule's provideZonedDateTime. The module is called again on every get
 * rather than the value being stored.
 */
package com.squareup.time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;

public final class TimeCommonModule_ProvideZonedDateTimeFactory implements Factory<ZonedDateTime> {
  private final Provider<Clock> clockProvider;

  public TimeCommonModule_ProvideZonedDateTimeFactory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ZonedDateTime get() {
    return provideZonedDateTime(clockProvider.get());
  }

  public static TimeCommonModule_ProvideZonedDateTimeFactory create(Provider<Clock> clockProvider) {
    return new TimeCommonModule_ProvideZonedDateTimeFactory(clockProvider);
  }

  public static ZonedDateTime provideZonedDateTime(Clock clock) {
    // checkNotNull throws with this message if the module returns null, so a null date-time never
    // reaches callers.
    return Preconditions.checkNotNull(TimeCommonModule.INSTANCE.provideZonedDateTime(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
