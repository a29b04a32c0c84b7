/*
 * Drives the gift-card choice screen. On load it configures the action bar and a helper text with
 * a link; afterwards it forwards back presses and the two option clicks to TenderScopeRunner. The
 * runner owns all navigation, and this presenter keeps no state beyond its collaborators and the
 * tablet flag read at construction.
 */
package com.squareup.ui.tender;

import android.os.Bundle;

import com.squareup.api.ApiTransactionState;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.payment.Transaction;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.ui.LinkSpan;
import com.squareup.util.Device;

import javax.inject.Inject;

import com.squareup.mortar.ContextPresenter;
import com.squareup.mortar.HasContext;

public class GiftCardSelectPresenter extends ContextPresenter<GiftCardSelectView> {
  interface GiftCardView extends HasContext {
    MarinActionBar getActionBar();
  }

  private final ApiTransactionState apiTransactionState;
  private final AccountStatusSettings settings;
  private final Transaction transaction;
  private final boolean isTablet;
  private final TenderScopeRunner tenderScopeRunner;

  @Inject public GiftCardSelectPresenter(ApiTransactionState apiTransactionState,
      AccountStatusSettings settings,
      Transaction transaction,
      Device device,
      TenderScopeRunner tenderScopeRunner) {
    this.apiTransactionState = apiTransactionState;
    this.settings = settings;
    this.transaction = transaction;
    // Read once here; the device is not consulted again.
    this.isTablet = device.isTablet();
    this.tenderScopeRunner = tenderScopeRunner;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    MarinActionBar.Config config;

    // Split tender needs all three conditions: the API transaction supports it, the account's
    // payment settings allow it, and the payment is not taken from an invoice. If any one fails,
    // the non-splittable bar is used.
    boolean canSplitTender = apiTransactionState.splitTenderSupported()
        && settings.getPaymentSettings().canUseSplitTender()
        && !transaction.isTakingPaymentFromInvoice();
    if (canSplitTender) {
      config = tenderScopeRunner.buildActionBarConfigSplittable(isTablet, tenderScopeRunner::goBack);
    } else {
      config = tenderScopeRunner.buildTenderActionBarConfig(isTablet, tenderScopeRunner::goBack);
    }

    GiftCardSelectView view = getView();
    view.getActionBar().setConfig(config);
    // Runs after setConfig, so it overrides whatever the chosen config set for the secondary
    // button.
    view.getActionBar().hideSecondaryButton();
    // The "dashboard" token in the pattern becomes clickable text linking to the gift-card order
    // URL.
    view.setHelperText(new LinkSpan.Builder(view.getContext())
          .pattern(R.string.pay_gift_card_purchase_hint, "dashboard")
          .url(R.string.gift_card_order_url)
          .clickableText(R.string.dashboard)
          .asCharSequence());
  }

  /**
   * Always handled: the runner moves back, and returning true stops further back handling.
   */
  public boolean onBackPressed() {
    this.tenderScopeRunner.goBack();
    return true;
  }

  public void giftCardOnFileClicked() {
    tenderScopeRunner.onGiftCardOnFileSelected();
  }

  public void scanOrEnterGiftCardClicked() {
    tenderScopeRunner.onScanOrEnterGiftCardClicked();
  }
}
