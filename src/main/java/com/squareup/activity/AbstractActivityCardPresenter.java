/*
 * Base presenter for activity card screens that sends every navigation choice to a Runner. While
 * its view is attached, onLoad listens for bill id changes and navigates back when one arrives.
 * The default action bar shows an X up button with the subclass's text, and pressing it calls
 * runner.goBack().
 */
package com.squareup.activity;

import android.os.Bundle;
import android.view.View;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import kotlin.Unit;

import shadow.mortar.ViewPresenter;

public abstract class AbstractActivityCardPresenter<V extends View> extends ViewPresenter<V> {
  protected final Runner runner;

  public AbstractActivityCardPresenter(Runner runner) {
    this.runner = runner;
  }

  protected abstract String getActionBarText();

  /** Call super.onLoad() if you override. */
  @Override protected void onLoad(Bundle savedInstanceState) {
    // The subscription is disposed when the view detaches, so it only runs while the card is
    // shown. Each emission's value is ignored and triggers goBackBecauseBillIdChanged. A subclass
    // that skips super.onLoad() loses this behavior.
    Rx2Views.disposeOnDetach(getView(), () -> runner.onBillIdChanged()
        .subscribe(__ -> runner.goBackBecauseBillIdChanged()));
  }

  public void onBackPressed() {
    runner.goBack();
  }

  public MarinActionBar.Config.Builder createDefaultActionBarConfigBuilder() {
    // The up button and the back press follow the same path, because both go through onBackPressed
    // to runner.goBack().
    return new MarinActionBar.Config.Builder()
        .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, getActionBarText())
        .setUpButtonEnabled(true)
        .showUpButton(this::onBackPressed);
  }

  public interface Runner {
    void goBack();
    void goBackBecauseBillIdChanged();
    void showSelectBuyerLanguageScreen();
    void showStartRefundScreen(String billId);
    void showIssueReceiptScreen(String billId);
    void closeIssueRefundScreen();
    void closeIssueRefundScreen(BillHistory billHistory);
    void closeIssueReceiptScreen();
    void printGiftReceiptForSelectedTender(String billId);
    Observable<Unit> onBillIdChanged();
    Observable<Unit> onTransactionsHistoryChanged();
    BillHistory getBill();
    TenderHistory getTender();
    String getPaymentIdForReceipt();
  }
}
