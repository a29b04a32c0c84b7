/*
 * Tracks payments forwarded from offline storage until the server reports them processed. A
 * persisted preference maps each unique key to a ForwardedPayment; updateStatus sends the stored
 * keys to getBillsStatus, merges each BillProcessingResult into the matching payment, keeps the
 * pending ones and removes the rest. It then publishes the remaining collection on a BehaviorRelay
 * and the newly finished ones on a PublishRelay. Polling starts on entering the Mortar scope and
 * repeats through a self-rescheduling task on the main thread, and an OnPaymentsForwarded bus
 * event schedules an extra check. requestingStatus allows one request in flight at a time, and
 * destroyed stops results from being applied after scope exit.
 */
package com.squareup.payment.offline;

import com.f2prateek.rx.preferences2.Preference;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.badbus.BadBus;
import com.squareup.billhistory.Bills;
import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.logging.RemoteLog;
import com.squareup.protos.client.store_and_forward.bills.BillProcessingResult;
import com.squareup.protos.client.store_and_forward.bills.GetBillsStatusRequest;
import com.squareup.protos.client.store_and_forward.bills.GetBillsStatusResponse;
import com.squareup.protos.queuebert.model.PaymentResult;
import com.squareup.server.bills.StoreAndForwardBillService;
import com.squareup.settings.Preferences;
import com.squareup.thread.Main;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Optional;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

public class ForwardedPaymentManager implements Scoped {
  /**
   * Delay in ms between an OnPaymentsForwarded event and the extra status query, 5 s.
   */
  final static long FIRST_UPDATE_TIMEOUT_MILLIS = 5000;
  /**
   * Polling period in ms of the self-rescheduling update task, 10 s.
   */
  final static long UPDATE_INTERVAL_MILLIS = 10_000;
  /**
   * Seed for forwardedPaymentsRelay, so subscribers see an empty collection (count 0) until the
   * first status response or error republishes the stored map.
   */
  final static List<ForwardedPayment> EMPTY_FORWARDED_PAYMENTS = Collections.emptyList();

  /**
   * Holds the status-request subscriptions; onEnterScope ties their disposal to scope exit.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  private final Scheduler mainScheduler;
  private final MainThread mainThread;
  private final BadBus bus;
  private final StoreAndForwardBillService service;
  /**
   * Persisted map from unique key to payment; read at the start of each update and written back
   * after each response.
   */
  private final Preference<Map<String, ForwardedPayment>> forwardedPayments;
  /**
   * A single instance so that onExitScope can cancel the same Runnable the loop keeps re-posting.
   */
  private final Runnable updateStatusTask;
  /**
   * Replays the latest collection of still-pending forwarded payments to each new subscriber.
   */
  private final BehaviorRelay<Collection<ForwardedPayment>> forwardedPaymentsRelay;
  /**
   * Emits batches of payments that just left the pending state; nothing is replayed, so late
   * subscribers miss earlier batches.
   */
  private final PublishRelay<Collection<ForwardedPayment>> onProcessedForwardedPaymentsRelay;
  /**
   * True while a getBillsStatus call is outstanding; both the success and the error handler clear
   * it.
   */
  private boolean requestingStatus;
  private boolean destroyed;

  public ForwardedPaymentManager(Scheduler mainScheduler, MainThread mainThread, BadBus bus,
      StoreAndForwardBillService service,
      Preference<Map<String, ForwardedPayment>> forwardedPayments) {
    this.mainScheduler = mainScheduler;
    this.mainThread = mainThread;
    this.bus = bus;
    this.service = service;
    this.forwardedPayments = forwardedPayments;

    updateStatusTask = new Runnable() {
      @Override public void run() {
        updateStatus();
        // Qualified with ForwardedPaymentManager.this because the final field is not yet
        // definitely assigned where this anonymous class is written.
        mainThread.executeDelayed(ForwardedPaymentManager.this.updateStatusTask,
            UPDATE_INTERVAL_MILLIS);
      }
    };

    forwardedPaymentsRelay = BehaviorRelay.createDefault(EMPTY_FORWARDED_PAYMENTS);
    onProcessedForwardedPaymentsRelay = PublishRelay.create();
  }

