/*
 * Keeps a cached count of tenders awaiting a merchant tip, plus how many of them expire soon, by
 * asking the paper signature service and notifying every registered listener when the numbers
 * change. On scope entry it refetches each time connectivity reports connected, and starts a
 * polling loop if sign-on-printed-receipt is enabled. In that loop, each response (success or
 * failure) schedules the next request five minutes later through the main thread executor, until
 * stopPolling clears the flag. Readers trigger a single fetch on first access, and callers can
 * adjust the counts locally until the next server result overwrites them.
 */
package com.squareup.papersignature;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.InternetState;
import com.squareup.protos.client.paper_signature.CountTendersAwaitingMerchantTipRequest;
import com.squareup.protos.client.paper_signature.CountTendersAwaitingMerchantTipResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.papersignature.PaperSignatureBatchService;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.com.squareup.wire.Wire;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

public class TendersAwaitingTipCountScheduler implements Scoped {

  /**
   * Sentinel for "no count fetched yet"; requestUpdateOnFirstAccess replaces it with 0 before any
   * getter returns, so callers never see -1.
   */
  private static final int NEVER_SEEN_TENDER_COUNT = -1;
  /**
   * 5 * 60,000 ms = 300,000 ms, so five minutes between polls.
   */
  private static final long POLLING_INTERVAL_MS = 5 * 60_000L;

  /**
   * Holds every count request subscription; it is disposed when the scope exits, which cancels
   * in-flight requests.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  private final PaperSignatureBatchService paperSignatureService;
  private final CountTendersAwaitingMerchantTipRequest countTendersRequest;
  private final Set<OnTenderCountUpdatedListener> listeners;
  private final MainThread mainThread;
  private final Observable<InternetState> internetState;

  private final PaperSignatureSettings paperSignatureSettings;
  /**
   * Guards each paired write of both counts, and the check-and-set of the sentinel, so each
   * happens as one step.
   */
  private final Object lastSeenTenderCountLock;

  /**
   * Checked before every reschedule, so clearing it ends the loop after any in-flight request
   * completes.
   */
  private boolean polling;
  private volatile int lastSeenTenderCount;
  private volatile int lastSeenTenderExpiringSoonCount;

  /**
   * One shared Runnable, so the cancel in stopPolling matches the object given to executeDelayed;
   * a fresh method reference would be a different object and would not be cancelled.
   */
  private final Runnable requestCount = this::doRequestCount;

  @Inject
  public TendersAwaitingTipCountScheduler(
      PaperSignatureBatchService paperSignatureService,
      MainThread mainThread,
      PaperSignatureSettings paperSignatureSettings,
      ConnectivityMonitor connectivityMonitor) {
    this.mainThread = mainThread;
    this.paperSignatureService = paperSignatureService;
    this.paperSignatureSettings = paperSignatureSettings;
    this.internetState = RxConvertKt.asObservable(connectivityMonitor.internetState(), EmptyCoroutineContext.INSTANCE);
    this.listeners = new LinkedHashSet<>();
    this.countTendersRequest = new CountTendersAwaitingMerchantTipRequest.Builder().build();

    lastSeenTenderCount = NEVER_SEEN_TENDER_COUNT;
    lastSeenTenderCountLock = new Object();
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Whenever the internet state is reported as connected, fetch a tender count update.
    MortarScopes.disposeOnExit(scope, internetState
        .filter(state -> state == InternetState.CONNECTED)
        .subscribe(state -> requestImmediateUpdate()));

    // Ties disposal of all count requests to the scope's exit.
    MortarScopes.disposeOnExit(scope, disposables);

    startPollingIfPaperSigEnabled();
  }

  @Override public void onExitScope() {
    stopPolling();
  }

  /**
   * Adds a listener which will be notified every time the tender count is updated.
   */
  public void addOnTenderCountUpdatedListener(OnTenderCountUpdatedListener listener) {
    Preconditions.nonNull(listener, "listener");
    AndroidMainThreadEnforcer.checkMainThread();
    listeners.add(listener);
  }

  /**
   * Removes a listener which will be notified every time the tender count is updated.
   */
  public void removeOnTenderCountUpdatedListener(
      OnTenderCountUpdatedListener listener) {
    Preconditions.nonNull(listener, "listener");
    AndroidMainThreadEnforcer.checkMainThread();
    listeners.remove(listener);
  }

  public void startPollingIfPaperSigEnabled() {
    AndroidMainThreadEnforcer.checkMainThread();
    if (!paperSignatureSettings.isSignOnPrintedReceiptEnabled()) {
      return;
    }
    // Prevents a second start from launching a parallel polling loop.
    if (!polling) {
      polling = true;
      // Fetches now; the response handler then schedules each following poll.
      doRequestCount();
    }
  }

  /**
   * Requests a count of the tenders awaiting tip and sets it as the current tender count.
   */
  public void requestImmediateUpdate() {
    // Posts to the main thread so any thread may call this; the response reschedules only while
    // polling is true.
    mainThread.execute(this::doRequestCount);
  }

