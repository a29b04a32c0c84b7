package com.squareup.papersignature;

import com.squareup.activity.ExpiryCalculator;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.protos.client.bills.Tender;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * The main interaction class for dealing with Tender status.
 */
public class TenderStatusManager {

  private final TendersAwaitingTipCountScheduler tendersAwaitingTipCountScheduler;
  private final TenderStatusCache tenderStatusCache;
  private final TenderStatusCacheUpdater tenderStatusCacheUpdater;
  private final ExpiryCalculator expiryCalculator;

  @Inject public TenderStatusManager(
      TendersAwaitingTipCountScheduler tendersAwaitingTipCountScheduler, TenderStatusCache tenderStatusCache,
      TenderStatusCacheUpdater tenderStatusCacheUpdater, ExpiryCalculator expiryCalculator) {
    this.tendersAwaitingTipCountScheduler = tendersAwaitingTipCountScheduler;
    this.tenderStatusCache = tenderStatusCache;
    this.tenderStatusCacheUpdater = tenderStatusCacheUpdater;
    this.expiryCalculator = expiryCalculator;
  }

  /**
   * Adds the tenders to cache and schedule the pollers to update on them at the next available
   * interval.
   */
  public void cacheAsSettledAndScheduleNextUpdateIfNecessary(Collection<TenderHistory> tenders) {
    // The tenders are copied with the SETTLED state before caching, so the caller's tender
    // histories are left unchanged.
    Collection<TenderHistory> settledTenders = withAllStatesSetTo(tenders, Tender.State.SETTLED);
    tenderStatusCache.addTipsFromTenders(settledTenders);
    // schedule a cache update with the initial interval
    tenderStatusCacheUpdater.scheduleNextUpdateIfNecessary();

    // Counts only the settled tenders whose tip is expiring soon, so the scheduler's expiring
    // count can drop by the same amount.
    int expiredTenderCount = 0;
    for (TenderHistory tenderHistory : settledTenders) {
      if (expiryCalculator.isTipExpiringSoon(tenderHistory)) {
        expiredTenderCount++;
      }
    }

    // Adjust the count of settled tenders until the scheduler's next update
    tendersAwaitingTipCountScheduler.addToCountUntilNextUpdate(-settledTenders.size(),
        -expiredTenderCount);
  }

  /**
   * Returns new copies in input order; an empty input gives an empty list.
   */
  List<TenderHistory> withAllStatesSetTo(Collection<TenderHistory> tenders, Tender.State state) {
    List<TenderHistory> tendersWithSettledState = new ArrayList<>(tenders.size());
    for (TenderHistory tender : tenders) {
      TenderHistory settledHistory = tender.buildUpon()
          .tenderState(state)
          .build();
      tendersWithSettledState.add(settledHistory);
    }
    return tendersWithSettledState;
  }

  /**
   * Process the result of listTenders to remove the tenders that are already
   * in the tender status cache.
   */
  public List<TenderHistory> processListTendersResult(List<TenderHistory> historyList) {
    List<TenderHistory> filteredTenderHistory = new ArrayList<>();
    // Tenders already in the status cache were settled locally, so they are hidden even if the
    // server still lists them.
    for (TenderHistory history : historyList) {
      if (!tenderStatusCache.contains(history.id)) {
        filteredTenderHistory.add(history);
      }
    }
    return filteredTenderHistory;
  }
}