  /**
   * Resolves the stored map for this user id through ForwardedPaymentsProvider, so each user has a
   * separate map.
   */
  @Inject public ForwardedPaymentManager(@Main Scheduler mainScheduler, MainThread mainThread,
      BadBus bus, StoreAndForwardBillService service,
      ForwardedPaymentsProvider forwardedPaymentsProvider,
      String userId) {
    this(mainScheduler, mainThread, bus, service,
        forwardedPaymentsProvider.getForwardedPayments(userId));
  }

  /**
   * Emits the current size with repeats suppressed: sizes 3, 3, 2 emit 3 then 2.
   */
  public Observable<Integer> forwardedPaymentsCount() {
    return forwardedPaymentsRelay
        .subscribeOn(mainScheduler)
        .map(Collection::size)
        .distinctUntilChanged();
  }

  public Observable<Collection<ForwardedPayment>> allForwardedPayments() {
    return forwardedPaymentsRelay
        .subscribeOn(mainScheduler);
  }

  public Observable<Collection<String>> allForwardedPaymentIds() {
    return allForwardedPayments()
        .flatMap(collection -> Observable.fromIterable(collection)
            .map(ForwardedPayment::getUniqueKey)
            .toList()
            .toObservable());
  }

  /**
   * Updates where nothing finished produce an empty batch, which is dropped here.
   */
  public Observable<Collection<ForwardedPayment>> onProcessedForwardedPayments() {
    return onProcessedForwardedPaymentsRelay
        .subscribeOn(mainScheduler)
        .filter(collection -> !collection.isEmpty());
  }

  public Observable<Collection<String>> onProcessedForwardedPaymentIds() {
    return onProcessedForwardedPayments()
        .flatMap(collection -> Observable.fromIterable(collection)
            .map(ForwardedPayment::getUniqueKey)
            .toList()
            .toObservable());
  }

  /**
   * take(1) on the behavior relay yields only its latest collection, so the lookup sees the
   * current snapshot and then completes.
   */
  public Single<Optional<ForwardedPayment>> forwardedPaymentWithId(String paymentId) {
    return ForwardedPaymentsKt.maybeForwardedPaymentWithId(
        allForwardedPayments()
            .take(1)
            .singleOrError(),
        paymentId);
  }

  @Override public void onEnterScope(MortarScope scope) {
    MortarScopes.disposeOnExit(scope,
        bus.events(OnPaymentsForwarded.class).subscribe(__ -> onPaymentsForwarded()));
    MortarScopes.disposeOnExit(scope, disposables);

    // Runs right away; the task then reschedules itself every UPDATE_INTERVAL_MILLIS.
    updateStatusTask.run();
  }

  /**
   * Stops the polling loop; destroyed also makes responses to requests already sent be ignored.
   */
  @Override public void onExitScope() {
    destroyed = true;
    mainThread.cancel(updateStatusTask);
  }

  public void updateStatus() {
    // A call made while a request is outstanding is skipped; the next timer tick tries again.
    if (requestingStatus) {
      return;
    }

    List<String> keysToQuery = keysToQuery();
    // null means nothing is stored, so no request is sent.
    if (keysToQuery == null) {
      return;
    }

    GetBillsStatusRequest request = new GetBillsStatusRequest.Builder()
            .client_id(keysToQuery)
            .build();
    // Set before subscribing, so a second call during the request returns early at the guard
    // above.
    requestingStatus =true;
    disposables.add(service.getBillsStatus(request)
            .successOrFailure()
            .subscribe(statusResult -> statusResult.handle(statusResponse -> {
               // A response after scope exit changes neither storage nor the relays.
               if (destroyed) {
                 return;
               }

               // Works on a mutable copy, so the stored map is replaced in one set call after all
               // results are merged.
               Map<String, ForwardedPayment> updatedForwardedPayments =
                       Preferences.toMutableMap(forwardedPayments);
               List<Result> results = new ArrayList<>();
               ArrayList<ForwardedPayment> justProcessed = new ArrayList<>();

               getResults(statusResponse, results);
               for (Result result : results) {
                 update(updatedForwardedPayments, result, justProcessed);
               }

               // The processed batch goes out before the remaining set is persisted and published.
               onProcessedForwardedPaymentsRelay.accept(justProcessed);
               forwardedPayments.set(updatedForwardedPayments);
               forwardedPaymentsRelay.accept(updatedForwardedPayments.values());
               requestingStatus = false;
               Timber.d("Payment/Bill status update complete");
            }, error -> {
               // On failure the stored map is republished unchanged so subscribers still get a
               // current value.
               forwardedPaymentsRelay.accept(forwardedPayments.get().values());
               requestingStatus = false;
             })));
  }

