/*
 * Dagger factory for EmailCollectionEnabledSetting that holds one provider per constructor
 * argument and resolves them in get(). create() stores the providers, and newInstance() calls the
 * constructor directly.
 */
package com.squareup.crm;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailCollectionEnabledSetting_Factory implements Factory<EmailCollectionEnabledSetting> {
  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusResponse> accountStatusProvider;

  private final Provider<Preference<Boolean>> settingEnabledProvider;

  public EmailCollectionEnabledSetting_Factory(
      Provider<Features> featuresProvider,
      Provider<AccountStatusResponse> accountStatusProvider,
      Provider<Preference<Boolean>> settingEnabledProvider) {
    this.featuresProvider = featuresProvider;
    this.accountStatusProvider = accountStatusProvider;
    this.settingEnabledProvider = settingEnabledProvider;
  }

  @Override
  public EmailCollectionEnabledSetting get() {
    // Features and the preference are resolved here, but the account status provider itself is
    // passed on, because the setting's constructor takes a Provider and reads the status each time
    // its device profile value is requested.
    return newInstance(featuresProvider.get(), accountStatusProvider, settingEnabledProvider.get());
  }

  public static EmailCollectionEnabledSetting_Factory create(
      Provider<Features> featuresProvider,
      Provider<AccountStatusResponse> accountStatusProvider,
      Provider<Preference<Boolean>> settingEnabledProvider) {
    return new EmailCollectionEnabledSetting_Factory(featuresProvider, accountStatusProvider, settingEnabledProvider);
  }

  /**
   * The parameter types mirror the constructor, including the unresolved account status provider.
   */
  public static EmailCollectionEnabledSetting newInstance(Features features,
      Provider<AccountStatusResponse> accountStatusProvider,
      Preference<Boolean> settingEnabled) {
    return new EmailCollectionEnabledSetting(features, accountStatusProvider, settingEnabled);
  }
}
