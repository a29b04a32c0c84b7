/*
 * Drives the swipe-only card screen. On load, it titles the action bar with the transaction's
 * tender amount due. While its scope is active, it listens on the bus for offline-mode changes and
 * registers the default chip insert and remove handling. Only a change back to online is passed to
 * TenderScopeRunner; a change into offline mode is ignored.
 */
package com.squareup.ui.tender;

import android.os.Bundle;

import com.squareup.badbus.BadBus;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

public class PayCardSwipeOnlyPresenter extends ViewPresenter<PayCardSwipeOnlyView> {
  private final Formatter<Money> formatter;
  private final BadBus bus;
  private final Res res;
  private final Transaction transaction;
  private final TenderScopeRunner tenderScopeRunner;
  private final EmvDipScreenHandler emvDipScreenHandler;

  @Inject PayCardSwipeOnlyPresenter(Res res, Formatter<Money> formatter,
      BadBus bus, Transaction transaction, EmvDipScreenHandler emvDipScreenHandler,
      TenderScopeRunner tenderScopeRunner) {
    this.res = res;
    this.formatter = formatter;
    this.bus = bus;
    this.tenderScopeRunner = tenderScopeRunner;
    this.transaction = transaction;
    this.emvDipScreenHandler = emvDipScreenHandler;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    // The subscription is tied to the scope, so it is disposed when the scope exits and the bus
    // stops calling this presenter after that.
    MortarScopes.disposeOnExit(scope, bus.events(OfflineModeMonitor.OfflineModeChangeEvent.class)
        .subscribe(this::onAvailabilityChanged));

    emvDipScreenHandler.registerDefaultEmvCardInsertRemoveProcessor(scope);
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    MarinActionBar.Config base =
        tenderScopeRunner.buildTenderActionBarConfig(tenderScopeRunner::goBack);
    // Read on each load, so a view taken again later shows the amount due at that time.
    final Money tenderAmountDue = transaction.getTenderAmountDue();

    // The formatted amount replaces the phrase's amount placeholder, so the title text follows the
    // formatter's currency style.
    CharSequence backTitle = res.phrase(R.string.pay_card_swipe_title)
        .put("amount", formatter.format(tenderAmountDue))
        .format();

    // Keeps the tender action bar's action but shows the amount title beside a back arrow in the
    // up button.
    MarinActionBar.Config actionBarConfig = base.buildUpon().setUpButtonTextBackArrow(backTitle)
        .build();
    getView().getActionBar().setConfig(actionBarConfig);
  }

  /**
   * Acts only on events reporting that offline mode is off.
   */
  private void onAvailabilityChanged(OfflineModeMonitor.OfflineModeChangeEvent event) {
    if (!event.isInOfflineMode()) {
      // Back OnLine,
      tenderScopeRunner.availabilityOnline();
    }
  }
}
