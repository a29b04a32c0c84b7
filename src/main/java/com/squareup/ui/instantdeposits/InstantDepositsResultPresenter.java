/*
 * Drives the instant-deposit result card. On load it titles the action bar with the amount from
 * the current screen key, then subscribes to the scope runner's result snapshots. Each snapshot is
 * routed by state: success shows the sent amount, deposit failure shows the snapshot's title and
 * description, and a server-call failure shows fixed unavailable and network-error strings. Each
 * outcome also logs analytics. The view calls finish to re-check eligibility and move to
 * transaction history, and calls learnMore to log a tap and open a troubleshooting page in the
 * browser.
 */
package com.squareup.ui.instantdeposits;

import android.os.Bundle;

import com.squareup.analytics.RegisterErrorName;
import com.squareup.analytics.RegisterViewName;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.instantdeposit.InstantDepositAnalytics;
import com.squareup.instantdeposit.InstantDepositRunner;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.ui.activity.ActivityAppletScopeRunner;
import com.squareup.ui.activity.TransactionsHistoryScreen;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;

import javax.inject.Inject;

import shadow.flow.Flow;
import shadow.flow.path.Path;
import shadow.mortar.ViewPresenter;

class InstantDepositsResultPresenter extends ViewPresenter<InstantDepositsResultView> {

  private final Res res;
  private final Formatter<Money> moneyFormatter;
  private final InstantDepositAnalytics analytics;
  private final ActivityAppletScopeRunner scopeRunner;
  private final BrowserLauncher browserLauncher;

  @Inject InstantDepositsResultPresenter(
      Res res,
      Formatter<Money> moneyFormatter,
      InstantDepositAnalytics analytics,
      ActivityAppletScopeRunner scopeRunner,
      BrowserLauncher browserLauncher) {
    this.res = res;
    this.moneyFormatter = moneyFormatter;
    this.analytics = analytics;
    this.scopeRunner = scopeRunner;
    this.browserLauncher = browserLauncher;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    // The screen key carries the requested amount, so the bar has a title before any result
    // arrives.
    final Money depositAmount =
        ((InstantDepositsResultScreen) Path.get(getView().getContext())).depositAmount;
    setActionBarTitleAmount(depositAmount);

    // The subscription is handed to disposeOnDetach together with the view, so its lifetime
    // follows that view.
    Rx2Views.disposeOnDetach(getView(), () -> scopeRunner.instantDepositResultScreenData()
        .subscribe(this::updateScreen));
  }

  private void updateScreen(InstantDepositRunner.Snapshot data) {
    switch (data.getState()) {
      case DEPOSIT_SUCCEEDED:
        onSuccess(data.sentDepositAmount());
        break;
      case DEPOSIT_FAILED:
        onFailure(data.depositFailedTitle(), data.depositFailedDescription(), data);
        break;
      case SERVER_CALL_FAILED:
        onServerCallFailed(data);
        break;
      // Any other state leaves the screen as it is, still showing progress.
      default:
    }
  }

  private void onSuccess(Money money) {
    analytics.instantDepositSucceeded(RegisterViewName.INSTANT_DEPOSIT_HEADER_DEPOSITING_SUCCESS);
    // Retitles with the sent amount reported by the snapshot rather than the requested one.
    setActionBarTitleAmount(money);

    InstantDepositsResultView view = getView();
    // The view may be gone by the time a snapshot arrives, so view updates are guarded.
    if (view != null) {
      String message = res.phrase(R.string.instant_deposits_success_title)
          .put("amount", moneyFormatter.format(money))
          .format()
          .toString();
      view.onSuccess(message);
    }
  }

  private void setActionBarTitleAmount(Money amount) {
    if (hasView()) {
      getView().setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, res.phrase(
          R.string.instant_deposits_deposit_result_card_title)
          .put("amount", moneyFormatter.format(amount))
          .format());
    }
  }

  private void setActionBarTitleFailure() {
    if (hasView()) {
      getView().setUpButtonGlyphAndText(GlyphTypeface.Glyph.X,
          res.getString(R.string.instant_deposits_deposit_failed));
    }
  }

  private void onFailure(
      String title, String description, InstantDepositRunner.Snapshot data) {
    analytics.instantDepositFailed(RegisterErrorName.INSTANT_DEPOSIT_HEADER_DEPOSITING_ERROR,
        title, description);
    setActionBarTitleFailure();

    InstantDepositsResultView view = getView();
    if (view != null) {
      view.onFailure(title, description);
      // True only for a real deposit failure; a server-call failure reaches this method with
      // SERVER_CALL_FAILED, so its learn-more button is hidden.
      boolean showLearnMoreButton = data.getState() == InstantDepositRunner.InstantDepositState.DEPOSIT_FAILED;
      view.showLearnMoreButton(showLearnMoreButton, title, description);
    }
  }

  private void onServerCallFailed(InstantDepositRunner.Snapshot data) {
    onFailure(res.getString(R.string.instant_deposits_unavailable),
        res.getString(R.string.instant_deposits_network_error_message), data);
  }

  void finish() {
    // Eligibility is re-checked before Flow replaces the screen with transaction history.
    scopeRunner.checkIfEligibleForInstantDeposit();
    Flow.get(getView())
        .set(TransactionsHistoryScreen.INSTANCE);
  }

  void learnMore(String title, String description) {
    analytics.tapLearnMore(RegisterErrorName.INSTANT_DEPOSIT_HEADER_LEARN_MORE, title, description);
    browserLauncher.launchBrowser(
        res.getString(R.string.instant_deposits_unavailable_troubleshooting));
  }
}
