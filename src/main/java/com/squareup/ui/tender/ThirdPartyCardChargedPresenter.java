/*
 * Backs the screen for a third-party card that has already been charged. Cancelling drops the
 * other-tender builder held in TenderInEdit and goes back. Recording applies any tip, adds that
 * builder's tender to the transaction's bill payment, then asks the runner to complete and
 * advance. Both the amount due and record read the builder through requireOtherTender, so they
 * rely on it being set while this screen is showing.
 */
package com.squareup.ui.tender;

import com.squareup.money.MoneyLocaleHelper;
import com.squareup.payment.BillPayment;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.OtherTender;
import com.squareup.protos.common.Money;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import javax.inject.Inject;

/** Presents the screen for a third-party card that has already been charged. */
public class ThirdPartyCardChargedPresenter extends AbstractThirdPartyCardPresenter {

  private final TenderInEdit tenderInEdit;

  private final TenderScopeRunner tenderScopeRunner;

  private final Transaction transaction;

  @Inject ThirdPartyCardChargedPresenter(MoneyLocaleHelper moneyLocaleHelper,
      Formatter<Money> moneyFormatter, Res res, Transaction transaction, TenderInEdit tenderInEdit,
      TenderScopeRunner tenderScopeRunner) {
    super(moneyLocaleHelper, moneyFormatter, res);
    this.transaction = transaction;
    this.tenderScopeRunner = tenderScopeRunner;
    this.tenderInEdit = tenderInEdit;
  }

  /**
   * The builder is cleared before going back so that no half-entered tender stays in edit after a
   * cancel.
   */
  @Override void onCanceled() {
    tenderInEdit.clearOtherTender();
    tenderScopeRunner.goBack();
  }

  /**
   * A null tip leaves the bill's tip as it was. The auth flag is taken from the added tender
   * before the builder is cleared, then passed on to completeTenderAndAdvance.
   */
  @Override void record(Money tip) {
    BillPayment billPayment = transaction.requireBillPayment();
    OtherTender.Builder builder = tenderInEdit.requireOtherTender();
    if (tip != null) {
      billPayment.setTip(tip, null);
    }
    // The cast holds only if addTender returns the tender built from this OtherTender builder; any
    // other type throws ClassCastException.
    OtherTender tender = (OtherTender) billPayment.addTender(builder);
    boolean shouldCallAuthOnTender = billPayment.shouldCallAuthOnTender(tender);
    tenderInEdit.clearOtherTender();
    tenderScopeRunner.completeTenderAndAdvance(shouldCallAuthOnTender);
  }

  @Override Money getAmountDue() {
    return tenderInEdit.requireOtherTender().getAmount();
  }
}
