/*
 * Supplies the Boolean timecard-enabled preference to Dagger's object graph. get() pulls an
 * RxSharedPreferences from the injected provider and passes it to the static provide method. That
 * method delegates to EmployeeManagementModule.Companion and throws a NullPointerException with
 * the quoted message if the module returns null.
 */
package com.squareup.permissions;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmployeeManagementModule_Companion_ProvideTimecardEnabledPreferenceFactory
    implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public EmployeeManagementModule_Companion_ProvideTimecardEnabledPreferenceFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Nothing is cached, so every get() queries the provider and builds the preference again.
    return provideTimecardEnabledPreference(preferencesProvider.get());
  }

  public static EmployeeManagementModule_Companion_ProvideTimecardEnabledPreferenceFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new EmployeeManagementModule_Companion_ProvideTimecardEnabledPreferenceFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideTimecardEnabledPreference(
      RxSharedPreferences preferences) {
    // Callers get either a non-null preference or a NullPointerException, never null.
    return Preconditions.checkNotNull(EmployeeManagementModule.Companion.provideTimecardEnabledPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
