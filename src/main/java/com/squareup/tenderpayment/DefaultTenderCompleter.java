package com.squareup.tenderpayment;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.analytics.Analytics;
import com.squareup.api.ApiTransactionController;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cashdrawer.CashDrawerTracker;
import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.payment.BillPayment;
import com.squareup.payment.CompletedPayment;
import com.squareup.payment.PaymentAccuracyLogger;
import com.squareup.payment.PostReceiptOperations;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.MagStripeTenderBuilder;
import com.squareup.payment.tender.OtherTender;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.common.Money;
import com.squareup.receipt.ReceiptSender;
import com.squareup.server.account.status.OtherTenderType;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tenderpayment.ui.tender.SynchronousLocalPaymentPresenter;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.main.TransactionMetrics;
import com.squareup.ui.seller.InstrumentOnFileSellerWorkflow;
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings;

import io.reactivex.Observable;

import javax.inject.Inject;

import shadow.com.squareup.Card;

/**
 * The point of sale {@link TenderCompleter}: builds card, cash, other and card on file tenders,
 * adds them to the transaction's bill payment and tells the caller which flow comes next.
 * Cash and other tenders of a single-tender payment go through the synchronous local payment
 * presenter; card on file goes through the instrument on file seller workflow.
 */
public class DefaultTenderCompleter implements TenderCompleter {

  private final ActiveCardReader activeCardReader;
  private final ApiTransactionController apiTransactionController;
  private final InstrumentOnFileSellerWorkflow instrumentOnFileSellerWorkflow;
  private final SynchronousLocalPaymentPresenter synchronousLocalPaymentPresenter;
  private final TenderFactory tenderFactory;
  private final TenderInEdit tenderInEdit;
  private final Transaction transaction;
  private final PaymentAccuracyLogger paymentAccuracyLogger;

  private final PublishRelay<CompletedPayment> onPrepareChangeHud = PublishRelay.create();

  @Inject
  DefaultTenderCompleter(ActiveCardReader activeCardReader, Analytics analytics,
      ApiTransactionController apiTransactionController, CashDrawerTracker cashDrawerTracker,
      CheckoutInformationEventLogger checkoutInformationEventLogger,
      CustomerManagementSettings customerManagementSettings, NfcProcessor nfcProcessor,
      InstrumentOnFileSellerWorkflow instrumentOnFileSellerWorkflow,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      PostReceiptOperations postReceiptOperations, ReceiptSender receiptSender,
      AccountStatusSettings settings, SkipReceiptScreenSettings skipReceiptScreenSettings,
      SynchronousLocalPaymentPresenter synchronousLocalPaymentPresenter,
      TenderFactory tenderFactory, TenderInEdit tenderInEdit, Transaction transaction,
      TransactionMetrics transactionMetrics, TipDeterminerFactory tipDeterminerFactory,
      OrderPrintingDispatcher printingDispatcher, LoyaltySettings loyaltySettings,
      PaymentAccuracyLogger paymentAccuracyLogger,
      PaymentProcessingEventSink paymentProcessingEventSink) {
    this.activeCardReader = activeCardReader;
    this.apiTransactionController = apiTransactionController;
    this.instrumentOnFileSellerWorkflow = instrumentOnFileSellerWorkflow;
    this.synchronousLocalPaymentPresenter = synchronousLocalPaymentPresenter;
    this.tenderFactory = tenderFactory;
    this.tenderInEdit = tenderInEdit;
    this.transaction = transaction;
    this.paymentAccuracyLogger = paymentAccuracyLogger;
  }

  @Override public CompleteTenderResult payCardTender(Card card, Money remainder) {
    return payCardTender(card, remainder, null);
  }

  /**
   * The card tender is sized to the given remainder; a split bill keeps its payment, otherwise a
   * single-tender payment is started.
   */
  @Override public CompleteTenderResult payCardTender(Card card, Money remainder,
      Money tipAmount) {
    BillPayment billPayment = transaction.hasBillPayment()
        ? transaction.requireBillPayment()
        : transaction.startSingleTenderBillPayment();
    MagStripeTenderBuilder builder = tenderFactory.createCreditCard().setCard(card);
    builder.setAmount(remainder);
    if (tipAmount != null) {
      builder.setTip(tipAmount, null);
    }
    return addAndComplete(billPayment, builder);
  }

  @Override public CompleteTenderResult chargeCardOnFile(
      Cart.FeatureDetails.InstrumentDetails instrumentDetails) {
    return instrumentOnFileSellerWorkflow.onConfirmChargeCardOnFile(instrumentDetails, this);
  }

