package com.squareup.activity;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary;
import com.squareup.transactionhistory.historical.HistoricalTransactionSummaryKt;
import com.squareup.transactionhistory.pending.StoreAndForwardState;
import com.squareup.util.Clock;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Decides whether stored card payments or unsettled tips are close to expiring, measured against
 * the injected clock.
 */
public class ExpiryCalculator {
  /**
   * A stored transaction's imminent expiration status will be evaluated against this threshold.
   * If the difference between the expiration time and the current time is less than or equal to
   * this duration, a stored transaction will be considered to be expiring soon.
   */
  static final long STORED_TRANSACTION_EXPIRES_SOON_THRESHOLD_MS = TimeUnit.DAYS.toMillis(1L);

  private final AccountStatusSettings accountStatusSettings;
  private final PaperSignatureSettings paperSignatureSettings;
  private final Clock clock;

  @Inject ExpiryCalculator(AccountStatusSettings accountStatusSettings,
      PaperSignatureSettings paperSignatureSettings, Clock clock) {
    this.accountStatusSettings = accountStatusSettings;
    this.paperSignatureSettings = paperSignatureSettings;
    this.clock = clock;
  }

  /**
   * @return true if the stored card transaction is expiring soon or the tip is expiring soon
   */
  public boolean isExpiringSoon(BillHistory billHistory) {
    return isStoredPaymentExpiringSoon(billHistory) || isTipExpiringSoon(billHistory);
  }

  /**
   * For summaries, the tip check uses a flag stored on the summary itself instead of looking at
   * the tenders.
   */
  public boolean isExpiringSoon(HistoricalTransactionSummary transactionSummary) {
    return isStoredTransactionExpiringSoon(transactionSummary)
        || transactionSummary.getHasExpiringTip();
  }

  /**
   * @return true if the pending, not yet forwarded card payment is within 24 hours of expiring
   */
  public boolean isStoredPaymentExpiringSoon(BillHistory billHistory) {
    // All three conditions must hold: the bill is pending, not yet forwarded and has a card
    // tender. Anything else never counts as expiring.
    if (billHistory.pending && billHistory.storeAndForward != StoreAndForwardState.FORWARDED && billHistory.hasCardTender()) {
      return currentlyInExpirationWindow(billHistory.time.getTime());
    }
    return false;
  }

  /**
   * @return true if the pending, not yet forwarded card transaction is within 24 hours of expiring
   */
  public boolean isStoredTransactionExpiringSoon(HistoricalTransactionSummary transactionSummary) {
    if (HistoricalTransactionSummaryKt.isPending(transactionSummary) && transactionSummary.getStoreAndForwardState() != StoreAndForwardState.FORWARDED && HistoricalTransactionSummaryKt.hasCardTender(transactionSummary)) {
      return currentlyInExpirationWindow(transactionSummary.getDate().getTime());
    }
    return false;
  }

  private boolean currentlyInExpirationWindow(long timeInMillis) {
    final long expirationTimeMs = timeInMillis
        + accountStatusSettings.getStoreAndForwardSettings().getPaymentExpirationMillis();
    // The comparison is inclusive and has no upper bound, so a payment that has already passed its
    // expiry still returns true.
    return clock.getCurrentTimeMillis()
        >= (expirationTimeMs - STORED_TRANSACTION_EXPIRES_SOON_THRESHOLD_MS);
  }

  /**
   * Any unsettled card tender whose timestamp plus the warn period has passed counts as expiring,
   * with no upper bound.
   */
  public boolean isTipExpiringSoon(TenderHistory tender) {
    boolean notTipped = tender.isUnsettledCardTender();
    long tipWindowExpiration = tender.timestamp.getTime()
        + paperSignatureSettings.getTipWarnPeriodMillis();
    boolean isInWarningPeriod = notTipped && clock.getCurrentTimeMillis() >= tipWindowExpiration;
    return isInWarningPeriod;
  }

  /**
   * Returns true if any tender qualifies, and false for a bill with no tenders.
   */
  public boolean isTipExpiringSoon(BillHistory bill) {
    for (TenderHistory tender : bill.getTenders()) {
      if (isTipExpiringSoon(tender)) {
        return true;
      }
    }
    return false;
  }
}
