/*
 * Presenter for the payment error screen. On entering its scope it captures the PaymentErrorScreen
 * key and registers the default EMV card insert/remove processor for that scope. Each load then
 * fills the view with the total, the amount due, the screen's title and message, and a warning
 * glyph. A back press asks the buyer scope runner to confirm cancelling and passes along whether
 * the error was an authorization failure.
 */
package com.squareup.ui.buyer.error;

import android.os.Bundle;

import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.main.RegisterTreeKey;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

@Deprecated
public class PaymentErrorPresenter extends ViewPresenter<PaymentErrorView> {

  private final BuyerScopeRunner buyerScopeRunner;
  private final EmvDipScreenHandler emvDipScreenHandler;
  private final BuyerAmountTextProvider buyerAmountTextProvider;
  private PaymentErrorScreen screen;

  @Inject public PaymentErrorPresenter(BuyerScopeRunner runner,
      EmvDipScreenHandler emvDipScreenHandler,
      BuyerAmountTextProvider buyerAmountTextProvider) {
    this.buyerScopeRunner = runner;
    this.emvDipScreenHandler = emvDipScreenHandler;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    // The cast assumes this presenter only lives in a PaymentErrorScreen scope; onLoad and
    // onBackPressed read screen, so it must be set here first.
    screen = (PaymentErrorScreen) RegisterTreeKey.get(scope);
    emvDipScreenHandler.registerDefaultEmvCardInsertRemoveProcessor(scope);
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    PaymentErrorView view = getView();
    view.setTotal(buyerAmountTextProvider.getFormattedTotalAmount());
    view.setSubtitle(buyerAmountTextProvider.getFormattedAmountDueAutoGratuityAndTip());
    view.setSpinnerTitleText(screen.title);
    view.setSpinnerMessageText(screen.message);
    view.setGlyph(GlyphTypeface.Glyph.CIRCLE_WARNING);
  }

  /**
   * Always returns true, so back is never passed on. For example, an offlineError screen passes
   * true to confirmCancelPayment and a clientError screen passes false.
   */
  boolean onBackPressed() {
    boolean isReaderAuthError = screen.authFailed;
    buyerScopeRunner.confirmCancelPayment(isReaderAuthError);
    return true;
  }
}
