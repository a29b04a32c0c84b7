/*
 * Adds a cash, zero-amount or other tender to the current bill payment and reports whether that
 * tender is to be authorized right away. Each public method only builds a tender builder. doCall
 * then finds or starts the bill payment, fills in a missing amount, adds the tender and checks the
 * result.
 */
package com.squareup.tenderpayment.ui.tender;

import com.squareup.payment.BillPayment;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.protos.common.Money;
import com.squareup.server.account.status.OtherTenderType;
import com.squareup.util.Preconditions;

import javax.inject.Inject;

public class SessionlessSynchronousLocalPaymentPresenter {

  private final Transaction transaction;
  private final TenderFactory tenderFactory;
  private final TenderInEdit tenderInEdit;

  @Inject
  SessionlessSynchronousLocalPaymentPresenter(Transaction transaction,
      TenderFactory tenderFactory, TenderInEdit tenderInEdit) {
    this.transaction = transaction;
    this.tenderFactory = tenderFactory;
    this.tenderInEdit = tenderInEdit;
  }

  public boolean startSynchronousCashPayment(Money amount, Money amountTendered) {
    // While a tender is being edited, the builder comes from clearCashTender and the amount and
    // amountTendered arguments are not used.
    BaseTender.Builder cashTender =
        tenderInEdit.isEditingTender() ? tenderInEdit.clearCashTender()
            : tenderFactory.createCash(amount, amountTendered);
    return doCall(cashTender);
  }

  public boolean startSynchronousZeroAmountPayment() {
    BaseTender.Builder newZeroAmountTender = tenderFactory.createZeroToReplaceCash();
    return doCall(newZeroAmountTender);
  }

  public boolean startSynchronousOtherPayment(OtherTenderType tenderType, String customTenderLabel,
      Money amount) {
    BaseTender.Builder otherTender =
        tenderFactory.createOther().setType(tenderType).setNote(customTenderLabel).setAmount(amount);
    return doCall(otherTender);
  }

  private boolean doCall(BaseTender.Builder builder) {
    BillPayment payment = transaction.asBillPayment();
    // If the transaction has no bill payment yet, a single-tender one is started, so the tender
    // always has a payment to join.
    if (payment == null) {
      payment = transaction.startSingleTenderBillPayment();
    }
    // A builder with no amount takes the whole remaining amount due; for example, 12.50 left to
    // pay gives a 12.50 tender.
    if (builder.getAmount() == null) {
      builder.setAmount(payment.getRemainingAmountDue());
    }
    boolean isSynchronous = payment.shouldCallAuthOnTender(payment.addTender(builder));
    // The flag passes through checkState with this message before it is returned.
    Preconditions.checkState(isSynchronous, "Expected synchronous AddTendersRequest.");
    return isSynchronous;
  }
}
