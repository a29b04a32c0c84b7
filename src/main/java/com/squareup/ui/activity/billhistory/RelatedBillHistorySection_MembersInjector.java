/*
 * Sets the six injected fields of RelatedBillHistorySection from Dagger providers. injectMembers
 * takes one value from each provider, except the locale, whose Provider itself is stored so each
 * name lookup reads the locale at that moment. The static helpers each write a single field and
 * can be called on their own.
 */
package com.squareup.ui.activity.billhistory;

import com.squareup.permissions.Employees;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the constructor and create take them in the same order as
 * the fields.
 */
public final class RelatedBillHistorySection_MembersInjector implements MembersInjector<RelatedBillHistorySection> {
  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Res> resourcesProvider;

  private final Provider<Employees> employeesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<BillHistoryRowFactory> billHistoryRowFactoryProvider;

  private final Provider<Features> featuresProvider;

  public RelatedBillHistorySection_MembersInjector(
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Res> resourcesProvider,
      Provider<Employees> employeesProvider,
      Provider<Locale> localeProvider,
      Provider<BillHistoryRowFactory> billHistoryRowFactoryProvider,
      Provider<Features> featuresProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.employeesProvider = employeesProvider;
    this.localeProvider = localeProvider;
    this.billHistoryRowFactoryProvider = billHistoryRowFactoryProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Static equivalent of the constructor; arguments must be passed in the same order.
   */
  public static MembersInjector<RelatedBillHistorySection> create(
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Res> resourcesProvider,
      Provider<Employees> employeesProvider,
      Provider<Locale> localeProvider,
      Provider<BillHistoryRowFactory> billHistoryRowFactoryProvider,
      Provider<Features> featuresProvider) {
    return new RelatedBillHistorySection_MembersInjector(
        moneyFormatterProvider,
        resourcesProvider,
        employeesProvider,
        localeProvider,
        billHistoryRowFactoryProvider,
        featuresProvider);
  }

  @Override
  public void injectMembers(RelatedBillHistorySection instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectEmployees(instance, employeesProvider.get());
    // Passes the provider, not a value, matching the section's Provider<Locale> field.
    injectLocaleProvider(instance, localeProvider);
    injectBillHistoryRowFactory(instance, billHistoryRowFactoryProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  public static void injectMoneyFormatter(
      RelatedBillHistorySection instance, Formatter<Money> moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectResources(RelatedBillHistorySection instance, Res resources) {
    instance.resources = resources;
  }

  public static void injectEmployees(RelatedBillHistorySection instance, Employees employees) {
    instance.employees = employees;
  }

  public static void injectLocaleProvider(
      RelatedBillHistorySection instance, Provider<Locale> localeProvider) {
    instance.localeProvider = localeProvider;
  }

  /**
   * Accepts Object and casts it to BillHistoryRowFactory, so any other type throws
   * ClassCastException.
   */
  public static void injectBillHistoryRowFactory(
      RelatedBillHistorySection instance, Object billHistoryRowFactory) {
    instance.billHistoryRowFactory = (BillHistoryRowFactory) billHistoryRowFactory;
  }

  public static void injectFeatures(RelatedBillHistorySection instance, Features features) {
    instance.features = features;
  }
}
