package com.squareup.ui.activity;

import android.os.Bundle;

import com.squareup.activity.AbstractActivityCardPresenter;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.protos.client.bills.Tender;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;

import javax.inject.Inject;

/**
 * Powers the select tender view for initiating the Receipt flow.
 */
class SelectReceiptTenderPresenter extends AbstractActivityCardPresenter<SelectReceiptTenderView> {

  private final Res res;

  @Inject SelectReceiptTenderPresenter(Runner runner, Res res) {
    super(runner);
    this.res = res;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    SelectReceiptTenderView view = getView();

    view.setActionBarConfig(createDefaultActionBarConfigBuilder().build());

    Rx2Views.disposeOnDetach(view, () ->
        runner.onTransactionsHistoryChanged()
            .subscribe(__ -> updateView(view))
    );

    // First draw happens now if a bill is loaded; the subscription only covers later history
    // changes.
    updateView(view);
  }

  @Override protected String getActionBarText() {
    return res.getString(R.string.receipt_new);
  }

  /**
   * Clears old rows first so each refresh shows the current tenders once.
   */
  private void updateView(SelectReceiptTenderView view) {
    // No redraw without a bill, since the tenders below are read from it.
    if (runner.getBill() == null) {
      return;
    }
    view.clearTenders();
    for (TenderHistory tender : runner.getBill().getTenders()) {
      // Lost tenders are left out of the receipt choices.
      if (tender.tenderState != Tender.State.LOST) {
        view.addTender(tender.id,
            tender.getBrandedTenderGlyphGlyph(),
            tender.getDescription(res),
            tender.amount);
      }
    }
  }

  void tenderSelected(String tenderId) {
    // Unlike the gift receipt flow, this card stays and the next screen is shown on top.
    runner.showIssueReceiptScreen(tenderId);
  }
}
