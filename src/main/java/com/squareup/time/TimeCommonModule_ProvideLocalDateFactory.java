/*
 * Supplies a LocalDate to Dagger by taking a Clock from its provider on each get call and handing
 * it to TimeCommonModule's provideLocalDate. The module is called again on every get rather than
 * the value being stored.
 */
package com.squareup.time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;

public final class TimeCommonModule_ProvideLocalDateFactory implements Factory<LocalDate> {
  private final Provider<Clock> clockProvider;

  public TimeCommonModule_ProvideLocalDateFactory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public LocalDate get() {
    return provideLocalDate(clockProvider.get());
  }

  public static TimeCommonModule_ProvideLocalDateFactory create(Provider<Clock> clockProvider) {
    return new TimeCommonModule_ProvideLocalDateFactory(clockProvider);
  }

  public static LocalDate provideLocalDate(Clock clock) {
    // checkNotNull throws with this message if the module returns null, so a null date never
    // reaches callers.
    return Preconditions.checkNotNull(TimeCommonModule.INSTANCE.provideLocalDate(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
