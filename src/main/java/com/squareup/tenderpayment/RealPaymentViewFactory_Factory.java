/*
 * Creates the RealPaymentViewFactory for Dagger from thirteen providers of view factories,
 * layout-runner factories and coordinator factories. The constructor and create() only store the
 * providers. get() resolves each one, in declaration order, and passes the results to newInstance,
 * which calls the RealPaymentViewFactory constructor. Most providers yield one factory object.
 * viewFactoriesProvider instead yields a whole Set of WorkflowViewFactory, passed on as a single
 * argument. Field order, constructor and create() parameters, the get() argument list and
 * newInstance parameters must stay aligned when a dependency is added or removed.
 */
package com.squareup.tenderpayment;

import com.squareup.buyercheckout.BuyerCartCoordinator;
import com.squareup.buyercheckout.PaymentPromptCoordinator;
import com.squareup.buyerterminalcheckout.BuyerTerminalCheckoutViewFactory;
import com.squareup.checkoutflow.BlockedByBuyerFacingDisplayViewFactory;
import com.squareup.checkoutflow.cash.PayCashViewFactory;
import com.squareup.checkoutflow.core.orderpaymentui.OrderPaymentViewFactory;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodViewFactory;
import com.squareup.checkoutflow.payother.PayOtherViewFactory;
import com.squareup.checkoutflow.readersdkintegration.ReaderSdkViewFactory;
import com.squareup.checkoutflow.selecttender.SelectTenderViewFactory;
import com.squareup.checkoutflow.separatetender.SeparateTenderViewFactory;
import com.squareup.tenderpayment.sellercashreceived.SoloSellerCashReceivedLayoutRunner;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import shadow.com.squareup.workflow.WorkflowViewFactory;

/**
 * All fields are final and assigned only in the constructor, so the factory keeps no state beyond
 * its providers.
 */
public final class RealPaymentViewFactory_Factory implements Factory<RealPaymentViewFactory> {
  private final Provider<SelectPaymentMethodViewFactory> selectMethodFactoryProvider;

  /**
   * Supplies a nested Factory type rather than a layout runner itself. Building actual runners is
   * left to RealPaymentViewFactory.
   */
  private final Provider<SoloSellerCashReceivedLayoutRunner.Factory> soloSellerCashReceivedLayoutRunnerFactoryProvider;

  /**
   * Supplies a BuyerCartCoordinator.Factory, again a factory rather than a coordinator.
   */
  private final Provider<BuyerCartCoordinator.Factory> buyerCartFactoryProvider;

  /**
   * Although named as a coordinator provider, it supplies a PaymentPromptCoordinator.Factory. It
   * lines up with the paymentPromptCoordinatorFactory parameter of newInstance.
   */
  private final Provider<PaymentPromptCoordinator.Factory> paymentPromptCoordinatorProvider;

  private final Provider<SeparateTenderViewFactory> separateTenderViewFactoryProvider;

  /**
   * Resolving this provider returns an entire Set in one call, so RealPaymentViewFactory receives
   * every WorkflowViewFactory in that set together. Its contents are fixed by the set's binding,
   * not by this class.
   */
  private final Provider<Set<WorkflowViewFactory>> viewFactoriesProvider;

  private final Provider<SelectTenderViewFactory> selectTenderViewFactoryProvider;

  private final Provider<BlockedByBuyerFacingDisplayViewFactory> blockedByBuyerFacingDisplayViewFactoryProvider;

  private final Provider<PayCashViewFactory> payCashViewFactoryProvider;

  private final Provider<PayOtherViewFactory> payOtherViewFactoryProvider;

  private final Provider<OrderPaymentViewFactory> orderPaymentViewFactoryProvider;

  private final Provider<BuyerTerminalCheckoutViewFactory> buyerTerminalCheckoutViewFactoryProvider;

  private final Provider<ReaderSdkViewFactory> readerSdkViewFactoryProvider;

  /**
   * Stores the thirteen providers without invoking any of them. Creating the factory therefore has
   * no side effects on the graph and cannot fail on a missing dependency.
   */
  public RealPaymentViewFactory_Factory(
      Provider<SelectPaymentMethodViewFactory> selectMethodFactoryProvider,
      Provider<SoloSellerCashReceivedLayoutRunner.Factory> soloSellerCashReceivedLayoutRunnerFactoryProvider,
      Provider<BuyerCartCoordinator.Factory> buyerCartFactoryProvider,
      Provider<PaymentPromptCoordinator.Factory> paymentPromptCoordinatorProvider,
      Provider<SeparateTenderViewFactory> separateTenderViewFactoryProvider,
      Provider<Set<WorkflowViewFactory>> viewFactoriesProvider,
      Provider<SelectTenderViewFactory> selectTenderViewFactoryProvider,
      Provider<BlockedByBuyerFacingDisplayViewFactory> blockedByBuyerFacingDisplayViewFactoryProvider,
      Provider<PayCashViewFactory> payCashViewFactoryProvider,
      Provider<PayOtherViewFactory> payOtherViewFactoryProvider,
      Provider<OrderPaymentViewFactory> orderPaymentViewFactoryProvider,
      Provider<BuyerTerminalCheckoutViewFactory> buyerTerminalCheckoutViewFactoryProvider,
      Provider<ReaderSdkViewFactory> readerSdkViewFactoryProvider) {
    this.selectMethodFactoryProvider = selectMethodFactoryProvider;
    this.soloSellerCashReceivedLayoutRunnerFactoryProvider = soloSellerCashReceivedLayoutRunnerFactoryProvider;
    this.buyerCartFactoryProvider = buyerCartFactoryProvider;
    this.paymentPromptCoordinatorProvider = paymentPromptCoordinatorProvider;
    this.separateTenderViewFactoryProvider = separateTenderViewFactoryProvider;
    this.viewFactoriesProvider = viewFactoriesProvider;
    this.selectTenderViewFactoryProvider = selectTenderViewFactoryProvider;
    this.blockedByBuyerFacingDisplayViewFactoryProvider = blockedByBuyerFacingDisplayViewFactoryProvider;
    this.payCashViewFactoryProvider = payCashViewFactoryProvider;
    this.payOtherViewFactoryProvider = payOtherViewFactoryProvider;
    this.orderPaymentViewFactoryProvider = orderPaymentViewFactoryProvider;
    this.buyerTerminalCheckoutViewFactoryProvider = buyerTerminalCheckoutViewFactoryProvider;
    this.readerSdkViewFactoryProvider = readerSdkViewFactoryProvider;
  }

