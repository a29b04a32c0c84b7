/*
 * Declares the buyer flow's Dagger bindings. It pulls in the receipt, checkout-complete, PIN pad,
 * receipt tutorial and secure-touch modules. It maps each buyer-flow interface to its Real
 * implementation with @Binds. It also adds five view factories (checkout complete, order error,
 * loyalty enrollment, signature and tip) to a @ForBuyer-qualified set, so the buyer flow can find
 * its screen views without naming each factory. BuyerScopeComponent installs this module, so these
 * bindings are resolved within that subcomponent.
 */
package com.squareup.ui.buyer;

import com.squareup.checkoutflow.core.complete.CheckoutCompleteModule;
import com.squareup.checkoutflow.core.complete.CheckoutCompleteViewFactory;
import com.squareup.checkoutflow.core.error.OrderErrorScreenWorkflowViewFactory;
import com.squareup.checkoutflow.core.signature.SignatureViewFactory;
import com.squareup.checkoutflow.core.tip.TipViewFactory;
import com.squareup.checkoutflow.receipt.BillReceiptModule;
import com.squareup.checkoutflow.receipttutorial.ReceiptTutorialModule;
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentViewFactory;
import com.squareup.payment.ReceiptForLastPayment;
import com.squareup.payment.Transaction;
import com.squareup.pinpad.dialog.PinPadWorkflowModule;
import com.squareup.securetouch.SecureTouchModule;
import com.squareup.ui.buyer.checkoutcomplete.BillCheckoutCompleteWorkflow;
import com.squareup.ui.buyer.checkoutcomplete.RealBillCheckoutCompleteWorkflow;
import com.squareup.ui.buyer.emv.EmvPaymentStarter;
import com.squareup.ui.buyer.emv.RealEmvPaymentStarter;
import com.squareup.ui.buyer.receipt.BillReceiptWorkflow;
import com.squareup.ui.buyer.receipt.RealBillReceiptWorkflow;
import com.squareup.ui.buyer.receiptlegacy.BuyerFlowReceiptManager;
import com.squareup.ui.buyer.receiptlegacy.RealBuyerFlowReceiptManager;
import com.squareup.ui.buyer.signature.BillSignatureWorkflow;
import com.squareup.ui.buyer.signature.RealBillSignatureWorkflow;
import com.squareup.ui.buyer.tip.BillTipWorkflow;
import com.squareup.ui.buyer.tip.RealBillTipWorkflow;
import com.squareup.ui.buyer.workflow.BuyerFlowWorkflowRunner;
import com.squareup.ui.buyer.workflow.RealBuyerFlowWorkflowRunner;

import dagger.Binds;
import dagger.multibindings.IntoSet;

import shadow.com.squareup.workflow.WorkflowViewFactory;

/**
 * Provides base Buyer Flow bindings.
 */
@dagger.Module(
    includes = {
      BillReceiptModule.class,
      CheckoutCompleteModule.class,
      PinPadWorkflowModule.class,
      ReceiptTutorialModule.class,
      SecureTouchModule.class
    }
)
public abstract class BuyerFlowModule {

  // @IntoSet contributes rather than replaces, so every factory bound with the @ForBuyer qualifier
  // lands in one Set<WorkflowViewFactory>. Dropping the qualifier would put the factory into a
  // different, unqualified set.
  @Binds @ForBuyer @IntoSet abstract WorkflowViewFactory bindCheckoutCompleteIntoBuyer(
      CheckoutCompleteViewFactory factory);

  @Binds @ForBuyer @IntoSet abstract WorkflowViewFactory bindErrorIntoBuyer(
      OrderErrorScreenWorkflowViewFactory factory);

  @Binds @ForBuyer @IntoSet abstract WorkflowViewFactory bindLoyaltyEnrollmentIntoBuyer(
      LoyaltyEnrollmentViewFactory factory);

  // Requests for ReceiptForLastPayment are answered with whatever the Transaction binding yields,
  // so Transaction must implement ReceiptForLastPayment.
  @Binds abstract ReceiptForLastPayment bindReceiptForLastPayment(Transaction transaction);

  @ForBuyer
  @Binds
  @IntoSet
  abstract WorkflowViewFactory bindSignIntoBuyer(SignatureViewFactory viewFactory);

  @Binds @ForBuyer @IntoSet abstract WorkflowViewFactory bindTipIntoBuyer(TipViewFactory factory);

  // @Binds methods have no body: Dagger aliases the interface to the constructor-injected
  // implementation, so swapping an implementation only means changing the parameter type.
  @Binds abstract BillCheckoutCompleteWorkflow provideBillCheckoutCompleteWorkflow(
      RealBillCheckoutCompleteWorkflow impl);

  @Binds abstract BillReceiptWorkflow provideBillReceiptWorkflow(RealBillReceiptWorkflow impl);

  @Binds abstract BillSignatureWorkflow provideBillSignatureWorkflow(RealBillSignatureWorkflow impl);

  @Binds abstract BillTipWorkflow provideBillTipWorkflow(RealBillTipWorkflow impl);

  @Binds abstract BuyerFlowEventNotifier provideBuyerFlowEventNotifier(
      RealBuyerFlowEventNotifier buyerFlowEventNotifier);

  @Binds abstract BuyerFlowReceiptManager provideBuyerFlowReceiptManager(
      RealBuyerFlowReceiptManager impl);

  @Binds abstract BuyerFlowStarter provideBuyerFlowStarter(RealBuyerFlowStarter buyerFlowStarter);

  @Binds abstract BuyerFlowWorkflowRunner provideBuyerFlowWorkflowRunner(
      RealBuyerFlowWorkflowRunner realBuyerFlowWorkflowRunner);

  @Binds abstract EmvPaymentStarter provideEmvPaymentStarter(RealEmvPaymentStarter impl);

  // FormattedTotalProvider is satisfied by BuyerAmountTextProvider, which is built from
  // transaction, money formatter, locale override, country code and amount-text dependencies.
  @Binds abstract FormattedTotalProvider provideFormattedTotalProvider(
      BuyerAmountTextProvider impl);
}
