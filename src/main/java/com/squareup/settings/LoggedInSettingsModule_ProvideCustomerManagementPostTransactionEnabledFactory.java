/*
 * Supplies a Preference<Boolean> by resolving RxSharedPreferences from a provider and passing it
 * to LoggedInSettingsModule.provideCustomerManagementPostTransactionEnabled. Construction stores
 * only the provider, so the lookup waits until get() is called.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideCustomerManagementPostTransactionEnabledFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideCustomerManagementPostTransactionEnabledFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Fetches from the provider on each call and delegates to the static helper, with no cached
    // value kept here.
    return provideCustomerManagementPostTransactionEnabled(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideCustomerManagementPostTransactionEnabledFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideCustomerManagementPostTransactionEnabledFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideCustomerManagementPostTransactionEnabled(
      RxSharedPreferences preferences) {
    // Turns a null from the module method into a NullPointerException with this message, so a
    // missing preference fails at this point rather than where it is later used.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideCustomerManagementPostTransactionEnabled(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
