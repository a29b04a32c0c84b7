/*
 * Presents the screen for recording a payment made with another tender type, taking formatting
 * helpers through its parent class. On entering the scope it copies the tender type and note from
 * the screen key. record starts a single-tender bill payment and passes that payment's remaining
 * amount due with the entered amount to the tender completer. It then hands the result to the
 * tender scope runner to move the flow on, while cancelling goes back through the same runner.
 */
package com.squareup.ui.tender;

import com.squareup.money.MoneyLocaleHelper;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.Money;
import com.squareup.server.account.status.OtherTenderType;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.text.Formatter;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

class PayThirdPartyCardPresenter extends AbstractThirdPartyCardPresenter {
  private final Transaction transaction;
  private final TenderScopeRunner tenderScopeRunner;
  private final TenderCompleter tenderCompleter;
  private OtherTenderType type;
  private String note;

  @Inject PayThirdPartyCardPresenter(
      Transaction transaction,
      MoneyLocaleHelper moneyLocaleHelper,
      Formatter<Money> moneyFormatter,
      Res res,
      TenderScopeRunner tenderScopeRunner,
      TenderCompleter tenderCompleter) {
    super(moneyLocaleHelper, moneyFormatter, res);
    this.transaction = transaction;
    this.tenderScopeRunner = tenderScopeRunner;
    this.tenderCompleter = tenderCompleter;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
    // The cast assumes the scope's key is a PayThirdPartyCardScreen, and any other key throws
    // ClassCastException; type and note stay null until this runs.
    PayThirdPartyCardScreen screen = (PayThirdPartyCardScreen) RegisterTreeKey.get(scope);
    type = screen.type;
    note = screen.note;
  }

  @Override Money getAmountDue() {
    return transaction.getAmountDue();
  }

  @Override void record(Money amount) {
    Money amountDue = transaction.startSingleTenderBillPayment().getRemainingAmountDue();

    TenderCompleter.CompleteTenderResult result =
        tenderCompleter.payOtherTender(note, type, amountDue, amount);
    tenderScopeRunner.advanceToNextFlow(result);
  }

  @Override void onCanceled() {
    tenderScopeRunner.goBack();
  }
}
