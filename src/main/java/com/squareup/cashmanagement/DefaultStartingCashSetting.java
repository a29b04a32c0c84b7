/*
 * Provides the default starting cash as a bare long amount, read from the Money in the account
 * status preferences or from a local long preference. Zero stands in when the server supplies no
 * amount.
 */
package com.squareup.cashmanagement;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.deviceprofiles.DeviceSettingOrSharedPreference;
import com.squareup.protos.common.Money;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.Features;

import javax.inject.Inject;
import javax.inject.Provider;

public class DefaultStartingCashSetting extends DeviceSettingOrSharedPreference<Long> {
  private final Provider<AccountStatusResponse> accountStatusProvider;
  private final Preference<Long> defaultStartingCash;

  @Inject
  protected DefaultStartingCashSetting(Features features,
      Provider<AccountStatusResponse> accountStatusProvider,
      Preference<Long> defaultStartingCash) {
    super(features, 0L);
    this.accountStatusProvider = accountStatusProvider;
    this.defaultStartingCash = defaultStartingCash;
  }

  @Override protected Long getValueFromSharedPreferences() {
    return defaultStartingCash.get();
  }

  @Override protected Long getValueFromDeviceProfile() {
    Money value = accountStatusProvider.get().preferences.cash_management_default_starting_amount;
    // A missing server amount yields 0L instead of null. Only the amount is taken, and the Money's
    // currency is not kept.
    return value != null ? value.amount : 0L;
  }

  @Override protected void setValueLocallyInternal(Long value) {
    defaultStartingCash.set(value);
  }

  /**
   * Local edits to the starting amount are always permitted.
   */
  @Override protected boolean isAllowedWhenUsingLocal() {
    return true;
  }
}
