/*
 * Drives the bill detail pane from two observable sources: the selected bill id in CurrentBill and
 * the bill list in LegacyTransactionsHistory. Whenever either one emits, updateView rereads both
 * and either goes back, shows the bill, shows the empty "no payments" message, shows the last
 * loader error, or leaves the pane as it is. Showing a bill fills the action bar title, the status
 * banner, the settle-tips section and the bill view, in that order. Clicks on the bill view's
 * buttons go to BillHistoryRunner or, for refunds of bills awaiting a merchant tip, to a dialog
 * screen. Every subscription is tied to the view's lifetime through Rx2Views.disposeOnDetach.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.squareup.activity.CurrentBill;
import com.squareup.activity.ExpiryCalculator;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.LoaderError;
import com.squareup.activity.LoaderState;
import com.squareup.billhistory.Bills;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.container.Flows;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketSpanKt;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.text.Formatter;
import com.squareup.text.Spannables;
import com.squareup.transactionhistory.pending.StoreAndForwardState;
import com.squareup.util.Device;
import com.squareup.util.Preconditions;
import com.squareup.util.RegisterIntents;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.rx2.Rx2Views;

import javax.inject.Inject;

import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.mortar.ViewPresenter;

/**
 * Presents a {@link BillHistoryDetailView}.
 */
public final class LegacyBillHistoryDetailPresenter extends ViewPresenter<BillHistoryDetailView> {
  private final Flow flow;
  private final CurrentBill currentBill;
  private final Formatter<Money> moneyFormatter;
  private final Res res;
  private final AccountStatusSettings settings;
  private final LegacyTransactionsHistory legacyTransactionsHistory;
  private final Device device;
  private final SettleTipsSectionPresenter settleTipsPresenter;
  private final ExpiryCalculator expiryCalculator;
  private final BillHistoryRunner billHistoryRunner;

  @Inject LegacyBillHistoryDetailPresenter(Flow flow,
      CurrentBill currentBill,
      Formatter<Money> moneyFormatter,
      Res res,
      AccountStatusSettings settings,
      LegacyTransactionsHistory legacyTransactionsHistory,
      Device device,
      SettleTipsSectionPresenter settleTipsPresenter,
      ExpiryCalculator expiryCalculator,
      BillHistoryRunner billHistoryRunner) {
    this.flow = flow;
    this.currentBill = currentBill;
    this.moneyFormatter = moneyFormatter;
    this.res = res;
    this.settings = settings;
    this.legacyTransactionsHistory = legacyTransactionsHistory;
    this.device = device;
    this.settleTipsPresenter = settleTipsPresenter;
    this.expiryCalculator = expiryCalculator;
    this.billHistoryRunner = billHistoryRunner;
  }

  /**
   * Each subscription is created inside disposeOnDetach, so it is torn down when the view detaches
   * and created again on the next load. Only phone and narrow portrait layouts render here
   * directly; on wider layouts the pane is filled when CurrentBill or the history emits.
   */
  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    BillHistoryDetailView view = getView();

    // Both sources feed updateView, which ignores the emitted value and rereads all state, so the
    // order in which the two sources emit does not matter.
    Rx2Views.disposeOnDetach(view, () -> currentBill.onChanged()
        .subscribe(v -> this.updateView(view)));

    Rx2Views.disposeOnDetach(view, () -> legacyTransactionsHistory.onChanged()
        .subscribe(v -> this.updateView(view)));

    Rx2Views.disposeOnDetach(view, () -> view.billHistoryView()
        .onRefundButtonClicked()
        .subscribe(v -> {
          // A bill still waiting for the merchant to add a tip is not sent straight to the refund
          // flow; a dialog screen is pushed forward instead.
          if (getBill().isAwaitingMerchantTip()) {
            Flow flow1 = flow;
            AwaitingTipRefundDialogScreen screen = new AwaitingTipRefundDialogScreen();
            Flows.goToDialogScreen(flow1, screen, Direction.FORWARD);
          } else {
            billHistoryRunner.continueToRefund();
          }
        }));
    Rx2Views.disposeOnDetach(view, () -> view.billHistoryView()
        .onReceiptButtonClicked()
        .subscribe(v -> billHistoryRunner.showFirstIssueReceiptScreen()));

