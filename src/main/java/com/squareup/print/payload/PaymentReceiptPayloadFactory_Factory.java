/*
 * Dagger factory that builds PaymentReceiptPayloadFactory from thirteen providers, one for each
 * constructor dependency. create() only stores the providers and does not call them. Each get()
 * call resolves the providers and passes the results to newInstance, which calls the constructor.
 * The Locale provider itself is handed through unresolved, so the payload factory reads the locale
 * each time it builds an items section, not once when it is created.
 */
package com.squareup.print.payload;

import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.papersig.TipSectionFactory;
import com.squareup.print.receiptinfoprovider.ReceiptInfoProvider;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Percentage;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class PaymentReceiptPayloadFactory_Factory implements Factory<PaymentReceiptPayloadFactory> {
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<TipSectionFactory> tipSectionFactoryProvider;

  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  private final Provider<Formatter<Percentage>> taxFormatterProvider;

  private final Provider<LocaleOverrideFactory> localeOverrideFactoryProvider;

  private final Provider<PhoneNumberHelper> phoneNumbersProvider;

  /**
   * Stored like the others, but get() passes this provider itself rather than its value, matching
   * the constructor's Provider<Locale> parameter.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<ReceiptInfoProvider> receiptInfoProviderProvider;

  /**
   * Only stores the providers; none of them is called until get(), so building this factory
   * resolves no dependencies.
   */
  public PaymentReceiptPayloadFactory_Factory(Provider<AccountStatusSettings> settingsProvider,
      Provider<Features> featuresProvider, Provider<TipSectionFactory> tipSectionFactoryProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxFormatterProvider,
      Provider<LocaleOverrideFactory> localeOverrideFactoryProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider, Provider<Locale> localeProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<ReceiptInfoProvider> receiptInfoProviderProvider) {
    this.settingsProvider = settingsProvider;
    this.featuresProvider = featuresProvider;
    this.tipSectionFactoryProvider = tipSectionFactoryProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.taxFormatterProvider = taxFormatterProvider;
    this.localeOverrideFactoryProvider = localeOverrideFactoryProvider;
    this.phoneNumbersProvider = phoneNumbersProvider;
    this.localeProvider = localeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.receiptInfoProviderProvider = receiptInfoProviderProvider;
  }

  @Override
  public PaymentReceiptPayloadFactory get() {
    // Each call builds a new PaymentReceiptPayloadFactory and calls every provider except
    // localeProvider once; arguments follow the constructor's parameter order, in which the two
    // Formatter<Percentage> values differ only by position.
    return newInstance(settingsProvider.get(), featuresProvider.get(),
        tipSectionFactoryProvider.get(), paperSignatureSettingsProvider.get(),
        employeeManagementProvider.get(), voidCompSettingsProvider.get(),
        percentageFormatterProvider.get(), taxFormatterProvider.get(),
        localeOverrideFactoryProvider.get(), phoneNumbersProvider.get(), localeProvider,
        moneyFormatterProvider.get(), receiptInfoProviderProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor; like the constructor, it
   * calls none of the providers.
   */
  public static PaymentReceiptPayloadFactory_Factory create(
      Provider<AccountStatusSettings> settingsProvider, Provider<Features> featuresProvider,
      Provider<TipSectionFactory> tipSectionFactoryProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxFormatterProvider,
      Provider<LocaleOverrideFactory> localeOverrideFactoryProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider, Provider<Locale> localeProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<ReceiptInfoProvider> receiptInfoProviderProvider) {
    return new PaymentReceiptPayloadFactory_Factory(settingsProvider, featuresProvider,
        tipSectionFactoryProvider, paperSignatureSettingsProvider, employeeManagementProvider,
        voidCompSettingsProvider, percentageFormatterProvider, taxFormatterProvider,
        localeOverrideFactoryProvider, phoneNumbersProvider, localeProvider,
        moneyFormatterProvider, receiptInfoProviderProvider);
  }

  /**
   * Builds the payload factory directly from resolved dependencies, which lets callers skip the
   * providers; argument order must match the PaymentReceiptPayloadFactory constructor.
   */
  public static PaymentReceiptPayloadFactory newInstance(AccountStatusSettings settings,
      Features features, TipSectionFactory tipSectionFactory,
      PaperSignatureSettings paperSignatureSettings, EmployeeManagement employeeManagement,
      VoidCompSettings voidCompSettings, Formatter<Percentage> percentageFormatter,
      Formatter<Percentage> taxFormatter, LocaleOverrideFactory localeOverrideFactory,
      PhoneNumberHelper phoneNumbers, Provider<Locale> localeProvider,
      Formatter<Money> moneyFormatter, ReceiptInfoProvider receiptInfoProvider) {
    return new PaymentReceiptPayloadFactory(settings, features, tipSectionFactory,
        paperSignatureSettings, employeeManagement, voidCompSettings, percentageFormatter,
        taxFormatter, localeOverrideFactory, phoneNumbers, localeProvider, moneyFormatter,
        receiptInfoProvider);
  }
}
