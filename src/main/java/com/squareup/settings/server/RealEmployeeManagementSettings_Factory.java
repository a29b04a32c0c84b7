/*
 * Dagger factory for RealEmployeeManagementSettings. It holds one provider per constructor
 * argument and, on each get(), resolves all ten and passes them in constructor order to a new
 * instance. The settings constructor does its initial reads right away, so every get() reads
 * preferences and account settings afresh, and nothing is cached between calls.
 */
package com.squareup.settings.server;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.accountstatus.AccountStatusProvider;
import com.squareup.analytics.Analytics;
import com.squareup.settings.server.passcode.GuestModeDefault;
import com.squareup.settings.server.passcode.PasscodeEmployeeManagementDefault;
import com.squareup.settings.server.passcode.TransactionLockModeDefault;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmployeeManagementSettings_Factory
    implements Factory<RealEmployeeManagementSettings> {
  /**
   * The fields follow the constructor's parameter order: features, the account status provider and
   * the account settings come first.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusProvider> accountStatusProviderProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  /**
   * Three providers share the type Provider<Preference<Boolean>>, so only their position tells
   * them apart. The order passcode, timecard, transaction lock must match the constructor, or a
   * swap would compile and wire the wrong preference.
   */
  private final Provider<Preference<Boolean>> passcodeEmployeeManagementEnabledPreferenceProvider;

  private final Provider<Preference<Boolean>> timecardEnabledSettingProvider;

  private final Provider<Preference<Boolean>> transactionLockModeEnabledPreferenceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Defaults used when neither a device value nor an account value is present.
   */
  private final Provider<TransactionLockModeDefault> transactionLockModeDefaultProvider;

  private final Provider<PasscodeEmployeeManagementDefault>
      passcodeEmployeeManagementDefaultProvider;

  private final Provider<GuestModeDefault> guestModeDefaultProvider;

  public RealEmployeeManagementSettings_Factory(Provider<Features> featuresProvider,
      Provider<AccountStatusProvider> accountStatusProviderProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Preference<Boolean>> passcodeEmployeeManagementEnabledPreferenceProvider,
      Provider<Preference<Boolean>> timecardEnabledSettingProvider,
      Provider<Preference<Boolean>> transactionLockModeEnabledPreferenceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TransactionLockModeDefault> transactionLockModeDefaultProvider,
      Provider<PasscodeEmployeeManagementDefault> passcodeEmployeeManagementDefaultProvider,
      Provider<GuestModeDefault> guestModeDefaultProvider) {
    // Stores providers only; none is resolved until get().
    this.featuresProvider = featuresProvider;
    this.accountStatusProviderProvider = accountStatusProviderProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.passcodeEmployeeManagementEnabledPreferenceProvider =
        passcodeEmployeeManagementEnabledPreferenceProvider;
    this.timecardEnabledSettingProvider = timecardEnabledSettingProvider;
    this.transactionLockModeEnabledPreferenceProvider =
        transactionLockModeEnabledPreferenceProvider;
    this.analyticsProvider = analyticsProvider;
    this.transactionLockModeDefaultProvider = transactionLockModeDefaultProvider;
    this.passcodeEmployeeManagementDefaultProvider = passcodeEmployeeManagementDefaultProvider;
    this.guestModeDefaultProvider = guestModeDefaultProvider;
  }

  @Override
  public RealEmployeeManagementSettings get() {
    // Calls each provider's get() once per built instance, in parameter order, so scoped or
    // unscoped bindings decide whether instances are shared.
    return newInstance(featuresProvider.get(), accountStatusProviderProvider.get(),
        accountStatusSettingsProvider.get(),
        passcodeEmployeeManagementEnabledPreferenceProvider.get(),
        timecardEnabledSettingProvider.get(),
        transactionLockModeEnabledPreferenceProvider.get(), analyticsProvider.get(),
        transactionLockModeDefaultProvider.get(), passcodeEmployeeManagementDefaultProvider.get(),
        guestModeDefaultProvider.get());
  }

  /**
   * Static entry point for generated component code; it has the same effect as calling the
   * constructor.
   */
  public static RealEmployeeManagementSettings_Factory create(
      Provider<Features> featuresProvider,
      Provider<AccountStatusProvider> accountStatusProviderProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Preference<Boolean>> passcodeEmployeeManagementEnabledPreferenceProvider,
      Provider<Preference<Boolean>> timecardEnabledSettingProvider,
      Provider<Preference<Boolean>> transactionLockModeEnabledPreferenceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TransactionLockModeDefault> transactionLockModeDefaultProvider,
      Provider<PasscodeEmployeeManagementDefault> passcodeEmployeeManagementDefaultProvider,
      Provider<GuestModeDefault> guestModeDefaultProvider) {
    return new RealEmployeeManagementSettings_Factory(featuresProvider,
        accountStatusProviderProvider, accountStatusSettingsProvider,
        passcodeEmployeeManagementEnabledPreferenceProvider, timecardEnabledSettingProvider,
        transactionLockModeEnabledPreferenceProvider, analyticsProvider,
        transactionLockModeDefaultProvider, passcodeEmployeeManagementDefaultProvider,
        guestModeDefaultProvider);
  }

  /**
   * Takes values that are already resolved, so it builds an instance without any providers; get()
   * goes through it.
   */
  public static RealEmployeeManagementSettings newInstance(Features features,
      AccountStatusProvider accountStatusProvider,
      AccountStatusSettings accountStatusSettings,
      Preference<Boolean> passcodeEmployeeManagementEnabledPreference,
      Preference<Boolean> timecardEnabledSetting,
      Preference<Boolean> transactionLockModeEnabledPreference, Analytics analytics,
      TransactionLockModeDefault transactionLockModeDefault,
      PasscodeEmployeeManagementDefault passcodeEmployeeManagementDefault,
      GuestModeDefault guestModeDefault) {
    // The cached passcode, guest-mode and timeout values of the result reflect the preferences and
    // account state at this call.
    return new RealEmployeeManagementSettings(features, accountStatusProvider,
        accountStatusSettings, passcodeEmployeeManagementEnabledPreference, timecardEnabledSetting,
        transactionLockModeEnabledPreference, analytics, transactionLockModeDefault,
        passcodeEmployeeManagementDefault, guestModeDefault);
  }
}
