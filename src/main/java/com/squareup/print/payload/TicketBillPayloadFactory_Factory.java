/*
 * A Dagger factory that produces TicketBillPayloadFactory instances. It keeps one Provider per
 * constructor parameter and resolves none of them until get() is called. get() resolves each
 * provider and calls newInstance, except the Locale provider, which is passed through unresolved
 * because the target constructor takes a Provider<Locale>. That lets the locale be read each time
 * a bill is built. create is the static entry point for building this factory from providers, and
 * newInstance constructs the target directly from resolved values.
 */
package com.squareup.print.payload;

import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.receiptinfoprovider.ReceiptInfoProvider;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class TicketBillPayloadFactory_Factory implements Factory<TicketBillPayloadFactory> {
  private final Provider<Res> resProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<ReceiptFormatter> formatterProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Stored and forwarded as a Provider, never resolved here.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  /**
   * Plain percentage formatter. It shares its type with the next field, so only argument position
   * tells the two apart.
   */
  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  private final Provider<Formatter<Percentage>> taxPercentageFormatterProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<ReceiptInfoProvider> receiptInfoProviderProvider;

  /**
   * Only stores the providers. No dependency is obtained at construction time.
   */
  public TicketBillPayloadFactory_Factory(Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<ReceiptFormatter> formatterProvider, Provider<Features> featuresProvider,
      Provider<Locale> localeProvider, Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxPercentageFormatterProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<ReceiptInfoProvider> receiptInfoProviderProvider) {
    this.resProvider = resProvider;
    this.settingsProvider = settingsProvider;
    this.formatterProvider = formatterProvider;
    this.featuresProvider = featuresProvider;
    this.localeProvider = localeProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.taxPercentageFormatterProvider = taxPercentageFormatterProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.receiptInfoProviderProvider = receiptInfoProviderProvider;
  }

  @Override
  public TicketBillPayloadFactory get() {
    return newInstance(resProvider.get(), settingsProvider.get(), formatterProvider.get(), featuresProvider.get(), localeProvider, employeeManagementProvider.get(), voidCompSettingsProvider.get(), percentageFormatterProvider.get(), taxPercentageFormatterProvider.get(), phoneNumberHelperProvider.get(), moneyFormatterProvider.get(), receiptInfoProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order.
   */
  public static TicketBillPayloadFactory_Factory create(Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<ReceiptFormatter> formatterProvider, Provider<Features> featuresProvider,
      Provider<Locale> localeProvider, Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxPercentageFormatterProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<ReceiptInfoProvider> receiptInfoProviderProvider) {
    return new TicketBillPayloadFactory_Factory(resProvider, settingsProvider, formatterProvider, featuresProvider, localeProvider, employeeManagementProvider, voidCompSettingsProvider, percentageFormatterProvider, taxPercentageFormatterProvider, phoneNumberHelperProvider, moneyFormatterProvider, receiptInfoProviderProvider);
  }

  /**
   * Parameter order mirrors the TicketBillPayloadFactory constructor. Both percentage formatters
   * have the same type, so their order must be kept by hand.
   */
  public static TicketBillPayloadFactory newInstance(Res res,
      AccountStatusSettings accountStatusSettings, ReceiptFormatter formatter, Features features,
      Provider<Locale> localeProvider, EmployeeManagement employeeManagement,
      VoidCompSettings voidCompSettings, Formatter<Percentage> percentage,
      Formatter<Percentage> taxPercentage, PhoneNumberHelper phoneNumberHelper,
      Formatter<Money> moneyLocaleFormatter, ReceiptInfoProvider receiptInfoProvider) {
    return new TicketBillPayloadFactory(res, accountStatusSettings, formatter, features, localeProvider, employeeManagement, voidCompSettings, percentage, taxPercentage, phoneNumberHelper, moneyLocaleFormatter, receiptInfoProvider);
  }
}
