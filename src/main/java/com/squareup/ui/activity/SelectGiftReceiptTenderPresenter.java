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
 * Powers the select tender view for initiating the Gift Receipt flow.
 */
class SelectGiftReceiptTenderPresenter extends AbstractActivityCardPresenter<SelectGiftReceiptTenderView> {

  private final Res res;

  @Inject SelectGiftReceiptTenderPresenter(Runner runner, Res res) {
    super(runner);
    this.res = res;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    SelectGiftReceiptTenderView view = getView();

    view.setActionBarConfig(createDefaultActionBarConfigBuilder().build());

    Rx2Views.disposeOnDetach(view, () ->
        runner.onTransactionsHistoryChanged()
            .subscribe(__ -> updateView(view))
    );

    // Draws the list once right away if a bill is loaded; the subscription only fires on later
    // history changes.
    updateView(view);
  }

  @Override protected String getActionBarText() {
    return res.getString(R.string.print_gift_receipt);
  }

  /**
   * Rebuilds the whole list, so repeated calls never duplicate rows.
   */
  private void updateView(SelectGiftReceiptTenderView view) {
    // No redraw without a bill, since the tenders below are read from it.
    if (runner.getBill() == null) {
      return;
    }
    view.clearTenders();
    for (TenderHistory tender : runner.getBill().getTenders()) {
      // Lost tenders are never offered for a gift receipt.
      if (tender.tenderState != Tender.State.LOST) {
        view.addTender(tender.id,
            tender.getBrandedTenderGlyphGlyph(),
            tender.getDescription(res),
            tender.amount);
      }
    }
  }

  void tenderSelected(String tenderId) {
    // Goes back straight after printing, so picking a tender both prints and closes this card.
    runner.printGiftReceiptForSelectedTender(tenderId);
    runner.goBack();
  }
}
