/*
 * Builds BuyerScopeWorkflow objects for Dagger from nine sub-workflow providers. Each get() call
 * resolves every provider and passes the results to newInstance, which calls the
 * BuyerScopeWorkflow constructor. The exception is SeparatedPrintoutsWorkflow, which is handed
 * over as a dagger.Lazy, so it is created only when the workflow first asks for it. create builds
 * the factory from providers, and newInstance accepts values that are already resolved.
 */
package com.squareup.ui.buyer;

import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingWorkflow;
import com.squareup.externalpayments.paywithsquarecash.paymentauth.CashAppPaymentAuthWorkflow;
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentWorkflow;
import com.squareup.separatedprintouts.api.SeparatedPrintoutsWorkflow;
import com.squareup.ui.buyer.checkoutcomplete.BillCheckoutCompleteWorkflow;
import com.squareup.ui.buyer.receipt.BillReceiptWorkflow;
import com.squareup.ui.buyer.signature.BillSignatureWorkflow;
import com.squareup.ui.buyer.storeandforward.StoreAndForwardQuickEnableWorkflow;
import com.squareup.ui.buyer.tip.BillTipWorkflow;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no cache, so each get() returns a new BuyerScopeWorkflow and creates new sub-workflows if
 * the providers are unscoped.
 */
public final class BuyerScopeWorkflow_Factory implements Factory<BuyerScopeWorkflow> {
  private final Provider<StoreAndForwardQuickEnableWorkflow>
      storeAndForwardQuickEnableWorkflowProvider;

  private final Provider<BillReceiptWorkflow> billReceiptWorkflowProvider;

  private final Provider<BillTipWorkflow> billTipWorkflowProvider;

  private final Provider<BillSignatureWorkflow> billSignatureWorkflowProvider;

  private final Provider<EmoneyPaymentProcessingWorkflow> emoneyWorkflowProvider;

  private final Provider<CashAppPaymentAuthWorkflow> cashAppWorkflowProvider;

  /**
   * This provider is never called by get() directly. It is wrapped in DoubleCheck.lazy, so
   * SeparatedPrintoutsWorkflow is not built until the first Lazy.get().
   */
  private final Provider<SeparatedPrintoutsWorkflow> separatedPrintoutsWorkflowProvider;

  private final Provider<BillCheckoutCompleteWorkflow> billCheckoutCompleteWorkflowProvider;

  private final Provider<LoyaltyEnrollmentWorkflow> loyaltyEnrollmentWorkflowProvider;

  /**
   * Stores the providers only; nothing is resolved here, and the parameter order matches create
   * and newInstance.
   */
  public BuyerScopeWorkflow_Factory(
      Provider<StoreAndForwardQuickEnableWorkflow> storeAndForwardQuickEnableWorkflowProvider,
      Provider<BillReceiptWorkflow> billReceiptWorkflowProvider,
      Provider<BillTipWorkflow> billTipWorkflowProvider,
      Provider<BillSignatureWorkflow> billSignatureWorkflowProvider,
      Provider<EmoneyPaymentProcessingWorkflow> emoneyWorkflowProvider,
      Provider<CashAppPaymentAuthWorkflow> cashAppWorkflowProvider,
      Provider<SeparatedPrintoutsWorkflow> separatedPrintoutsWorkflowProvider,
      Provider<BillCheckoutCompleteWorkflow> billCheckoutCompleteWorkflowProvider,
      Provider<LoyaltyEnrollmentWorkflow> loyaltyEnrollmentWorkflowProvider) {
    this.storeAndForwardQuickEnableWorkflowProvider = storeAndForwardQuickEnableWorkflowProvider;
    this.billReceiptWorkflowProvider = billReceiptWorkflowProvider;
    this.billTipWorkflowProvider = billTipWorkflowProvider;
    this.billSignatureWorkflowProvider = billSignatureWorkflowProvider;
    this.emoneyWorkflowProvider = emoneyWorkflowProvider;
    this.cashAppWorkflowProvider = cashAppWorkflowProvider;
    this.separatedPrintoutsWorkflowProvider = separatedPrintoutsWorkflowProvider;
    this.billCheckoutCompleteWorkflowProvider = billCheckoutCompleteWorkflowProvider;
    this.loyaltyEnrollmentWorkflowProvider = loyaltyEnrollmentWorkflowProvider;
  }

