/*
 * Keeps the bulk-settle button's badge in step with the number of tenders awaiting a tip. On load
 * it subscribes to the scheduler and refreshes once. Each count update refreshes again, and
 * dropView unsubscribes before the view is released. A click moves the flow to BulkSettleScreen.
 * shouldShowButton and getTooltip tell callers whether to show the button and what hint to give
 * it.
 */
package com.squareup.ui.activity;

import android.os.Bundle;

import com.squareup.papersignature.TendersAwaitingTipCountScheduler;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.Device;
import com.squareup.util.Res;

import javax.inject.Inject;

import shadow.flow.Flow;
import shadow.mortar.ViewPresenter;

public class BulkSettleButtonPresenter extends ViewPresenter<BulkSettleButton>
    implements TendersAwaitingTipCountScheduler.OnTenderCountUpdatedListener {
  private final Device device;
  private final Res res;
  private final TendersAwaitingTipCountScheduler updateScheduler;
  private final AccountStatusSettings accountStatusSettings;

  @Inject BulkSettleButtonPresenter(Device device, Res res,
      TendersAwaitingTipCountScheduler updateScheduler,
      AccountStatusSettings accountStatusSettings) {
    this.device = device;
    this.res = res;
    this.updateScheduler = updateScheduler;
    this.accountStatusSettings = accountStatusSettings;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    updateScheduler.addOnTenderCountUpdatedListener(this);
    // Refreshes at once so the badge shows the last seen count without waiting for the next
    // update.
    updateView();
  }

  @Override public void dropView(BulkSettleButton bulkSettleButton) {
    // Unsubscribes before super releases the view, so updates stop arriving once it is gone.
    updateScheduler.removeOnTenderCountUpdatedListener(this);
    super.dropView(bulkSettleButton);
  }

  @Override public void onTenderCountUpdated() {
    updateView();
  }

  public void onBulkSettleClicked() {
    Flow.get(getView()).set(new BulkSettleScreen());
  }

  public boolean shouldShowButton() {
    // Both conditions are needed: a phone, or an account with tipping off, gets no button.
    return device.isTablet() && accountStatusSettings.getTipSettings().isEnabled();
  }

  public CharSequence getTooltip() {
    return res.getString(R.string.bulk_settle_button_hint);
  }

  private void updateView() {
    BulkSettleButton bulkSettleButton = getView();
    // The view can be null, for example if a callback lands while no view is held.
    if (bulkSettleButton == null) return;

    final int totalTendersAwaitingTip = updateScheduler.getLastSeenTenderCount();
    // A count of 0 hides the badge. A count of 3 with an expiring tender shows a high-priority "3"
    // with a red glyph. A count of 3 with no expiring tender shows a plain "3" with a gray glyph.
    if (totalTendersAwaitingTip == 0) {
      bulkSettleButton.hideBadge();
    } else if (updateScheduler.hasAtLeastOneExpiringTender()) {
      bulkSettleButton.showHighPriorityBadge(Integer.toString(totalTendersAwaitingTip));
    } else {
      bulkSettleButton.showBadge(Integer.toString(totalTendersAwaitingTip));
    }
  }
}