  /**
   * On a split bill the cash covers at most what is still due; otherwise the whole amount due is
   * paid synchronously with the cash handed over.
   */
  @Override public CompleteTenderResult payCashTender(Money cashTendered) {
    if (transaction.hasSplitTenderBillPayment()) {
      BillPayment billPayment = transaction.requireBillPayment();
      Money remaining = billPayment.getRemainingAmountDue();
      Money amount = cashTendered.amount < remaining.amount ? cashTendered : remaining;
      return addAndComplete(billPayment, tenderFactory.createCash(amount, cashTendered));
    }
    return synchronousLocalPaymentPresenter.startSynchronousCashPayment(
        transaction.getAmountDue(), cashTendered);
  }

  @Override public CompleteTenderResult payOtherTender(String displayName,
      OtherTenderType tenderType, Money tenderedAmount) {
    if (transaction.hasSplitTenderBillPayment()) {
      return addAndComplete(transaction.requireBillPayment(),
          tenderFactory.createOther(tenderType, displayName, tenderedAmount));
    }
    return synchronousLocalPaymentPresenter.startSynchronousOtherPayment(tenderType, displayName,
        tenderedAmount);
  }

  /**
   * A tender type that accepts tips is put in edit with the tip, for the third party card screen
   * to confirm and complete; any other type is paid as without a tip.
   */
  @Override public CompleteTenderResult payOtherTender(String displayName,
      OtherTenderType tenderType, Money tenderedAmount, Money tipAmount) {
    if (!Boolean.TRUE.equals(tenderType.accepts_tips)) {
      return payOtherTender(displayName, tenderType, tenderedAmount);
    }
    if (!transaction.hasBillPayment()) {
      transaction.startSingleTenderBillPayment();
    }
    OtherTender.Builder builder = tenderFactory.createOther(tenderType, displayName, tenderedAmount);
    if (tipAmount != null) {
      builder.setTip(tipAmount, null);
    }
    tenderInEdit.editTender(builder);
    return CompleteTenderResult.SHOW_THIRD_PARTY;
  }

  /**
   * A tender still in edit is added to the bill payment first. A tender that needs authorization
   * starts the buyer flow authorizing it, and the completed payment goes to the change HUD;
   * otherwise the buyer flow starts for the tender as added.
   */
  @Override public CompleteTenderResult completeTenderAndAuthorize(boolean authorize) {
    BillPayment billPayment = transaction.requireBillPayment();
    if (tenderInEdit.isEditingTender()) {
      BaseTender tender = billPayment.addTender(tenderInEdit.clearBaseTender());
      authorize = authorize || billPayment.shouldCallAuthOnTender(tender);
    }
    if (authorize) {
      onPrepareChangeHud.accept(billPayment);
      return CompleteTenderResult.START_BUYER_FLOW_AND_AUTHORIZE;
    }
    return CompleteTenderResult.START_BUYER_FLOW;
  }

  /**
   * Stops the reader, drops the tender in edit and the payment, then says which flow ended:
   * appointment and invoice payments first, then an API transaction (which the controller ends).
   */
  @Override public CancelPaymentResult cancelPaymentFlow(
      CancelBillRequest.CancelBillType cancelBillType) {
    activeCardReader.cancelPayment();
    if (transaction.hasPayment()) {
      paymentAccuracyLogger.logCancelBillAccuracyEvent(transaction.requirePayment());
    }
    tenderInEdit.reset();
    transaction.dropPayment(cancelBillType);

    if (transaction.isTakingPaymentFromAppointment()) {
      return CancelPaymentResult.ENDED_APPOINTMENT_PAYMENT;
    }
    if (transaction.isTakingPaymentFromInvoice()) {
      return CancelPaymentResult.ENDED_INVOICE_PAYMENT;
    }
    if (apiTransactionController.handleTenderFlowCanceled()) {
      return CancelPaymentResult.ENDED_API_TRANSACTION;
    }
    return CancelPaymentResult.ENDED;
  }

  @Override public Observable<CompletedPayment> onPrepareChangeHud() {
    return onPrepareChangeHud;
  }

  /** Adds the tender and completes it, authorizing when the bill payment says it needs it. */
  private CompleteTenderResult addAndComplete(BillPayment billPayment, BaseTender.Builder builder) {
    BaseTender tender = billPayment.addTender(builder);
    return completeTenderAndAuthorize(billPayment.shouldCallAuthOnTender(tender));
  }
}
