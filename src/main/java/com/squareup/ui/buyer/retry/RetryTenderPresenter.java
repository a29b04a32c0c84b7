/*
 * Drives the retry screen shown after a tender fails and decides whether the buyer is offered
 * offline (store-and-forward) mode. The view calls retryPayment, onEnterOfflineClicked,
 * onShowOfflineEnableCardClicked and onBackPressed. Each of these logs analytics, navigates, or
 * forwards to the injected RetryTenderStrategy, which owns the actual retry, offline and cancel
 * behavior. On load the view receives the total and amount-due text, then
 * updateOfflineButtonAndMessage checks the transaction, bill payment, card and settings to choose
 * the offline button's label, enabled state, click action and hint.
 */
package com.squareup.ui.buyer.retry;

import android.os.Bundle;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.giftcard.GiftCards;
import com.squareup.payment.BillPayment;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.payment.offline.StoreAndForwardKeys;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeRunner;

import javax.inject.Inject;

import shadow.com.squareup.Card;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/** Interacts with {@link RetryTenderView}s. */
public class RetryTenderPresenter extends ViewPresenter<RetryTenderView> {
  /**
   * Plugged-in behavior that differs by tender kind; the presenter decides when each step runs and
   * the strategy decides what it does.
   */
  public interface RetryTenderStrategy {
    void maybeAutomaticallyRetryInOfflineMode();

    /** @return true if the bill payment, rather than the transaction, decides the offline mode button */
    boolean checkBillPaymentForOfflineModeButton();

    void retryPayment();

    void onEnterOfflineMode();

    void confirmCancelPayment();
  }

  private final Transaction transaction;
  private final AccountStatusSettings settings;
  private final OfflineModeMonitor offlineModeMonitor;
  private final StoreAndForwardAnalytics analytics;
  private final StoreAndForwardKeys storeAndForwardKeys;
  private final GiftCards giftCards;
  private final BuyerScopeRunner buyerScopeRunner;
  private final EmvDipScreenHandler emvDipScreenHandler;
  private final BillPayment billPayment;
  private final BuyerAmountTextProvider buyerAmountTextProvider;
  private final RetryTenderStrategy strategy;

  @Inject RetryTenderPresenter(
      Transaction transaction,
      AccountStatusSettings settings,
      OfflineModeMonitor offlineModeMonitor,
      StoreAndForwardAnalytics analytics,
      StoreAndForwardKeys storeAndForwardKeys,
      GiftCards giftCards,
      BuyerScopeRunner buyerScopeRunner,
      EmvDipScreenHandler emvDipScreenHandler,
      BuyerAmountTextProvider buyerAmountTextProvider,
      RetryTenderStrategy strategy
  ) {
    this.transaction = transaction;
    this.settings = settings;
    this.offlineModeMonitor = offlineModeMonitor;
    this.analytics = analytics;
    this.storeAndForwardKeys = storeAndForwardKeys;
    this.giftCards = giftCards;
    this.buyerScopeRunner = buyerScopeRunner;
    this.emvDipScreenHandler = emvDipScreenHandler;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
    // The reference is taken once at construction; it can be null, and
    // updateOfflineButtonAndMessage then falls back to the transaction's card.
    this.billPayment = transaction.asBillPayment();
    this.strategy = strategy;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    emvDipScreenHandler.registerDefaultEmvCardInsertRemoveProcessor(scope);

    // Retries automatically only if the device is offline and a view is already attached when the
    // presenter enters its scope.
    if (offlineModeMonitor.isInOfflineMode() && hasView()) {
      automaticallyRetryInOfflineMode();
    }
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    RetryTenderView view = getView();
    view.setTotal(buyerAmountTextProvider.getFormattedTotalAmount());
    view.setSubtitle(buyerAmountTextProvider.getFormattedAmountDueAutoGratuityAndTip());
    // Runs each time a view loads, so the offline controls are recomputed from current state
    // rather than restored from the bundle.
    updateOfflineButtonAndMessage();
  }

  private void automaticallyRetryInOfflineMode() {
    strategy.maybeAutomaticallyRetryInOfflineMode();
  }

  void retryPayment() {
    analytics.logOptInRetry();
    strategy.retryPayment();
  }

  void onShowOfflineEnableCardClicked() {
    buyerScopeRunner.goToStoreAndForward();
  }

