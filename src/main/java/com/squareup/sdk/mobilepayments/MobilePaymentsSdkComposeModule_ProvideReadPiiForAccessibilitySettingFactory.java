/*
 * Supplies the boolean Preference that controls reading PII for accessibility. get() fetches
 * DeviceSettingsPreferences and asks MobilePaymentsSdkComposeModule.INSTANCE for the setting. The
 * result is an observable preference handle rather than a fixed Boolean, so readers see later
 * changes.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.settings.DeviceSettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;

public final class MobilePaymentsSdkComposeModule_ProvideReadPiiForAccessibilitySettingFactory implements Factory<Preference<Boolean>> {
  private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

  public MobilePaymentsSdkComposeModule_ProvideReadPiiForAccessibilitySettingFactory(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideReadPiiForAccessibilitySetting(deviceSettingsPreferencesProvider.get());
  }

  public static MobilePaymentsSdkComposeModule_ProvideReadPiiForAccessibilitySettingFactory create(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    return new MobilePaymentsSdkComposeModule_ProvideReadPiiForAccessibilitySettingFactory(deviceSettingsPreferencesProvider);
  }

  public static Preference<Boolean> provideReadPiiForAccessibilitySetting(
      DeviceSettingsPreferences deviceSettingsPreferences) {
    // checkNotNullFromProvides guarantees a non-null Preference object by throwing a
    // NullPointerException otherwise. The Boolean it holds is not checked here.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkComposeModule.INSTANCE.provideReadPiiForAccessibilitySetting(deviceSettingsPreferences));
  }
}
