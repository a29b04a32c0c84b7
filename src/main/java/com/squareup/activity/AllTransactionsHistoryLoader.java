/*
 * Extends the base loader with pending transactions. While in scope, it keeps pending bills in the
 * list and records processed forwarded payments. It also updates bill ids on BillIdChanged events
 * and retries a failed load when the internet reconnects. Its LoadSequencer watches the pending
 * count; when it drains to zero, the sequencer starts a fresh load and chains loadMore calls until
 * the pages cover the transactions that left the pending state.
 */
package com.squareup.activity;

import com.squareup.badbus.BadBus;
import com.squareup.billhistory.Bills;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.InternetState;
import com.squareup.papersignature.TenderStatusCache;
import com.squareup.payment.pending.PendingTransactionsStore;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.settings.server.Features;
import com.squareup.thread.Main;
import com.squareup.thread.Rpc;
import com.squareup.thread.executor.MainThread;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Rx2Tuples;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;

/** Loads {@link BillHistory bill histories}, including pending transactions. */
public class AllTransactionsHistoryLoader extends AbstractTransactionsHistoryLoader {

  /**
   * Used both as the page size sent to the server and in LoadSequencer's page arithmetic.
   */
  static final int ITEMS_PER_REQUEST = 20;
  private LoadSequencer loadSequencer;
  private final BadBus bus;
  private final Observable<InternetState> internetState;
  private final PendingTransactionsStore pendingTransactionsStore;
  private final MainThread mainThread;

  @Inject AllTransactionsHistoryLoader(BadBus bus,
      Res res,
      BillListServiceHelper billListService,
      BillsList bills,
      PendingTransactionsStore pendingTransactionsStore,
      @Rpc Scheduler rpcScheduler,
      @Main Scheduler mainScheduler,
      MainThread mainThread,
      String userToken,
      TenderStatusCache tenderStatusCache,
      Features features,
      VoidCompSettings voidCompSettings,
      ConnectivityMonitor connectivityMonitor) {
    super(res, billListService, bills, rpcScheduler, mainScheduler, userToken, tenderStatusCache,
        voidCompSettings, features);
    this.bus = bus;
    this.pendingTransactionsStore = pendingTransactionsStore;
    this.mainThread = mainThread;
    this.internetState =
        RxConvertKt.asObservable(connectivityMonitor.internetState(), EmptyCoroutineContext.INSTANCE);
  }

