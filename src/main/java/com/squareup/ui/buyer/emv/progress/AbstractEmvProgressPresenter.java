/*
 * Base presenter for the EMV progress view. It fills the action bar with the buyer-formatted total
 * and the amount-due subtitle when a view loads, and leaves the onBackPressed required by
 * HandlesBack to subclasses.
 */
package com.squareup.ui.buyer.emv.progress;

import android.os.Bundle;

import com.squareup.ui.buyer.BuyerAmountTextProvider;

import shadow.com.squareup.workflow.ui.HandlesBack;
import shadow.mortar.ViewPresenter;

public abstract class AbstractEmvProgressPresenter extends ViewPresenter<EmvProgressView>
    implements HandlesBack {
  private final BuyerAmountTextProvider buyerAmountTextProvider;

  protected AbstractEmvProgressPresenter(BuyerAmountTextProvider buyerAmountTextProvider) {
    this.buyerAmountTextProvider = buyerAmountTextProvider;
  }

  /**
   * Reads both amounts on every load rather than at construction, so a view taken again shows the
   * current values.
   */
  @Override protected void onLoad(Bundle savedInstanceState) {
    EmvProgressView view = getView();
    view.setTotal(buyerAmountTextProvider.getBuyerFormattedTotalAmount());
    view.setSubtitle(buyerAmountTextProvider.getBuyerFormattedAmountDueAutoGratuityAndTip());
  }
}
