/*
 * Builds SelectMethodWorkflowRenderer objects from nine providers. The constructor or create holds
 * the providers; get() resolves each one once per call and hands the values to newInstance, which
 * calls the renderer constructor. Every get() call produces a fresh renderer, while any sharing of
 * the underlying dependencies depends on how each provider is bound. newInstance can be called
 * directly when the dependencies are already at hand.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod;

import com.squareup.analytics.Analytics;
import com.squareup.checkoutflow.customercheckout.BuyerCheckoutTenderOptionFactory;
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionMap;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.money.QuickCashCalculator;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.text.Formatter;
import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory this class is itself a Provider, so it can supply the renderer to
 * anything that takes a Provider of SelectMethodWorkflowRenderer.
 */
public final class SelectMethodWorkflowRenderer_Factory implements Factory<SelectMethodWorkflowRenderer> {
  private final Provider<QuickCashCalculator> quickCashCalculatorProvider;

  /**
   * Supplies a Formatter over the Money proto, passed on as the renderer's moneyFormatter
   * argument.
   */
  private final Provider<Formatter<Money>> moneyFormatterProvider;

  /**
   * Named settingsProvider but yields AccountStatusSettings; the resolved value becomes the
   * renderer's settings argument.
   */
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<TenderOptionMap> tenderOptionMapProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  /**
   * This provider is consulted again on every get() call, like all the others, so the renderer
   * receives whatever factory object the binding returns at that moment.
   */
  private final Provider<BuyerCheckoutTenderOptionFactory> buyerCheckoutTenderOptionFactoryProvider;

  private final Provider<CustomerManagementSettings> customerManagementSettingsProvider;

  /**
   * Stores the nine providers without resolving or null-checking them; a null provider surfaces
   * only when get() runs.
   */
  public SelectMethodWorkflowRenderer_Factory(
      Provider<QuickCashCalculator> quickCashCalculatorProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<Device> deviceProvider,
      Provider<TenderOptionMap> tenderOptionMapProvider, Provider<Analytics> analyticsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<BuyerCheckoutTenderOptionFactory> buyerCheckoutTenderOptionFactoryProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider) {
    this.quickCashCalculatorProvider = quickCashCalculatorProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.settingsProvider = settingsProvider;
    this.deviceProvider = deviceProvider;
    this.tenderOptionMapProvider = tenderOptionMapProvider;
    this.analyticsProvider = analyticsProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.buyerCheckoutTenderOptionFactoryProvider = buyerCheckoutTenderOptionFactoryProvider;
    this.customerManagementSettingsProvider = customerManagementSettingsProvider;
  }

  @Override
  public SelectMethodWorkflowRenderer get() {
    // Resolves the providers in parameter order and returns a new renderer per call; if any
    // provider throws, construction stops and the exception propagates.
    return newInstance(quickCashCalculatorProvider.get(), moneyFormatterProvider.get(), settingsProvider.get(), deviceProvider.get(), tenderOptionMapProvider.get(), analyticsProvider.get(), offlineModeMonitorProvider.get(), buyerCheckoutTenderOptionFactoryProvider.get(), customerManagementSettingsProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static SelectMethodWorkflowRenderer_Factory create(
      Provider<QuickCashCalculator> quickCashCalculatorProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<Device> deviceProvider,
      Provider<TenderOptionMap> tenderOptionMapProvider, Provider<Analytics> analyticsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<BuyerCheckoutTenderOptionFactory> buyerCheckoutTenderOptionFactoryProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider) {
    return new SelectMethodWorkflowRenderer_Factory(quickCashCalculatorProvider, moneyFormatterProvider, settingsProvider, deviceProvider, tenderOptionMapProvider, analyticsProvider, offlineModeMonitorProvider, buyerCheckoutTenderOptionFactoryProvider, customerManagementSettingsProvider);
  }

  /**
   * Builds a renderer from resolved values without providers; the parameter order matches the
   * renderer constructor.
   */
  public static SelectMethodWorkflowRenderer newInstance(QuickCashCalculator quickCashCalculator,
      Formatter<Money> moneyFormatter, AccountStatusSettings settings, Device device,
      TenderOptionMap tenderOptionMap, Analytics analytics,
      OfflineModeMonitor offlineModeMonitor,
      BuyerCheckoutTenderOptionFactory buyerCheckoutTenderOptionFactory,
      CustomerManagementSettings customerManagementSettings) {
    // Positional pass-through, so a reordered or added dependency must be changed here, in get(),
    // in create and in the constructor together.
    return new SelectMethodWorkflowRenderer(quickCashCalculator, moneyFormatter, settings, device, tenderOptionMap, analytics, offlineModeMonitor, buyerCheckoutTenderOptionFactory, customerManagementSettings);
  }
}
