/*
 * Provides the preference that stores the chosen TicketSort. The factory holds one
 * RxSharedPreferences provider, resolves it on every get(), and passes the result to
 * LoggedInSettingsModule through a static, null-checked helper.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.tickets.TicketSort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideTicketSortFactory
    implements Factory<Preference<TicketSort>> {
  private final Provider<RxSharedPreferences> prefsProvider;

  public LoggedInSettingsModule_ProvideTicketSortFactory(
      Provider<RxSharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<TicketSort> get() {
    // A fresh lookup happens on each call, so this factory keeps no state of its own beyond the
    // provider field.
    return provideTicketSort(prefsProvider.get());
  }

  public static LoggedInSettingsModule_ProvideTicketSortFactory create(
      Provider<RxSharedPreferences> prefsProvider) {
    return new LoggedInSettingsModule_ProvideTicketSortFactory(prefsProvider);
  }

  public static Preference<TicketSort> provideTicketSort(RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideTicketSort(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