  @Override public void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);

    // A new sequencer is created on each scope entry and prepared at once, so the prepared check
    // in maybeLoadMore holds once a load succeeds.
    loadSequencer = new LoadSequencer(this, pendingTransactionsStore);
    loadSequencer.prepare();

    MortarScopes.disposeOnExit(scope,
        Observable.combineLatest(pendingTransactionsStore.allPendingTransactionsAsBillHistory(),
            pendingTransactionsStore.processingOfflineTransactions(),
            Rx2Tuples.toPair())
            .subscribe(Rx2Tuples.expandPair((pendingBills, processingOfflineTransactions) -> {
              bills.safelyReplacePendingBills(pendingBills);
              if (!processingOfflineTransactions) {
                fireChanged();
              }
            }))
    );
    MortarScopes.disposeOnExit(scope,
        pendingTransactionsStore.onProcessedForwardedTransactionsAsBillHistory()
            .subscribe(bills::recordProcessedForwardedPayments));

    registerOnBadBus(scope, bus);

    MortarScopes.disposeOnExit(scope,
        internetState
            .skip(1)
            .filter((net) -> net == InternetState.CONNECTED)
            .subscribe(it -> {
              if (getState() == LoaderState.FAILED) {
                LoaderError lastError = getLastError();
                if (lastError != null && lastError.loadingMore) {
                  loadMore();
                } else {
                  load();
                }
              }
            })
    );
  }

  @Override public void onExitScope() {
    super.onExitScope();

    // The sequencer is null if the scope was never entered; shutting it down disposes its
    // pending-count subscription.
    if (loadSequencer != null) {
      loadSequencer.shutdown();
    }
  }

  private void doBillIdChanged(Bills.BillIdChanged event) {
    // The id is updated immediately, while the change event is posted to run on the main thread.
    bills.updateBillIdIfPresent(event.oldBillId, event.newBillId);
    mainThread.post(this::fireChanged);
  }

  void registerOnBadBus(MortarScope scope, BadBus badBus) {
    MortarScopes.disposeOnExit(scope, badBus.events(Bills.BillIdChanged.class)
        .subscribe(this::doBillIdChanged));
  }

  @Override protected void onSuccess(List<BillHistory> newBills, boolean loadingMore) {
    super.onSuccess(newBills, loadingMore);
    // After each successful page, the sequencer may request the next one.
    if (loadSequencer != null) {
      loadSequencer.maybeLoadMore(loadToken);
    }
  }

  @Override protected int getSearchLimit() {
    return ITEMS_PER_REQUEST;
  }

  /**
   * Watches a {@link PendingTransactionsStore} for transactions being completed, which implies
   * multiple requests are necessary to get past the target (existing number of transactions plus
   * {@code ITEMS_PER_REQUEST}).
   */
  static class LoadSequencer {

    private final AllTransactionsHistoryLoader loader;
    private final PendingTransactionsStore pendingTransactionsStore;
    Disposable disposable;

    /**
     * These hold the last pending count seen and the number of transactions that left pending
     * since the count was last zero.
     */
    private int priorCount = 0;
    private int totalProcessedCount = 0;
    /**
     * Pages still to request after the sequencer's own load.
     */
    int additionalPagesCount = 0;
    UUID loadToken = null;
    boolean prepared = false;

    LoadSequencer(AllTransactionsHistoryLoader loader, PendingTransactionsStore pendingTransactionsStore) {
      this.loader = loader;
      this.pendingTransactionsStore = pendingTransactionsStore;
    }

    void prepare() {
      disposable = pendingTransactionsStore.smoothedAllPendingTransactionsCount()
          .subscribe(newCount -> {
            // Each drop in the count is added to the processed total. When the count reaches zero,
            // the extra pages are ceil(total / 20) - 1. For example, 45 processed gives ceil(2.25)
            // - 1 = 2, so one load plus two loadMore calls fetch 60 rows, while 5 processed gives
            // 0 extra pages.
            if (newCount < priorCount) {
              totalProcessedCount += priorCount - newCount;
              if (newCount == 0) {
                additionalPagesCount = (int) Math.ceil(totalProcessedCount / (double) ITEMS_PER_REQUEST) - 1;
                totalProcessedCount = 0;
                // The token returned by load() is stored so maybeLoadMore can tell this load's
                // pages from any other load.
                loadToken = loader.load();
              }
            }
            priorCount = newCount;
          });

      prepared = true;
    }

    /**
     * After a load finishes, may call <code>loadMore</code> if we haven't yet reached the
     * necessary amount.
     *
     * @param loadToken Token of the load that finished; if it isn't the one this sequencer
     *                  started, we assume a competing load and drop the remaining page count.
     */
    void maybeLoadMore(UUID loadToken) {
      // Being called before prepare() fails this state check.
      Preconditions.checkState(prepared, "LoadSequencer must be prepared before attempting to load more");

      // A token that differs, including when the sequencer never started a load, cancels the
      // remaining pages.
      if (!loadToken.equals(this.loadToken)) {
        // Someone else called load(), so discard our batching context.
        additionalPagesCount = 0;
        return;
      }

      // Each successful page spends one count, so the chain stops after exactly
      // additionalPagesCount loadMore calls unless another load intervenes.
      if (additionalPagesCount > 0) {
        additionalPagesCount--;
        loader.loadMore();
      }
    }

    void shutdown() {
      disposable.dispose();
    }
  }
}
