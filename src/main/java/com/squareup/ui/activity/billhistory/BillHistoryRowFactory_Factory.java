/*
 * Builds BillHistoryRowFactory objects for Dagger by keeping one Provider per constructor
 * dependency and resolving all of them only when get() is called. The static create method wraps
 * ten providers into a factory. newInstance is the one place that passes resolved values to the
 * BillHistoryRowFactory constructor, so get() and any direct caller use the same argument order.
 * Each get() asks every provider again, so whether dependencies are shared between calls depends
 * on how each provider is scoped.
 */
package com.squareup.ui.activity.billhistory;

import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.protos.common.Money;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.text.Formatter;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillHistoryRowFactory_Factory implements Factory<BillHistoryRowFactory> {
  private final Provider<ItemPhoto.Factory> photoFactoryProvider;

  /**
   * This and taxFormatterProvider have the same type, so only their position tells them apart;
   * swapping them anywhere in this class would still compile.
   */
  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  private final Provider<Formatter<Percentage>> taxFormatterProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  private final Provider<Res> resProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  private final Provider<BillHistoryEntryRow.Factory> entryRowFactoryProvider;

  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public BillHistoryRowFactory_Factory(Provider<ItemPhoto.Factory> photoFactoryProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxFormatterProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<Res> resProvider, Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<BillHistoryEntryRow.Factory> entryRowFactoryProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    this.photoFactoryProvider = photoFactoryProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.taxFormatterProvider = taxFormatterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.resProvider = resProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.entryRowFactoryProvider = entryRowFactoryProvider;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  /**
   * Resolves every provider on each call, in constructor-parameter order, and hands the values to
   * newInstance, so this method returns a new BillHistoryRowFactory each time.
   */
  @Override public BillHistoryRowFactory get() {
    return newInstance(photoFactoryProvider.get(), percentageFormatterProvider.get(),
        taxFormatterProvider.get(), moneyFormatterProvider.get(), perUnitFormatterProvider.get(),
        passcodeEmployeeManagementProvider.get(), resProvider.get(), voidCompSettingsProvider.get(),
        entryRowFactoryProvider.get(), merchantCountryCodeProvider.get());
  }

  /**
   * Static entry point that wires up the factory; it takes the same ten providers in the same
   * order as the constructor.
   */
  public static BillHistoryRowFactory_Factory create(
      Provider<ItemPhoto.Factory> photoFactoryProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxFormatterProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<Res> resProvider, Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<BillHistoryEntryRow.Factory> entryRowFactoryProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    return new BillHistoryRowFactory_Factory(photoFactoryProvider, percentageFormatterProvider,
        taxFormatterProvider, moneyFormatterProvider, perUnitFormatterProvider,
        passcodeEmployeeManagementProvider, resProvider, voidCompSettingsProvider,
        entryRowFactoryProvider, merchantCountryCodeProvider);
  }

  /**
   * The argument order must match the BillHistoryRowFactory constructor exactly. The two
   * Formatter<Percentage> arguments (percentage, then tax) cannot be checked by the compiler if
   * they are mixed up.
   */
  public static BillHistoryRowFactory newInstance(ItemPhoto.Factory photoFactory,
      Formatter<Percentage> percentageFormatter, Formatter<Percentage> taxFormatter,
      Formatter<Money> moneyFormatter, PerUnitFormatter perUnitFormatter,
      PasscodeEmployeeManagement passcodeEmployeeManagement, Res res,
      VoidCompSettings voidCompSettings, BillHistoryEntryRow.Factory entryRowFactory,
      MerchantCountryCodeProvider merchantCountryCodeProvider) {
    return new BillHistoryRowFactory(photoFactory, percentageFormatter, taxFormatter,
        moneyFormatter, perUnitFormatter, passcodeEmployeeManagement, res, voidCompSettings,
        entryRowFactory, merchantCountryCodeProvider);
  }
}
