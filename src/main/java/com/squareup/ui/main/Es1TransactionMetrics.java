/*
 * Splits the elapsed time of one transaction into merchant-facing and buyer-facing shares.
 * beginTransaction resets the totals and starts timing on the merchant side. Each screen change
 * whose key flips into or out of the InBuyerFlow scope adds the time since the last flip to the
 * side being left, and endTransaction closes the last segment and logs all three times to Timber
 * and analytics. Screen changes and ends outside a begun transaction are ignored, and a second
 * begin discards the running totals without logging them. Example: begin at 1000 ms, buyer screen
 * at 4000, end at 9000 gives 3000 merchant, 5000 buyer and 8000 total.
 */
package com.squareup.ui.main;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterTimingName;
import com.squareup.analytics.event.v1.TimingEvent;
import com.squareup.container.ContainerTreeKey;
import com.squareup.ui.buyer.InBuyerFlow;
import com.squareup.util.Clock;

import javax.inject.Inject;

import shadow.timber.log.Timber;

public class Es1TransactionMetrics implements TransactionMetrics {
  private final Analytics analytics;
  private final Clock clock;

  private boolean inTransaction;
  private boolean buyerFacing;
  private long transactionStartTime;
  private long screenStartTime;
  private long buyerFacingTime;
  /**
   * Each share holds closed segments only; the open segment is added by the next side flip or by
   * endTransaction.
   */
  private long merchantFacingTime;

  @Inject public Es1TransactionMetrics(Analytics analytics, Clock clock) {
    this.analytics = analytics;
    this.clock = clock;
  }

  @Override public void beginTransaction() {
    final long now = clock.getElapsedRealtime();
    buyerFacing = false;
    inTransaction = true;
    screenStartTime = now;
    transactionStartTime = now;
    buyerFacingTime = 0;
    merchantFacingTime = 0;
  }

  @Override public void onScreenChange(ContainerTreeKey containerTreeKey) {
    onScreenChange(containerTreeKey.isInScopeOf(InBuyerFlow.class));
  }

  private void onScreenChange(boolean buyerFacing) {
    final long now = clock.getElapsedRealtime();
    if (!inTransaction) return;
    // Only a side change ends a segment, so moving between two merchant screens leaves the timing
    // untouched.
    if (buyerFacing != this.buyerFacing) {
      accumulateScreenTime(now);
      screenStartTime = now;
      this.buyerFacing = buyerFacing;
    }
  }

  @Override public void endTransaction(String transactionId) {
    final long now = clock.getElapsedRealtime();
    if (!inTransaction) return;
    inTransaction = false;
    accumulateScreenTime(now);

    final long totalTransactionTime = now - transactionStartTime;
    log(totalTransactionTime, transactionId);
  }

  private void accumulateScreenTime(long now) {
    long delta = now - screenStartTime;
    if (buyerFacing) {
      buyerFacingTime += delta;
    } else {
      merchantFacingTime += delta;
    }
  }

  private void log(long totalTransactionTime, String transactionId) {
    Timber.d("Transaction time: %s ms merchant facing, %s ms customer facing, %s ms total",
        merchantFacingTime, buyerFacingTime, totalTransactionTime);

    analytics.logEvent(
        new TransactionTimingEvent(transactionId, totalTransactionTime, buyerFacingTime, merchantFacingTime));
  }

  public static class TransactionTimingEvent extends TimingEvent {
    public final long total_duration_ms;
    public final long customer_duration_ms;
    public final long merchant_duration_ms;
    public final String transaction_id;

    public TransactionTimingEvent(String transactionId, long totalDurationMs, long customerDurationMs,
        long merchantDurationMs) {
      super(RegisterTimingName.TRANSACTION_TIME);

      this.total_duration_ms = totalDurationMs;
      this.customer_duration_ms = customerDurationMs;
      this.merchant_duration_ms = merchantDurationMs;
      this.transaction_id = transactionId;
    }
  }
}