    Rx2Views.disposeOnDetach(view, () -> view.billHistoryView()
        .onReprintTicketButtonClicked()
        .subscribe(it -> {
          // The button is disabled before the runner is called, so further taps are not delivered
          // while the reprint is being started.
          view.billHistoryView().temporarilyDisableReprintTicketButton();
          billHistoryRunner.reprintTicket();
        }));

    Rx2Views.disposeOnDetach(view, () -> view.billHistoryView()
        .onPrintGiftReceiptButtonClicked()
        .subscribe(it -> {
          view.billHistoryView().temporarilyDisablePrintGiftReceiptButton();
          billHistoryRunner.startPrintGiftReceiptFlow();
        }));

    // A null bill is passed for the first title; showBill sets the title again once a bill is
    // shown.
    if (device.isPhoneOrPortraitLessThan10Inches()) {
      updateTitle(view, null);
      updateView(view);
    }
  }

  /**
   * Opens the help center URL from the server-provided support settings in a browser.
   */
  void onSupportCenterClicked(Context context) {
    RegisterIntents.launchBrowser(context, settings.getSupportSettings().getHelpCenterUrl());
  }

  /**
   * A bill counts as selected only when an id is set and the current history still contains that
   * id, so a bill dropped from the list falls through to the other cases. Example: on a landscape
   * tablet with no selection and state LOADED, the no-payments message appears; with state FAILED
   * the last loader error appears; in any other state the pane is left unchanged.
   */
  private void updateView(BillHistoryDetailView view) {
    final boolean billSelected =
        currentBill.isSet() && legacyTransactionsHistory.hasBillWithId(currentBill.getId());

    if (device.isPhoneOrPortraitLessThan10Inches()) {
      if (!billSelected || legacyTransactionsHistory.getBills().isEmpty()) {
        // On phone and portrait tablet there is no empty version of this screen, so navigate back.
        flow.goBack();
      } else {
        showBill(view);
      }
    } else if (billSelected) {
      showBill(view);
    } else if (legacyTransactionsHistory.getState() == LoaderState.LOADED) {
      showLoadedState(view);
    } else if (legacyTransactionsHistory.getState() == LoaderState.FAILED) {
      showErrorState(view, legacyTransactionsHistory.getLastError());
    }
  }

  private void showLoadedState(BillHistoryDetailView view) {
    showNoPayments(view);
  }

  private void showErrorState(BillHistoryDetailView view, LoaderError error) {
    view.showMessage(error.title, error.message);
  }

  private void showNoPayments(BillHistoryDetailView view) {
    view.showMessage(res.getString(R.string.activity_applet_no_payments_title),
        res.getString(R.string.activity_applet_no_payments_message));

    // The "no payments" empty state is accompanied by a support center button.
    view.setSupportCenterButton();
  }

  /**
   * The content area is revealed before it is filled. The bill is looked up again by id, and
   * Preconditions.nonNull is given the id for its message; updateView calls this only after
   * hasBillWithId found that id.
   */
  private void showBill(BillHistoryDetailView view) {
    view.showContent();

    String errorMessage =
        String.format("getBill() returned null, cannot update UI. Bill ID: %s", currentBill.getId());
    BillHistory bill = Preconditions.nonNull(getBill(), errorMessage);

    updateTitle(view, bill);

    updateStatus(view, bill, settings);
    updateSettleTips(bill);

    view.billHistoryView().show(bill);
  }

  /**
   * Phone and narrow portrait layouts show the title beside a back arrow that pops the flow. Wider
   * layouts never show an up button, and they set the title text only when it is not blank.
   */
  private void updateTitle(BillHistoryDetailView view, BillHistory bill) {
    CharSequence title = Bills.formatTitleOf(bill, res, moneyFormatter);

    MarinActionBar.Config.Builder builder = new MarinActionBar.Config.Builder();
    if (device.isPhoneOrPortraitLessThan10Inches()) {
      builder.setUpButtonTextBackArrow(title)
          .setUpButtonEnabled(true)
          .showUpButton(flow::goBack);
    } else {
      if (Strings.isBlank(title)) {
        builder.hideUpButton();
      } else {
        builder.setUpButtonGlyphAndText(null, title);
        builder.hideUpButton();
      }
    }

    view.setActionBarConfig(builder.build());
  }

  private void updateSettleTips(BillHistory history) {
    settleTipsPresenter.setBill(history);
  }

  /**
   * The old link is cleared first because only some branches add one. Precedence: an expiring
   * stored payment comes first. Next, if the bill has neither an error title nor an error message,
   * a lost tender, a forwarded store-and-forward payment or a pending payment each show their own
   * status, and otherwise the banner is hidden. In all remaining cases the bill's own error is
   * shown, with the offline help link for store-and-forward bills.
   */
  private void updateStatus(BillHistoryDetailView view, BillHistory bill,
      AccountStatusSettings accountStatusSettings) {

    view.clearStatusLink();

    if (expiryCalculator.isStoredPaymentExpiringSoon(bill)) {
      String title = res.getString(R.string.payment_expiring);
      int paymentExpirationHours = accountStatusSettings.getStoreAndForwardSettings()
          .getPaymentExpirationHours();

      // The hours placeholder comes from the account's store-and-forward settings; for example, a
      // setting of 72 puts 72 in the message.
      CharSequence message = res.phrase(R.string.payment_expiring_message)
          .put("hours", paymentExpirationHours)
          .format();

      view.showStatus(title, message, true);
    } else if (Strings.isBlank(bill.errorTitle) && Strings.isBlank(bill.errorMessage)) {

      if (bill.paymentState == Tender.State.LOST) {
        Context context = view.getContext();
        // When hasNonLostTender() is true, for example a split bill where one tender was lost and
        // another went through, the partial declined message is used instead of the full one.
        int partialId = R.string.receipt_detail_card_declined_message;
        if (bill.hasNonLostTender()) {
          partialId = R.string.receipt_detail_card_declined_message_partial;
        }

        // The learn-more phrase is inserted as a span in the medium market font, which is why the
        // view's context is needed.
        CharSequence message = res.phrase(partialId)
            .put("receipt_detail_card_declined_message_learn_more",
                Spannables.span(res.getString(R.string.receipt_detail_card_declined_message_learn_more),
                    MarketSpanKt.marketSpanFor(context, MarketFont.Weight.MEDIUM)))
            .format();

        view.showStatus(res.getString(R.string.receipt_detail_card_declined_title), message,
            true);
        view.linkStatusToSupportUrl(R.string.offline_mode_url);
      } else if (bill.storeAndForward == StoreAndForwardState.FORWARDED) {
        view.showStatus(R.string.receipt_detail_payment_forwarded_title,
            R.string.receipt_detail_payment_forwarded_message, false);
      } else if (bill.pending) {
        view.showStatus(R.string.receipt_detail_payment_pending_title,
            R.string.receipt_detail_payment_pending_message, false);
      } else {
        view.hideStatus();
      }
    } else {
      view.showStatus(bill.errorTitle, bill.errorMessage, true);
      if (bill.isStoreAndForward()) {
        view.linkStatusToSupportUrl(R.string.offline_mode_url);
      }
    }
  }

  /**
   * Returns null when no bill id is set; otherwise returns whatever the history holds for that id.
   */
  private BillHistory getBill() {
    if (currentBill.isSet()) {
      return legacyTransactionsHistory.getBill(currentBill.getId());
    }
    return null;
  }
}
