/*
 * Supplies the Dagger graph with the Preference that stores the tooltip's
 * SwitchEmployeesTooltipEnabled state. Each get() takes an RxSharedPreferences from its provider
 * and passes it to the static provideSwitchEmployeesTooltipStatus. That method delegates to the
 * SwitchEmployeesSettingsModule singleton and rejects a null result with a NullPointerException.
 */
package com.squareup.orderentry;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchEmployeesSettingsModule_ProvideSwitchEmployeesTooltipStatusFactory
    implements Factory<Preference<SwitchEmployeesTooltipEnabled>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public SwitchEmployeesSettingsModule_ProvideSwitchEmployeesTooltipStatusFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<SwitchEmployeesTooltipEnabled> get() {
    return provideSwitchEmployeesTooltipStatus(preferencesProvider.get());
  }

  public static SwitchEmployeesSettingsModule_ProvideSwitchEmployeesTooltipStatusFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new SwitchEmployeesSettingsModule_ProvideSwitchEmployeesTooltipStatusFactory(preferencesProvider);
  }

  /**
   * Direct path for callers that already hold the preferences object, with the same null check as
   * get().
   */
  public static Preference<SwitchEmployeesTooltipEnabled> provideSwitchEmployeesTooltipStatus(
      RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(SwitchEmployeesSettingsModule.INSTANCE.provideSwitchEmployeesTooltipStatus(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
