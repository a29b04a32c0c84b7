/*
 * Builds BillHistoryFlow instances through Dagger's Factory interface. It holds one javax.inject
 * Provider for each constructor dependency. On each get, it asks every provider for a value and
 * passes the values to BillHistoryFlow's constructor in parameter order. The static create method
 * wraps a set of providers in a new factory, and newInstance builds the flow directly from values
 * that are already at hand, with no providers involved.
 */
package com.squareup.ui.crm.flow;

import com.squareup.hudtoaster.HudToaster;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.protos.common.Money;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class BillHistoryFlow_Factory implements Factory<BillHistoryFlow> {
  private final Provider<Flow> flowProvider;

  private final Provider<Res> resProvider;

  private final Provider<BillListServiceHelper> billServiceProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<RefundBillHistoryWrapper> refundBillHistoryWrapperProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Supplies the string used as userToken, which the flow sends with its bill-family requests.
   */
  private final Provider<String> userTokenProvider;

  public BillHistoryFlow_Factory(Provider<Flow> flowProvider, Provider<Res> resProvider,
      Provider<BillListServiceHelper> billServiceProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<RefundBillHistoryWrapper> refundBillHistoryWrapperProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<Features> featuresProvider,
      Provider<String> userTokenProvider) {
    this.flowProvider = flowProvider;
    this.resProvider = resProvider;
    this.billServiceProvider = billServiceProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.orderPrintingDispatcherProvider = orderPrintingDispatcherProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.refundBillHistoryWrapperProvider = refundBillHistoryWrapperProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.featuresProvider = featuresProvider;
    this.userTokenProvider = userTokenProvider;
  }

  /**
   * Each call builds a new BillHistoryFlow from fresh provider values, so whether dependencies are
   * shared depends on how those providers are scoped. The argument order must match newInstance,
   * where refundBillHistoryWrapper comes before permissionGatekeeper.
   */
  @Override
  public BillHistoryFlow get() {
    return newInstance(flowProvider.get(), resProvider.get(), billServiceProvider.get(),
        voidCompSettingsProvider.get(), moneyFormatterProvider.get(),
        orderPrintingDispatcherProvider.get(), hudToasterProvider.get(),
        refundBillHistoryWrapperProvider.get(), permissionGatekeeperProvider.get(),
        featuresProvider.get(), userTokenProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the same eleven providers in the same order.
   */
  public static BillHistoryFlow_Factory create(Provider<Flow> flowProvider,
      Provider<Res> resProvider, Provider<BillListServiceHelper> billServiceProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<RefundBillHistoryWrapper> refundBillHistoryWrapperProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<Features> featuresProvider,
      Provider<String> userTokenProvider) {
    return new BillHistoryFlow_Factory(flowProvider, resProvider, billServiceProvider,
        voidCompSettingsProvider, moneyFormatterProvider, orderPrintingDispatcherProvider,
        hudToasterProvider, refundBillHistoryWrapperProvider, permissionGatekeeperProvider,
        featuresProvider, userTokenProvider);
  }

  /**
   * Passes the values straight to the constructor in BillHistoryFlow's parameter order; when a
   * dependency is added, keep this order, the providers and get in step.
   */
  public static BillHistoryFlow newInstance(Flow flow, Res res,
      BillListServiceHelper billService, VoidCompSettings voidCompSettings,
      Formatter<Money> moneyFormatter, OrderPrintingDispatcher orderPrintingDispatcher,
      HudToaster hudToaster, RefundBillHistoryWrapper refundBillHistoryWrapper,
      PermissionGatekeeper permissionGatekeeper, Features features,
      String userToken) {
    return new BillHistoryFlow(flow, res, billService, voidCompSettings, moneyFormatter,
        orderPrintingDispatcher, hudToaster, refundBillHistoryWrapper, permissionGatekeeper,
        features, userToken);
  }
}
