/*
 * Supplies the Boolean preference for passcode employee management to Dagger's object graph. get()
 * asks the injected provider for an RxSharedPreferences and hands it to the static provide method.
 * That method delegates to EmployeeManagementModule.Companion and turns a null result into a
 * NullPointerException with the quoted message.
 */
package com.squareup.permissions;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmployeeManagementModule_Companion_ProvidePasscodeEmployeeManagementEnabledPreferenceFactory
    implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public EmployeeManagementModule_Companion_ProvidePasscodeEmployeeManagementEnabledPreferenceFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The provider is queried again on every call, and nothing is cached here, so each get()
    // builds the preference anew from whatever RxSharedPreferences the provider returns.
    return providePasscodeEmployeeManagementEnabledPreference(preferencesProvider.get());
  }

  public static EmployeeManagementModule_Companion_ProvidePasscodeEmployeeManagementEnabledPreferenceFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new EmployeeManagementModule_Companion_ProvidePasscodeEmployeeManagementEnabledPreferenceFactory(preferencesProvider);
  }

  public static Preference<Boolean> providePasscodeEmployeeManagementEnabledPreference(
      RxSharedPreferences preferences) {
    // checkNotNull returns its argument unchanged when it is non-null, so callers always receive a
    // non-null preference or an exception.
    return Preconditions.checkNotNull(EmployeeManagementModule.Companion.providePasscodeEmployeeManagementEnabledPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
