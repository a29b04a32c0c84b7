/*
 * Supplies the Boolean transaction lock mode setting to Dagger's object graph. get() fetches an
 * RxSharedPreferences from the injected provider and forwards it to the static provide method.
 * That method delegates to EmployeeManagementModule.Companion and throws a NullPointerException
 * with the quoted message when the module returns null.
 */
package com.squareup.permissions;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmployeeManagementModule_Companion_ProvideTransactionLockModeEnabledSettingFactory
    implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public EmployeeManagementModule_Companion_ProvideTransactionLockModeEnabledSettingFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // There is no caching: each call fetches preferences from the provider and asks the module
    // again.
    return provideTransactionLockModeEnabledSetting(preferencesProvider.get());
  }

  public static EmployeeManagementModule_Companion_ProvideTransactionLockModeEnabledSettingFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new EmployeeManagementModule_Companion_ProvideTransactionLockModeEnabledSettingFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideTransactionLockModeEnabledSetting(
      RxSharedPreferences preferences) {
    // The null check ensures a non-null preference reaches the graph, or else an exception is
    // raised.
    return Preconditions.checkNotNull(EmployeeManagementModule.Companion.provideTransactionLockModeEnabledSetting(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
