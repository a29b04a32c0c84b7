/*
 * Lists each tender of the loaded bill that can still be refunded, showing the amount left to
 * refund, and starts the refund flow for the tender picked. onLoad sets the action bar, redraws on
 * every transaction history change until the view detaches, and draws once right away. updateView
 * rebuilds the rows from runner.getBill() each time.
 */
package com.squareup.ui.activity;

import android.os.Bundle;

import com.squareup.activity.AbstractActivityCardPresenter;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Clock;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;

import javax.inject.Inject;

/**
 * Powers the select tender view for initiating the Refund flow.
 */
class SelectRefundTenderPresenter extends AbstractActivityCardPresenter<SelectRefundTenderView> {

  /**
   * Source of the current time, used to judge each tender against its refund date.
   */
  private final Clock clock;
  private final Res res;

  @Inject SelectRefundTenderPresenter(Runner runner, Clock clock, Res res) {
    super(runner);
    this.clock = clock;
    this.res = res;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    SelectRefundTenderView view = getView();

    view.setActionBarConfig(createDefaultActionBarConfigBuilder().build());

    Rx2Views.disposeOnDetach(view, () ->
        runner.onTransactionsHistoryChanged()
            .subscribe(__ -> updateView(view))
    );

    // First draw happens now; the subscription only fires on later history changes.
    updateView(view);
  }

  @Override protected String getActionBarText() {
    return res.getString(R.string.refund_issue);
  }

  private void updateView(SelectRefundTenderView view) {
    // Cleared first, so each redraw replaces the rows instead of adding to them.
    view.clearTenders();
    BillHistory billHistory = runner.getBill();
    for (TenderHistory tender : billHistory.getTenders()) {
      Money refundable = billHistory.refundableAmount(tender);
      // A tender shows only if some amount remains to refund and its refund date has not passed.
      // For example, refundable 0 hides the row, while 250 within the date shows a row valued 250.
      // The time is read afresh for each tender.
      if (refundable.amount > 0 && !tender.isPastRefundDate(new java.util.Date(clock.getCurrentTimeMillis()))) {
        view.addTender(tender.id,
            tender.getBrandedTenderGlyphGlyph(),
            tender.getDescription(res),
            refundable);
      }
    }
  }

  void tenderSelected(String tenderId) {
    // Only the chosen id is passed on, and the runner opens the refund start screen for it.
    runner.showStartRefundScreen(tenderId);
  }
}
