/*
 * Supplies TicketPayload.Factory instances for Dagger by holding one Provider per constructor
 * argument. Each get() pulls current values from those providers and builds a fresh factory
 * through newInstance. create is the static entry point that wraps the providers, and newInstance
 * builds a factory directly from ready values, so both paths end in the same constructor. The
 * locale is the one dependency passed on still as a Provider, so it is resolved when tickets are
 * built rather than when get() runs.
 */
package com.squareup.print.payload;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.ReceiptFormatter;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class TicketPayload_Factory_Factory implements Factory<TicketPayload.Factory> {
  private final Provider<ReceiptFormatter> formatterProvider;

  private final Provider<Preference<String>> deviceNameSettingProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Res> resProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public TicketPayload_Factory_Factory(Provider<ReceiptFormatter> formatterProvider,
      Provider<Preference<String>> deviceNameSettingProvider,
      Provider<Features> featuresProvider, Provider<Locale> localeProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<Res> resProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    this.formatterProvider = formatterProvider;
    this.deviceNameSettingProvider = deviceNameSettingProvider;
    this.featuresProvider = featuresProvider;
    this.localeProvider = localeProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.settingsProvider = settingsProvider;
    this.resProvider = resProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
  }

  @Override
  public TicketPayload.Factory get() {
    // Resolves every provider except localeProvider, which TicketPayload.Factory takes as a
    // Provider. Nothing is cached, so each call returns a new factory.
    return newInstance(formatterProvider.get(), deviceNameSettingProvider.get(),
        featuresProvider.get(), localeProvider, employeeManagementProvider.get(),
        settingsProvider.get(), resProvider.get(), phoneNumberHelperProvider.get());
  }

  public static TicketPayload_Factory_Factory create(Provider<ReceiptFormatter> formatterProvider,
      Provider<Preference<String>> deviceNameSettingProvider,
      Provider<Features> featuresProvider, Provider<Locale> localeProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<Res> resProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    return new TicketPayload_Factory_Factory(formatterProvider, deviceNameSettingProvider,
        featuresProvider, localeProvider, employeeManagementProvider, settingsProvider, resProvider,
        phoneNumberHelperProvider);
  }

  /**
   * A plain constructor call with no provider lookups.
   */
  public static TicketPayload.Factory newInstance(ReceiptFormatter formatter,
      Preference<String> deviceNameSetting, Features features, Provider<Locale> localeProvider,
      EmployeeManagement employeeManagement, AccountStatusSettings settings, Res res,
      PhoneNumberHelper phoneNumberHelper) {
    return new TicketPayload.Factory(formatter, deviceNameSetting, features, localeProvider,
        employeeManagement, settings, res, phoneNumberHelper);
  }
}