  /**
   * Offline mode is switched on in the monitor before the strategy is told, so the strategy
   * already sees the monitor offline.
   */
  void onEnterOfflineClicked() {
    analytics.logGoOfflinePressed();
    offlineModeMonitor.enterOfflineMode();
    strategy.onEnterOfflineMode();
  }

  boolean onBackPressed() {
    strategy.confirmCancelPayment();
    // Always consumes the back press; the strategy's cancel confirmation replaces default back
    // navigation.
    return true;
  }

  /**
   * Checks run in priority order and the first match returns: invoice payment, gift card in the
   * cart, local bill payment, possible gift card, manually keyed card, and otherwise the
   * settings-based choice.
   */
  private void updateOfflineButtonAndMessage() {
    RetryTenderView view = getView();

    // Invoice payments cannot be taken in offline mode.
    if (transaction.isTakingPaymentFromInvoice()) {
      view.hideOfflineButton();
      view.showOfflineMessage(R.string.invoice_unsupported_offline_mode);
      return;
    }

    if (transaction.hasGiftCardItem()) {
      view.hideOfflineButton();
      view.showOfflineMessage(R.string.offline_mode_cannot_purchase_gift_cards);
      return;
    }

    Card card;

    // For example, if the strategy returns true and the bill payment is local, the card checks are
    // skipped and only the settings decide; if it returns false or billPayment is null, the
    // transaction's card is checked instead.
    if (strategy.checkBillPaymentForOfflineModeButton() && billPayment != null) {
      if (billPayment.isLocalPayment()) {
        showOfflineButtonIfAvailable(view);
        return;
      }
      card = billPayment.getCard();
    } else {
      card = transaction.getCard();
    }

    if (card != null && giftCards.isPossiblyGiftCard(card)) {
      view.hideOfflineButton();
      view.showOfflineMessage(R.string.offline_mode_non_whitelisted_brand);
      return;
    }

    // A manually entered card hides both the button and the hint, with no explanation shown; a
    // null card skips both card checks.
    if (card != null && card.isManual()) {
      view.hideOfflineButton();
      view.hideOfflineMessage();
      return;
    }

    showOfflineButtonIfAvailable(view);
  }

  /**
   * With store-and-forward on, missing keys or an exceeded offline limit give a disabled button
   * with a reason, otherwise an enabled button that enters offline mode; when it is off but opt-in
   * is allowed, the button opens the quick-enable card instead. For example, enabled with all keys
   * but the limit exceeded shows offline_mode_unavailable disabled plus the limit message.
   */
  private void showOfflineButtonIfAvailable(RetryTenderView view) {
    if (settings.getStoreAndForwardSettings().isStoreAndForwardEnabled()) {
      if (!storeAndForwardKeys.hasAllKeys()) {
        analytics.logOptInEnabledState(StoreAndForwardAnalytics.State.DISABLED);
        view.showOfflineButton(R.string.offline_mode_unavailable, /* enabled */ false);
        view.showOfflineMessage(R.string.offline_mode_unavailable_hint);
      } else if (transaction.isOfflineTransactionLimitExceeded()) {
        analytics.logTransactionLimitExceeded();
        view.showOfflineButton(R.string.offline_mode_unavailable, /* enabled */ false);
        view.showOfflineMessage(R.string.offline_mode_transaction_limit_message);
      } else {
        analytics.logOptInEnabledState(StoreAndForwardAnalytics.State.ENABLED);
        view.showOfflineButton(R.string.enter_offline_mode, /* enabled */ true);
        view.setOfflineButtonToEnterOnClick();
        view.hideOfflineMessage();
      }
    } else if (allowEditingDeviceProfileBackedSettings()
        && settings.getPaymentSettings().canOptInToStoreAndForwardPayments()) {
      // The opt-in offer is hidden entirely, with no disabled state and no analytics event, when
      // keys are missing or the limit is exceeded.
      if (storeAndForwardKeys.hasAllKeys()
          && !transaction.isOfflineTransactionLimitExceeded()) {
        view.showOfflineButton(R.string.try_offline_mode, /* enabled */ true);
        view.showOfflineMessage(R.string.try_offline_mode_hint);
        view.setOfflineButtonToShowQuickEnableCardOnClick();
      } else {
        view.hideOfflineButton();
        view.hideOfflineMessage();
      }
    } else {
      view.hideOfflineButton();
      view.hideOfflineMessage();
    }
  }

  /**
   * Opt-in is offered only when the settings say device settings are not to be used.
   */
  private boolean allowEditingDeviceProfileBackedSettings() {
    return !settings.shouldUseDeviceSettings() ;
  }
}
