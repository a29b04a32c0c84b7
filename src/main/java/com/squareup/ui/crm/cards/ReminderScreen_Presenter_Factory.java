/*
 * Builds ReminderScreen.Presenter for Dagger: get pulls one value from each of the four providers
 * and passes them to newInstance, which calls the constructor with runner, locale, res and clock
 * in that order.
 */
package com.squareup.ui.crm.cards;

import com.squareup.util.Clock;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class ReminderScreen_Presenter_Factory implements Factory<ReminderScreen.Presenter> {
  private final Provider<ReminderScreen.Runner> runnerProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Res> resProvider;

  private final Provider<Clock> clockProvider;

  public ReminderScreen_Presenter_Factory(
      Provider<ReminderScreen.Runner> runnerProvider,
      Provider<Locale> localeProvider,
      Provider<Res> resProvider,
      Provider<Clock> clockProvider) {
    this.runnerProvider = runnerProvider;
    this.localeProvider = localeProvider;
    this.resProvider = resProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ReminderScreen.Presenter get() {
    // Each call makes a new presenter, so the runner's reminder is read again at that moment.
    return newInstance(
        runnerProvider.get(), localeProvider.get(), resProvider.get(), clockProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ReminderScreen_Presenter_Factory create(
      Provider<ReminderScreen.Runner> runnerProvider,
      Provider<Locale> localeProvider,
      Provider<Res> resProvider,
      Provider<Clock> clockProvider) {
    return new ReminderScreen_Presenter_Factory(
        runnerProvider, localeProvider, resProvider, clockProvider);
  }

  /**
   * Lets callers that already hold the values build a presenter without providers.
   */
  public static ReminderScreen.Presenter newInstance(ReminderScreen.Runner runner, Locale locale,
      Res res, Clock clock) {
    return new ReminderScreen.Presenter(runner, locale, res, clock);
  }
}
