/*
 * Dependency-injection factory that builds HistoricalReceiptPayloadFactory instances from one
 * provider per constructor argument. create stores the providers; get resolves them and delegates
 * to newInstance, which calls the constructor directly. Every provider except the locale one is
 * resolved on each get call, so each call yields a new factory holding whatever those providers
 * currently return. The locale provider is handed over unresolved, so the locale is looked up
 * later, when the built factory asks for it.
 */
package com.squareup.print.payload;

import com.squareup.print.receiptinfoprovider.ReceiptInfoProvider;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.util.Percentage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoricalReceiptPayloadFactory_Factory
    implements Factory<HistoricalReceiptPayloadFactory> {
  /**
   * One provider per constructor dependency; all of them stay unresolved until get is called.
   */
  private final Provider<com.squareup.util.Res> resProvider;

  private final Provider<com.squareup.settings.server.AccountStatusSettings> settingsProvider;

  private final Provider<com.squareup.print.ReceiptFormatter> formatterProvider;

  private final Provider<com.squareup.settings.server.Features> featuresProvider;

  /**
   * Kept as a provider and passed through as such, because the built factory takes a Provider of
   * Locale rather than a Locale.
   */
  private final Provider<java.util.Locale> localeProvider;

  private final Provider<com.squareup.print.papersig.TipSectionFactory>
      tipSectionFactoryProvider;

  private final Provider<com.squareup.papersignature.PaperSignatureSettings>
      paperSignatureSettingsProvider;

  private final Provider<com.squareup.permissions.EmployeeManagement>
      employeeManagementProvider;

  private final Provider<com.squareup.tickets.voidcomp.VoidCompSettings>
      voidCompSettingsProvider;

  /**
   * These two providers share a type, so only parameter position separates the plain percentage
   * formatter from the tax-percentage one. Reordering the arguments anywhere along the chain would
   * silently swap them.
   */
  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  private final Provider<Formatter<Percentage>>
      taxPercentageFormatterProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<ReceiptInfoProvider> receiptInfoProviderProvider;

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public HistoricalReceiptPayloadFactory_Factory(
      Provider<com.squareup.util.Res> resProvider,
      Provider<com.squareup.settings.server.AccountStatusSettings> settingsProvider,
      Provider<com.squareup.print.ReceiptFormatter> formatterProvider,
      Provider<com.squareup.settings.server.Features> featuresProvider,
      Provider<java.util.Locale> localeProvider,
      Provider<com.squareup.print.papersig.TipSectionFactory>
          tipSectionFactoryProvider,
      Provider<com.squareup.papersignature.PaperSignatureSettings>
          paperSignatureSettingsProvider,
      Provider<com.squareup.permissions.EmployeeManagement>
          employeeManagementProvider,
      Provider<com.squareup.tickets.voidcomp.VoidCompSettings>
          voidCompSettingsProvider,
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
    this.tipSectionFactoryProvider = tipSectionFactoryProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.taxPercentageFormatterProvider = taxPercentageFormatterProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.receiptInfoProviderProvider = receiptInfoProviderProvider;
  }

  /**
   * Produces a new instance on every call, resolving the providers left to right in constructor
   * order; nothing is cached between calls.
   */
  @Override
  public HistoricalReceiptPayloadFactory get() {
    return newInstance(
        resProvider.get(),
        settingsProvider.get(),
        formatterProvider.get(),
        featuresProvider.get(),
        localeProvider,
        tipSectionFactoryProvider.get(),
        paperSignatureSettingsProvider.get(),
        employeeManagementProvider.get(),
        voidCompSettingsProvider.get(),
        percentageFormatterProvider.get(),
        taxPercentageFormatterProvider.get(),
        phoneNumberHelperProvider.get(),
        moneyFormatterProvider.get(),
        receiptInfoProviderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same fourteen providers in the
   * same order.
   */
  public static HistoricalReceiptPayloadFactory_Factory create(
      Provider<com.squareup.util.Res> resProvider,
      Provider<com.squareup.settings.server.AccountStatusSettings> settingsProvider,
      Provider<com.squareup.print.ReceiptFormatter> formatterProvider,
      Provider<com.squareup.settings.server.Features> featuresProvider,
      Provider<java.util.Locale> localeProvider,
      Provider<com.squareup.print.papersig.TipSectionFactory>
          tipSectionFactoryProvider,
      Provider<com.squareup.papersignature.PaperSignatureSettings>
          paperSignatureSettingsProvider,
      Provider<com.squareup.permissions.EmployeeManagement>
          employeeManagementProvider,
      Provider<com.squareup.tickets.voidcomp.VoidCompSettings>
          voidCompSettingsProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxPercentageFormatterProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<ReceiptInfoProvider> receiptInfoProviderProvider) {
    // The returned factory holds the providers and resolves nothing until its get is called.
    return new HistoricalReceiptPayloadFactory_Factory(
        resProvider,
        settingsProvider,
        formatterProvider,
        featuresProvider,
        localeProvider,
        tipSectionFactoryProvider,
        paperSignatureSettingsProvider,
        employeeManagementProvider,
        voidCompSettingsProvider,
        percentageFormatterProvider,
        taxPercentageFormatterProvider,
        phoneNumberHelperProvider,
        moneyFormatterProvider,
        receiptInfoProviderProvider);
  }

  /**
   * Builds the factory from already-resolved dependencies, except the locale provider. The
   * argument order matches the constructor, which forwards everything but the formatter to the
   * base class.
   */
  public static HistoricalReceiptPayloadFactory newInstance(
      com.squareup.util.Res res,
      com.squareup.settings.server.AccountStatusSettings settings,
      com.squareup.print.ReceiptFormatter formatter,
      com.squareup.settings.server.Features features,
      Provider<java.util.Locale> localeProvider,
      com.squareup.print.papersig.TipSectionFactory tipSectionFactory,
      com.squareup.papersignature.PaperSignatureSettings paperSignatureSettings,
      com.squareup.permissions.EmployeeManagement employeeManagement,
      com.squareup.tickets.voidcomp.VoidCompSettings voidCompSettings,
      Formatter<Percentage> percentageFormatter,
      Formatter<Percentage> taxPercentageFormatter,
      PhoneNumberHelper phoneNumberHelper,
      Formatter<Money> moneyFormatter,
      ReceiptInfoProvider receiptInfoProvider) {
    return new HistoricalReceiptPayloadFactory(
        res,
        settings,
        formatter,
        features,
        localeProvider,
        tipSectionFactory,
        paperSignatureSettings,
        employeeManagement,
        voidCompSettings,
        percentageFormatter,
        taxPercentageFormatter,
        phoneNumberHelper,
        moneyFormatter,
        receiptInfoProvider);
  }
}
