/*
 * Supplies a Preference<Boolean> by taking RxSharedPreferences from a provider and passing it to
 * LoggedInSettingsModule.provideCustomerManagementSaveCardPostTransactionEnabled. The constructor
 * and create() only store the provider, and resolution happens in get().
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideCustomerManagementSaveCardPostTransactionEnabledFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideCustomerManagementSaveCardPostTransactionEnabledFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Resolves the provider on every call, so repeated calls each run the module method anew.
    return provideCustomerManagementSaveCardPostTransactionEnabled(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideCustomerManagementSaveCardPostTransactionEnabledFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideCustomerManagementSaveCardPostTransactionEnabledFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideCustomerManagementSaveCardPostTransactionEnabled(
      RxSharedPreferences preferences) {
    // A null from the module method stops here with a NullPointerException carrying this message,
    // rather than passing null on to whatever injected this preference.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideCustomerManagementSaveCardPostTransactionEnabled(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
