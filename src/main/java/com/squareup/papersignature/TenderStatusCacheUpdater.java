package com.squareup.papersignature;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.paper_signature.AddTipAndSettleResponse;
import com.squareup.protos.client.paper_signature.BillAndTender;
import com.squareup.protos.client.paper_signature.TenderAwaitingMerchantTipProcessingStatus;
import com.squareup.protos.client.paper_signature.TenderStatusRequest;
import com.squareup.protos.client.paper_signature.TenderStatusResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.papersignature.PaperSignatureBatchService;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.executor.MainThread;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Updates statuses periodically, as long as unprocessed tenders still exist in the cache.
 *
 * <p>Polls are scheduled on the main thread. If a poll fails, we just assume there is a
 * transient network or server failure and poll again later.</p>
 *
 * <p>The polling interval starts at 2 seconds and grows with each poll, up to 300 seconds.
 * Within a single poll, a failed request is retried after the server's
 * next_request_backoff_seconds, if the server returns one.</p>
 */
public class TenderStatusCacheUpdater implements Scoped {
  static final long POLL_TENDER_STATUS_INITIAL_INTERVAL_SEC = 2;
  static final long POLL_TENDER_STATUS_MAX_INTERVAL_SEC = 300; // 5 minutes

  private final TenderStatusCache cache;
  private final PaperSignatureBatchService paperSignatureService;
  private final MainThread mainThread;
  private final CompositeDisposable disposables = new CompositeDisposable();

  private Runnable currentPollingTask;

  private long pollTenderStatusIntervalSec = POLL_TENDER_STATUS_INITIAL_INTERVAL_SEC;

  @Inject
  public TenderStatusCacheUpdater(TenderStatusCache cache,
      PaperSignatureBatchService paperSignatureService, MainThread mainThread) {
    this.cache = cache;
    this.paperSignatureService = paperSignatureService;
    this.mainThread = mainThread;
  }

  /**
   * Pending requests are disposed when the scope exits. Tasks already queued on the main thread
   * are removed only by cancel().
   */
  @Override public void onEnterScope(MortarScope scope) {
    MortarScopes.disposeOnExit(scope, disposables);
  }

  @Override public void onExitScope() {

  }

  /**
   * Starts polling with the initial interval again. Useful if we know there are
   * unprocessed tenders sitting in the queue.
   */
  public void scheduleNextUpdateIfNecessary() {
    // Resetting before scheduling means the next poll waits only 2 seconds, unless a task is
    // already pending, in which case that task keeps its delay.
    pollTenderStatusIntervalSec = POLL_TENDER_STATUS_INITIAL_INTERVAL_SEC;
    scheduleNextUpdateIfNecessaryWithBackoff();
  }

  /**
   * Cancels the polling task.
   */
  public void cancel() {
    AndroidMainThreadEnforcer.checkMainThread();
    if (currentPollingTask != null) {
      mainThread.cancel(currentPollingTask);
      currentPollingTask = null;
    }
  }

  /**
   * Runs as the delayed polling task. The request lists every unprocessed tender both as bill and
   * tender pairs and as bare tender ids.
   */
  void requestStatusUpdate() {
    AndroidMainThreadEnforcer.checkMainThread();
    // The pending task is running now, so a new one may be scheduled.
    currentPollingTask = null;

    if (cache.isEmpty()) {
      return;
    }
    final TenderStatusRequest request = new TenderStatusRequest.Builder()
        .bill_and_tender_list(buildRequestList())
        .tender_id_list(cache.getUnprocessedTenderIds())
        .build();

    // Errors are treated as transient.
    // On failure, schedule another check with backoff.
    disposables.add(retryTenderStatusRequest(request, 0, 2) //
        .subscribe(result -> result.handle(response -> {
          // re-schedule future polls
          scheduleNextUpdateIfNecessaryWithBackoff();
          // The next poll is scheduled before processed tenders are removed. If this response
          // empties the cache, the scheduled task returns early when it runs.
          onTenderStatusSuccess(response.tender_status_list);
        }, error -> scheduleNextUpdateIfNecessaryWithBackoff())));
  }

