/*
 * Supplies Transaction objects to dependency injection from twenty-six providers covering state
 * keys, settings, services, payment factories and feature flags. The constructor and create() only
 * store the providers. get() resolves every one of them in declaration order and forwards the
 * results to newInstance(), which passes them unchanged and in the same order to the Transaction
 * constructor. Nothing is cached, so each get() builds a new Transaction and resolves every
 * provider again, while newInstance() lets callers build one from values they already hold.
 */
package com.squareup.payment;

import com.squareup.BundleKey;
import com.squareup.analytics.Analytics;
import com.squareup.badbus.BadEventSink;
import com.squareup.checkout.Tax;
import com.squareup.log.tickets.OpenTicketsLogger;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.TipSettings;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.tickets.Tickets;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.main.DiningOptionCache;
import com.squareup.ui.main.TransactionMetrics;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class Transaction_Factory implements Factory<Transaction> {
  /**
   * The first four providers yield BundleKey values typed for the order, a map of Tax by String, a
   * list of OrderTaxRule and a list of CatalogDiscount. The factory hands the keys themselves to
   * Transaction, not the values they are typed for.
   */
  private final Provider<BundleKey<Order>> orderKeyProvider;

  private final Provider<BundleKey<Map<String, Tax>>> nextTaxesKeyProvider;

  private final Provider<BundleKey<List<OrderTaxRule>>> nextTaxRulesKeyProvider;

  private final Provider<BundleKey<List<CatalogDiscount>>> nextDiscountsKeyProvider;

  private final Provider<BadEventSink> busProvider;

  private final Provider<CurrencyCode> currencyProvider;

  /**
   * The user id arrives as a plain String and is passed through without any check, so an empty or
   * null value reaches the Transaction constructor as is.
   */
  private final Provider<String> userIdProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  /**
   * Bill and invoice payments are injected as their Factory types, not as payment objects, so
   * get() resolves only the factories. PaymentFlowTaskProvider.Factory below is handled the same
   * way.
   */
  private final Provider<BillPayment.Factory> billPaymentFactoryProvider;

  private final Provider<InvoicePayment.Factory> invoicePaymentFactoryProvider;

  private final Provider<TransactionMetrics> transactionMetricsProvider;

  private final Provider<Tickets> ticketsProvider;

  private final Provider<Res> resProvider;

  private final Provider<OpenTicketsLogger> ticketsLoggerProvider;

  private final Provider<DiningOptionCache> diningOptionCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * TenderInEdit, EmployeeManagement, VoidCompSettings, Res and Features are also injected into
   * the tip, comps and discount factories in this package, and those factories take a Provider of
   * Transaction. Whether they all share one object with this Transaction depends on the providers'
   * scoping.
   */
  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  /**
   * This provider yields a boxed Boolean that get() unboxes into newInstance's primitive boolean
   * parameter. A provider returning null therefore makes get() throw NullPointerException before
   * any Transaction is created.
   */
  private final Provider<Boolean> isReaderSdkProvider;

  /**
   * A fifth BundleKey, typed for TipSettings, is carried alongside the four keys above but sits
   * later in the argument list, after isReaderSdk.
   */
  private final Provider<BundleKey<TipSettings>> tipSettingsKeyProvider;

  private final Provider<RetrofitQueue> retrofitQueueProvider;

  private final Provider<AvailableDiscountsStore> availableDiscountsStoreProvider;

  /**
   * The ThreadEnforcer is only passed along as mainThreadEnforcer; this factory does nothing
   * itself to check which thread calls get().
   */
  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  private final Provider<PaymentFlowTaskProvider.Factory> paymentFlowTaskProviderFactoryProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Public so injection code can build the factory. It only stores references and resolves no
   * provider, so none of the twenty-six dependencies is created until get() runs.
   */
  public Transaction_Factory(
      Provider<BundleKey<Order>> orderKeyProvider,
      Provider<BundleKey<Map<String, Tax>>> nextTaxesKeyProvider,
      Provider<BundleKey<List<OrderTaxRule>>> nextTaxRulesKeyProvider,
      Provider<BundleKey<List<CatalogDiscount>>> nextDiscountsKeyProvider,
      Provider<BadEventSink> busProvider,
      Provider<CurrencyCode> currencyProvider,
      Provider<String> userIdProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<BillPayment.Factory> billPaymentFactoryProvider,
      Provider<InvoicePayment.Factory> invoicePaymentFactoryProvider,
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<Tickets> ticketsProvider,
      Provider<Res> resProvider,
      Provider<OpenTicketsLogger> ticketsLoggerProvider,
      Provider<DiningOptionCache> diningOptionCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Boolean> isReaderSdkProvider,
      Provider<BundleKey<TipSettings>> tipSettingsKeyProvider,
      Provider<RetrofitQueue> retrofitQueueProvider,
      Provider<AvailableDiscountsStore> availableDiscountsStoreProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<PaymentFlowTaskProvider.Factory> paymentFlowTaskProviderFactoryProvider,
      Provider<Features> featuresProvider) {
    // Fields are final, so the set of providers is fixed for the factory's whole lifetime.
    this.orderKeyProvider = orderKeyProvider;
    this.nextTaxesKeyProvider = nextTaxesKeyProvider;
    this.nextTaxRulesKeyProvider = nextTaxRulesKeyProvider;
    this.nextDiscountsKeyProvider = nextDiscountsKeyProvider;
    this.busProvider = busProvider;
    this.currencyProvider = currencyProvider;
    this.userIdProvider = userIdProvider;
    this.settingsProvider = settingsProvider;
    this.billPaymentFactoryProvider = billPaymentFactoryProvider;
    this.invoicePaymentFactoryProvider = invoicePaymentFactoryProvider;
    this.transactionMetricsProvider = transactionMetricsProvider;
    this.ticketsProvider = ticketsProvider;
    this.resProvider = resProvider;
    this.ticketsLoggerProvider = ticketsLoggerProvider;
    this.diningOptionCacheProvider = diningOptionCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.isReaderSdkProvider = isReaderSdkProvider;
    this.tipSettingsKeyProvider = tipSettingsKeyProvider;
    this.retrofitQueueProvider = retrofitQueueProvider;
    this.availableDiscountsStoreProvider = availableDiscountsStoreProvider;
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
    this.paymentFlowTaskProviderFactoryProvider = paymentFlowTaskProviderFactoryProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Transaction get() {
    // Providers are called one by one in the order written; if one throws, later ones are never
    // called and the exception leaves get(). Each call yields a new Transaction. The argument
    // order must match newInstance's parameters, which the differing parameter types enforce at
    // compile time.
    return newInstance(
        orderKeyProvider.get(),
        nextTaxesKeyProvider.get(),
        nextTaxRulesKeyProvider.get(),
        nextDiscountsKeyProvider.get(),
        busProvider.get(),
        currencyProvider.get(),
        userIdProvider.get(),
        settingsProvider.get(),
        billPaymentFactoryProvider.get(),
        invoicePaymentFactoryProvider.get(),
        transactionMetricsProvider.get(),
        ticketsProvider.get(),
        resProvider.get(),
        ticketsLoggerProvider.get(),
        diningOptionCacheProvider.get(),
        analyticsProvider.get(),
        tenderInEditProvider.get(),
        employeeManagementProvider.get(),
        voidCompSettingsProvider.get(),
        isReaderSdkProvider.get(),
        tipSettingsKeyProvider.get(),
        retrofitQueueProvider.get(),
        availableDiscountsStoreProvider.get(),
        mainThreadEnforcerProvider.get(),
        paymentFlowTaskProviderFactoryProvider.get(),
        featuresProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same twenty-six providers in the same
   * order and, like the constructor, resolves none of them.
   */
  public static Transaction_Factory create(
      Provider<BundleKey<Order>> orderKeyProvider,
      Provider<BundleKey<Map<String, Tax>>> nextTaxesKeyProvider,
      Provider<BundleKey<List<OrderTaxRule>>> nextTaxRulesKeyProvider,
      Provider<BundleKey<List<CatalogDiscount>>> nextDiscountsKeyProvider,
      Provider<BadEventSink> busProvider,
      Provider<CurrencyCode> currencyProvider,
      Provider<String> userIdProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<BillPayment.Factory> billPaymentFactoryProvider,
      Provider<InvoicePayment.Factory> invoicePaymentFactoryProvider,
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<Tickets> ticketsProvider,
      Provider<Res> resProvider,
      Provider<OpenTicketsLogger> ticketsLoggerProvider,
      Provider<DiningOptionCache> diningOptionCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Boolean> isReaderSdkProvider,
      Provider<BundleKey<TipSettings>> tipSettingsKeyProvider,
      Provider<RetrofitQueue> retrofitQueueProvider,
      Provider<AvailableDiscountsStore> availableDiscountsStoreProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<PaymentFlowTaskProvider.Factory> paymentFlowTaskProviderFactoryProvider,
      Provider<Features> featuresProvider) {
    // Returns a new factory on every call, so two factories built from the same providers resolve
    // them independently.
    return new Transaction_Factory(
        orderKeyProvider,
        nextTaxesKeyProvider,
        nextTaxRulesKeyProvider,
        nextDiscountsKeyProvider,
        busProvider,
        currencyProvider,
        userIdProvider,
        settingsProvider,
        billPaymentFactoryProvider,
        invoicePaymentFactoryProvider,
        transactionMetricsProvider,
        ticketsProvider,
        resProvider,
        ticketsLoggerProvider,
        diningOptionCacheProvider,
        analyticsProvider,
        tenderInEditProvider,
        employeeManagementProvider,
        voidCompSettingsProvider,
        isReaderSdkProvider,
        tipSettingsKeyProvider,
        retrofitQueueProvider,
        availableDiscountsStoreProvider,
        mainThreadEnforcerProvider,
        paymentFlowTaskProviderFactoryProvider,
        featuresProvider);
  }

  /**
   * Takes already-resolved values, so callers can build a Transaction without providers.
   * isReaderSdk is primitive here, so it cannot be null at this point.
   */
  public static Transaction newInstance(
      BundleKey<Order> orderKey,
      BundleKey<Map<String, Tax>> nextTaxesKey,
      BundleKey<List<OrderTaxRule>> nextTaxRulesKey,
      BundleKey<List<CatalogDiscount>> nextDiscountsKey,
      BadEventSink bus,
      CurrencyCode currencyCode,
      String userId,
      AccountStatusSettings settings,
      BillPayment.Factory billPaymentFactory,
      InvoicePayment.Factory invoicePaymentFactory,
      TransactionMetrics transactionMetrics,
      Tickets tickets,
      Res res,
      OpenTicketsLogger ticketsLogger,
      DiningOptionCache diningOptionCache,
      Analytics analytics,
      TenderInEdit tenderInEdit,
      EmployeeManagement employeeManagement,
      VoidCompSettings voidCompSettings,
      boolean isReaderSdk,
      BundleKey<TipSettings> tipSettingsKey,
      RetrofitQueue retrofitQueue,
      AvailableDiscountsStore availableDiscountsStore,
      ThreadEnforcer mainThreadEnforcer,
      PaymentFlowTaskProvider.Factory paymentFlowTaskProviderFactory,
      Features features) {
    // Every argument goes to the Transaction constructor unchanged and in the received order; no
    // value is checked, copied or defaulted on the way.
    return new Transaction(
        orderKey,
        nextTaxesKey,
        nextTaxRulesKey,
        nextDiscountsKey,
        bus,
        currencyCode,
        userId,
        settings,
        billPaymentFactory,
        invoicePaymentFactory,
        transactionMetrics,
        tickets,
        res,
        ticketsLogger,
        diningOptionCache,
        analytics,
        tenderInEdit,
        employeeManagement,
        voidCompSettings,
        isReaderSdk,
        tipSettingsKey,
        retrofitQueue,
        availableDiscountsStore,
        mainThreadEnforcer,
        paymentFlowTaskProviderFactory,
        features);
  }
}