  public void stopPolling() {
    AndroidMainThreadEnforcer.checkMainThread();
    polling = false;
    // Removes the pending delayed poll; a request already in flight still updates the counts but
    // will not reschedule.
    mainThread.cancel(requestCount);
  }

  public int getLastSeenTenderCount() {
    // The first read returns 0 and starts a fetch; later reads return the cached value.
    requestUpdateOnFirstAccess();
    return lastSeenTenderCount;
  }

  public boolean hasAtLeastOneExpiringTender() {
    requestUpdateOnFirstAccess();
    return lastSeenTenderExpiringSoonCount > 0;
  }

  /**
   * Allows clients to locally update the count, useful in scenarios where the amount of tenders
   * is known locally before the backend reports a new total.
   */
  public void addToCountUntilNextUpdate(int countDelta, int expiringSoonCountDelta) {
    AndroidMainThreadEnforcer.checkMainThread();
    requestUpdateOnFirstAccess();
    synchronized (lastSeenTenderCountLock) {
      // Clamps at zero, e.g. a count of 3 with delta -5 becomes 0, not -2.
      lastSeenTenderCount = Math.max(0, lastSeenTenderCount + countDelta);
      lastSeenTenderExpiringSoonCount =
          Math.max(0, lastSeenTenderExpiringSoonCount + expiringSoonCountDelta);
    }
    fireOnUpdate();
  }

  /** Interface for listeners interested in updates to the reported tender count. */
  public interface OnTenderCountUpdatedListener {
    void onTenderCountUpdated();
  }

  /**
   * Doing the check-and-set under the lock means concurrent first readers start only one fetch.
   */
  private void requestUpdateOnFirstAccess() {
    boolean firstAccess = false;
    synchronized (lastSeenTenderCountLock) {
      if (lastSeenTenderCount == NEVER_SEEN_TENDER_COUNT) {
        firstAccess = true;
        lastSeenTenderCount = 0;
      }
    }
    if (firstAccess) {
      requestImmediateUpdate();
    }
  }

  private void doRequestCount() {
    Timber.d("Requesting tender count...");
    // Retries at most twice when the server asks for a backoff.
    disposables.add(
        retryCountTendersAwaitingMerchantTipRequest(countTendersRequest, 0, 2).subscribe(cSuccess -> {
          cSuccess.handle(countTendersResponse -> {
            Timber.d("Got tender count: %s", countTendersResponse);
            setLastSeenTenderCount(countTendersResponse.tender_awaiting_merchant_tip_count,
                countTendersResponse.tender_awaiting_merchant_tip_expiring_soon_count);
            // Both success and failure schedule the next poll, so one failed request does not end
            // the loop.
            schedulePollingUpdate();
          }, error -> {
            Timber.d("Request failed, rescheduling...");
            schedulePollingUpdate();
          });
        }));
  }

  private Single<SuccessOrFailure<CountTendersAwaitingMerchantTipResponse>>
  retryCountTendersAwaitingMerchantTipRequest(
      CountTendersAwaitingMerchantTipRequest request,
      int attempt,
      int maxRetries) {
    return paperSignatureService.countTendersAwaitingMerchantTip(request)
        .successOrFailure()
        .flatMap(cSuccess -> {
          CountTendersAwaitingMerchantTipResponse response = cSuccess.getOkayResponse();
          // Returns the result as-is on success, when there is no response body or no backoff, or
          // once the retry limit is reached. Otherwise it waits the server's backoff and retries;
          // e.g. a 10 second backoff on attempt 0 waits 10 s and then makes attempt 1.
          if (cSuccess instanceof SuccessOrFailure.HandleSuccess || response == null
              || response.next_request_backoff_seconds == null
              || attempt >= maxRetries) {
            return Single.just(cSuccess);
          } else {
            return Single.timer(response.next_request_backoff_seconds, TimeUnit.SECONDS)
                .flatMap(
                    tick -> retryCountTendersAwaitingMerchantTipRequest(request, attempt + 1,
                        maxRetries));
          }
        });
  }

  private void setLastSeenTenderCount(int lastSeenTenderCount, Integer lastSeenTenderExpiringCount) {
    synchronized (lastSeenTenderCountLock) {
      this.lastSeenTenderCount = lastSeenTenderCount;
      // Wire.get turns a missing expiring-soon count into 0.
      lastSeenTenderExpiringSoonCount = Wire.get(lastSeenTenderExpiringCount, 0);
    }
    fireOnUpdate();
  }

  private void fireOnUpdate() {
    // Notifies in the order listeners were added, since the set is a LinkedHashSet.
    for (OnTenderCountUpdatedListener listener : listeners) {
      listener.onTenderCountUpdated();
    }
  }

  private void schedulePollingUpdate() {
    if (!polling) {
      return;
    }

    scheduleUpdate(POLLING_INTERVAL_MS);
  }

  private void scheduleUpdate(long delayMs) {
    Timber.d("Scheduling next update to count of tenders awaiting tip for %d ms", delayMs);
    mainThread.executeDelayed(requestCount, delayMs);
  }
}