  /**
   * Each map entry is keyed by tender id with its bill id as the value; only server ids are set on
   * the pairs.
   */
  List<BillAndTender> buildRequestList() {
    Map<String, String> unprocessedTenderAndBillIds = cache.getUnprocessedTenderAndBillIds();
    List<BillAndTender> bill_and_tender_list = new ArrayList<>(unprocessedTenderAndBillIds.size());
    for (Map.Entry<String, String> tenderAndBillId : unprocessedTenderAndBillIds.entrySet()) {
      final String tenderId = tenderAndBillId.getKey();
      final String billId = tenderAndBillId.getValue();
      final IdPair tenderIdPair = new IdPair.Builder().server_id(tenderId).build();
      final IdPair billIdPair = new IdPair.Builder().server_id(billId).build();
      bill_and_tender_list.add(new BillAndTender.Builder()
          .tender_id_pair(tenderIdPair)
          .bill_id_pair(billIdPair)
          .build());
    }
    return bill_and_tender_list;
  }

  /**
   * Sends the request, and resends it only when the result is not a success but still carries a
   * response with next_request_backoff_seconds. Each resend waits that many seconds. With current
   * 0 and max 2 there are at most 3 requests in total.
   */
  private Single<SuccessOrFailure<TenderStatusResponse>> retryTenderStatusRequest(
      final TenderStatusRequest request, final int current, final int max) {
    return paperSignatureService.tenderStatus(request) //
        .successOrFailure() //
        .flatMap(result -> {
          TenderStatusResponse okayResponse = result.getOkayResponse();
          if (!(result instanceof SuccessOrFailure.HandleSuccess) && okayResponse != null
              && okayResponse.next_request_backoff_seconds != null && current < max) {
            return Single.timer(okayResponse.next_request_backoff_seconds.intValue(), TimeUnit.SECONDS)
                .flatMap(unused -> retryTenderStatusRequest(request, current + 1, max));
          }
          return Single.just(result);
        });
  }

  /**
   * Must run on the main thread, because currentPollingTask and the interval are read and written
   * here without locking.
   */
  private void scheduleNextUpdateIfNecessaryWithBackoff() {
    AndroidMainThreadEnforcer.checkMainThread();
    // Only one polling task may be pending at a time; a second call while one is queued is
    // ignored.
    if (currentPollingTask != null) {
      // update already pending
      return;
    }
    // An empty cache stops the polling chain, because nothing reschedules until tenders are added
    // again.
    if (cache.isEmpty()) {
      // Don't schedule a task as the cache is empty
      return;
    }
    // reschedule with a backoff
    currentPollingTask = this::requestStatusUpdate;
    mainThread.executeDelayed(currentPollingTask, pollTenderStatusIntervalSec * 1000);
    // The interval is squared after each schedule and capped, so successive delays run 2, 4, 16,
    // 256, then 300 seconds; scheduleNextUpdateIfNecessary resets it to 2.
    pollTenderStatusIntervalSec = Math.min(pollTenderStatusIntervalSec * pollTenderStatusIntervalSec,
        POLL_TENDER_STATUS_MAX_INTERVAL_SEC);
  }

  private void onTenderStatusSuccess(List<AddTipAndSettleResponse> addTipAndSettleResponseList) {
    List<String> processedTenderIds = getProcessedTenderIds(addTipAndSettleResponseList);
    cache.markTendersAsProcessed(processedTenderIds);
  }

  /**
   * Keeps only tenders whose status is PROCESSED. An empty list gives an empty result, and the
   * cache is then left unchanged.
   */
  static List<String> getProcessedTenderIds(
      List<AddTipAndSettleResponse> addTipAndSettleResponseList) {
    final List<String> processedTenderIds = new ArrayList<>();
    for (AddTipAndSettleResponse addTipAndSettleResponse : addTipAndSettleResponseList) {
      if (addTipAndSettleResponse.processing_status == TenderAwaitingMerchantTipProcessingStatus.PROCESSED) {
        processedTenderIds.add(addTipAndSettleResponse.tender_id);
      }
    }
    return processedTenderIds;
  }
}