  /**
   * The providers are called left to right, so a failure in one skips all the later ones. Each
   * call also makes a new memoising Lazy for the separated-printouts workflow, one per returned
   * instance.
   */
  @Override
  public BuyerScopeWorkflow get() {
    return newInstance(storeAndForwardQuickEnableWorkflowProvider.get(), billReceiptWorkflowProvider.get(), billTipWorkflowProvider.get(), billSignatureWorkflowProvider.get(), emoneyWorkflowProvider.get(), cashAppWorkflowProvider.get(), DoubleCheck.lazy(separatedPrintoutsWorkflowProvider), billCheckoutCompleteWorkflowProvider.get(), loyaltyEnrollmentWorkflowProvider.get());
  }

  /**
   * Takes the same nine providers in the same order as the constructor, so the three signatures
   * must change together.
   */
  public static BuyerScopeWorkflow_Factory create(
      Provider<StoreAndForwardQuickEnableWorkflow> storeAndForwardQuickEnableWorkflowProvider,
      Provider<BillReceiptWorkflow> billReceiptWorkflowProvider,
      Provider<BillTipWorkflow> billTipWorkflowProvider,
      Provider<BillSignatureWorkflow> billSignatureWorkflowProvider,
      Provider<EmoneyPaymentProcessingWorkflow> emoneyWorkflowProvider,
      Provider<CashAppPaymentAuthWorkflow> cashAppWorkflowProvider,
      Provider<SeparatedPrintoutsWorkflow> separatedPrintoutsWorkflowProvider,
      Provider<BillCheckoutCompleteWorkflow> billCheckoutCompleteWorkflowProvider,
      Provider<LoyaltyEnrollmentWorkflow> loyaltyEnrollmentWorkflowProvider) {
    return new BuyerScopeWorkflow_Factory(storeAndForwardQuickEnableWorkflowProvider, billReceiptWorkflowProvider, billTipWorkflowProvider, billSignatureWorkflowProvider, emoneyWorkflowProvider, cashAppWorkflowProvider, separatedPrintoutsWorkflowProvider, billCheckoutCompleteWorkflowProvider, loyaltyEnrollmentWorkflowProvider);
  }

  /**
   * Lets callers build the workflow from objects they already hold. separatedPrintoutsWorkflow
   * must still be a Lazy whose get() supplies the instance.
   */
  public static BuyerScopeWorkflow newInstance(
      StoreAndForwardQuickEnableWorkflow storeAndForwardQuickEnableWorkflow,
      BillReceiptWorkflow billReceiptWorkflow, BillTipWorkflow billTipWorkflow,
      BillSignatureWorkflow billSignatureWorkflow,
      EmoneyPaymentProcessingWorkflow emoneyWorkflow, CashAppPaymentAuthWorkflow cashAppWorkflow,
      Lazy<SeparatedPrintoutsWorkflow> separatedPrintoutsWorkflow,
      BillCheckoutCompleteWorkflow billCheckoutCompleteWorkflow,
      LoyaltyEnrollmentWorkflow loyaltyEnrollmentWorkflow) {
    // Passes the arguments positionally, so their order must match the BuyerScopeWorkflow
    // constructor.
    return new BuyerScopeWorkflow(storeAndForwardQuickEnableWorkflow, billReceiptWorkflow, billTipWorkflow, billSignatureWorkflow, emoneyWorkflow, cashAppWorkflow, separatedPrintoutsWorkflow, billCheckoutCompleteWorkflow, loyaltyEnrollmentWorkflow);
  }
}
