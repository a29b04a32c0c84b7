/*
 * Fills the injected fields of BillHistoryTenderSection from ten providers. injectMembers resolves
 * each provider and writes the result through a matching public static helper, and those helpers
 * can also be called one at a time. Every field is overwritten on each call.
 */
package com.squareup.ui.activity.billhistory;

import com.squareup.permissions.Employees;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.util.Clock;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class BillHistoryTenderSection_MembersInjector implements MembersInjector<BillHistoryTenderSection> {
  private final Provider<Features> featuresProvider;

  private final Provider<Res> resourcesProvider;

  /**
   * One of two Locale providers: this one is resolved once into the locale field, while
   * localeProvider2 is stored unresolved.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  private final Provider<Employees> employeesProvider;

  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  private final Provider<Locale> localeProvider2;

  private final Provider<BillHistoryRowFactory> billHistoryRowFactoryProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public BillHistoryTenderSection_MembersInjector(Provider<Features> featuresProvider,
      Provider<Res> resourcesProvider, Provider<Locale> localeProvider,
      Provider<Clock> clockProvider, Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Employees> employeesProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<Locale> localeProvider2,
      Provider<BillHistoryRowFactory> billHistoryRowFactoryProvider) {
    this.featuresProvider = featuresProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.clockProvider = clockProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.employeesProvider = employeesProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.localeProvider2 = localeProvider2;
    this.billHistoryRowFactoryProvider = billHistoryRowFactoryProvider;
  }

  public static MembersInjector<BillHistoryTenderSection> create(
      Provider<Features> featuresProvider, Provider<Res> resourcesProvider,
      Provider<Locale> localeProvider, Provider<Clock> clockProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Employees> employeesProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<Locale> localeProvider2,
      Provider<BillHistoryRowFactory> billHistoryRowFactoryProvider) {
    return new BillHistoryTenderSection_MembersInjector(featuresProvider, resourcesProvider,
        localeProvider, clockProvider, moneyFormatterProvider, percentageFormatterProvider,
        employeesProvider, passcodeEmployeeManagementProvider, localeProvider2,
        billHistoryRowFactoryProvider);
  }

  /**
   * Resolves each provider once per call, so the injected values are fixed at injection time. The
   * exception is the locale provider, which the section resolves again each time it is used.
   */
  @Override
  public void injectMembers(BillHistoryTenderSection instance) {
    injectFeatures(instance, featuresProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
    injectClock(instance, clockProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectPercentageFormatter(instance, percentageFormatterProvider.get());
    injectEmployees(instance, employeesProvider.get());
    injectPasscodeEmployeeManagement(instance, passcodeEmployeeManagementProvider.get());
    // Passes the provider itself, not a value, so the section can call get() later.
    injectLocaleProvider(instance, localeProvider2);
    injectBillHistoryRowFactory(instance, billHistoryRowFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why these helpers live in the same package
   * as the section.
   */
  public static void injectFeatures(BillHistoryTenderSection instance, Features features) {
    instance.features = features;
  }

  public static void injectResources(BillHistoryTenderSection instance, Res resources) {
    instance.resources = resources;
  }

  public static void injectLocale(BillHistoryTenderSection instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectClock(BillHistoryTenderSection instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectMoneyFormatter(BillHistoryTenderSection instance,
      Formatter<Money> moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectPercentageFormatter(BillHistoryTenderSection instance,
      Formatter<Percentage> percentageFormatter) {
    instance.percentageFormatter = percentageFormatter;
  }

  public static void injectEmployees(BillHistoryTenderSection instance, Employees employees) {
    instance.employees = employees;
  }

  public static void injectPasscodeEmployeeManagement(BillHistoryTenderSection instance,
      PasscodeEmployeeManagement passcodeEmployeeManagement) {
    instance.passcodeEmployeeManagement = passcodeEmployeeManagement;
  }

  public static void injectLocaleProvider(BillHistoryTenderSection instance,
      Provider<Locale> localeProvider) {
    instance.localeProvider = localeProvider;
  }

  /**
   * The parameter is typed Object and cast on assignment, so passing anything other than a
   * BillHistoryRowFactory throws ClassCastException here.
   */
  public static void injectBillHistoryRowFactory(BillHistoryTenderSection instance,
      Object billHistoryRowFactory) {
    instance.billHistoryRowFactory = (BillHistoryRowFactory) billHistoryRowFactory;
  }
}