  private void getResults(GetBillsStatusResponse statusResponse, List<Result> results) {
    for (BillProcessingResult result : statusResponse.bill_processing_result) {
      results.add(new Result(result));
    }
  }

  /**
   * Results whose key is not in the map are ignored; for a known key a still-pending merged
   * payment replaces the stored one, otherwise the stored entry is removed and added to
   * justProcessed.
   */
  private void update(Map<String, ForwardedPayment> forwardedPayments, Result result,
      List<ForwardedPayment> justProcessed) {
    String uniqueKey = result.getUniqueKey();

    Timber.d("Payment/Bill status update for %s: %s", uniqueKey, result);

    ForwardedPayment existing = forwardedPayments.get(uniqueKey);
    if (existing != null) {
      ForwardedPayment updated = result.addTo(existing);

      replaceBillIdIfChanged(existing, updated);

      if (updated.isPending()) {
        forwardedPayments.put(uniqueKey, updated);
      } else {
        ForwardedPayment removed = forwardedPayments.remove(uniqueKey);
        if (removed != null) {
          justProcessed.add(removed);
        }
      }
    }
  }

  /**
   * Posts Bills.BillIdChanged on the bus when merging the result gave the payment a bill id
   * different from the stored one.
   */
  private void replaceBillIdIfChanged(ForwardedPayment existing, ForwardedPayment updated) {
    BillHistoryId originalBillId = existing.getBillId();
    BillHistoryId newBillId = updated.getBillId();

    if (!newBillId.equals(originalBillId)) {
      bus.post(new Bills.BillIdChanged(originalBillId, newBillId));
    }
  }

  /**
   * Returns null when nothing is stored, otherwise the keys of all stored payments that have a
   * unique key; any found not pending are first removed from storage, emitted alone on the
   * processed relay, and the remaining collection republished.
   */
  private List<String> keysToQuery() {
    Map<String, ForwardedPayment> originalForwardedPayments = forwardedPayments.get();
    if (originalForwardedPayments.isEmpty()) {
      return null;
    }

    List<String> keysToQuery = new ArrayList<>();
    // Iterates over a copy, since non-pending payments are removed from the map in the loop.
    for (ForwardedPayment forwardedPayment : new ArrayList<>(originalForwardedPayments.values())) {
      // A payment without a key cannot be queried, so it is skipped but left in storage.
      if (forwardedPayment.getUniqueKey() == null) {
        continue;
      }

      if (!forwardedPayment.isPending()) {
        RemoteLog.w(new IllegalStateException(
            "Non-pending payment found in " + getClass().getName()));
        ForwardedPayment removed = originalForwardedPayments.remove(forwardedPayment.getUniqueKey());
        if (removed != null) {
          onProcessedForwardedPaymentsRelay.accept(Collections.singletonList(removed));
        }
        forwardedPayments.set(originalForwardedPayments);
        forwardedPaymentsRelay.accept(originalForwardedPayments.values());
      }

      keysToQuery.add(forwardedPayment.getUniqueKey());
    }

    return keysToQuery;
  }

  void onPaymentsForwarded() {
    // Waits FIRST_UPDATE_TIMEOUT_MILLIS before querying the status of the forwarded payments.
    mainThread.executeDelayed(this::updateStatus, FIRST_UPDATE_TIMEOUT_MILLIS);
  }

  /**
   * Wraps one BillProcessingResult, using its client id as the lookup key and merging it into a
   * payment through withResult.
   */
  private static class Result {

    final PaymentResult paymentResult = null;
    final BillProcessingResult billProcessingResult;

    Result(BillProcessingResult billProcessingResult) {
      this.billProcessingResult = billProcessingResult;
    }

    String getUniqueKey() {
      return paymentResult != null
          ? paymentResult.unique_key
          : billProcessingResult.bill_or_payment_id.client_id;
    }

    ForwardedPayment addTo(ForwardedPayment original) {
      if (paymentResult != null) {
        return original.withResult(paymentResult);
      }

      return original.withResult(billProcessingResult);
    }

    @Override public String toString() {
      if (paymentResult != null) {
        return "Result[paymentResult=" + paymentResult + "]";
      }

      return "Result[billProcessingResult=" + billProcessingResult + "]";
    }
  }

  public static class OnPaymentsForwarded {
  }
}