  /**
   * Calls get() on every provider once per invocation, so each call builds a new
   * RealPaymentViewFactory. Arguments are evaluated left to right. If, for example,
   * payCashViewFactoryProvider throws, the payOther, orderPayment, buyerTerminalCheckout and
   * readerSdk providers are never queried. Whether the resolved dependencies are shared between
   * calls depends on how each one is bound.
   */
  @Override
  public RealPaymentViewFactory get() {
    return newInstance(selectMethodFactoryProvider.get(), soloSellerCashReceivedLayoutRunnerFactoryProvider.get(), buyerCartFactoryProvider.get(), paymentPromptCoordinatorProvider.get(), separateTenderViewFactoryProvider.get(), viewFactoriesProvider.get(), selectTenderViewFactoryProvider.get(), blockedByBuyerFacingDisplayViewFactoryProvider.get(), payCashViewFactoryProvider.get(), payOtherViewFactoryProvider.get(), orderPaymentViewFactoryProvider.get(), buyerTerminalCheckoutViewFactoryProvider.get(), readerSdkViewFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it makes a new factory on every call and caches
   * nothing.
   */
  public static RealPaymentViewFactory_Factory create(
      Provider<SelectPaymentMethodViewFactory> selectMethodFactoryProvider,
      Provider<SoloSellerCashReceivedLayoutRunner.Factory> soloSellerCashReceivedLayoutRunnerFactoryProvider,
      Provider<BuyerCartCoordinator.Factory> buyerCartFactoryProvider,
      Provider<PaymentPromptCoordinator.Factory> paymentPromptCoordinatorProvider,
      Provider<SeparateTenderViewFactory> separateTenderViewFactoryProvider,
      Provider<Set<WorkflowViewFactory>> viewFactoriesProvider,
      Provider<SelectTenderViewFactory> selectTenderViewFactoryProvider,
      Provider<BlockedByBuyerFacingDisplayViewFactory> blockedByBuyerFacingDisplayViewFactoryProvider,
      Provider<PayCashViewFactory> payCashViewFactoryProvider,
      Provider<PayOtherViewFactory> payOtherViewFactoryProvider,
      Provider<OrderPaymentViewFactory> orderPaymentViewFactoryProvider,
      Provider<BuyerTerminalCheckoutViewFactory> buyerTerminalCheckoutViewFactoryProvider,
      Provider<ReaderSdkViewFactory> readerSdkViewFactoryProvider) {
    return new RealPaymentViewFactory_Factory(selectMethodFactoryProvider, soloSellerCashReceivedLayoutRunnerFactoryProvider, buyerCartFactoryProvider, paymentPromptCoordinatorProvider, separateTenderViewFactoryProvider, viewFactoriesProvider, selectTenderViewFactoryProvider, blockedByBuyerFacingDisplayViewFactoryProvider, payCashViewFactoryProvider, payOtherViewFactoryProvider, orderPaymentViewFactoryProvider, buyerTerminalCheckoutViewFactoryProvider, readerSdkViewFactoryProvider);
  }

  /**
   * Builds the view factory straight from resolved objects, skipping the providers. Each
   * argument's position must match the RealPaymentViewFactory constructor. No validation happens
   * here, so values, null included, are passed through exactly as given.
   */
  public static RealPaymentViewFactory newInstance(
      SelectPaymentMethodViewFactory selectMethodFactory,
      SoloSellerCashReceivedLayoutRunner.Factory soloSellerCashReceivedLayoutRunnerFactory,
      BuyerCartCoordinator.Factory buyerCartFactory,
      PaymentPromptCoordinator.Factory paymentPromptCoordinatorFactory,
      SeparateTenderViewFactory separateTenderViewFactory,
      Set<WorkflowViewFactory> viewFactories, SelectTenderViewFactory selectTenderViewFactory,
      BlockedByBuyerFacingDisplayViewFactory blockedByBuyerFacingDisplayViewFactory,
      PayCashViewFactory payCashViewFactory, PayOtherViewFactory payOtherViewFactory,
      OrderPaymentViewFactory orderPaymentViewFactory,
      BuyerTerminalCheckoutViewFactory buyerTerminalCheckoutViewFactory,
      ReaderSdkViewFactory readerSdkViewFactory) {
    return new RealPaymentViewFactory(selectMethodFactory, soloSellerCashReceivedLayoutRunnerFactory, buyerCartFactory, paymentPromptCoordinatorFactory, separateTenderViewFactory, viewFactories, selectTenderViewFactory, blockedByBuyerFacingDisplayViewFactory, payCashViewFactory, payOtherViewFactory, orderPaymentViewFactory, buyerTerminalCheckoutViewFactory, readerSdkViewFactory);
  }
}
