package com.squareup.payment.offline;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.FileThreadEnforcer;
import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.badbus.BadEventSink;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.ConnectivityMonitorKt;
import com.squareup.notifications.StoredPaymentNotifier;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.protos.client.store_and_forward.bills.QueueBillResult;
import com.squareup.protos.client.store_and_forward.bills.QueueRequest;
import com.squareup.protos.client.store_and_forward.bills.QueueResponse;
import com.squareup.queue.QueueRootModule;
import com.squareup.queue.StoredPaymentsQueue;
import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;
import com.squareup.server.bills.StoreAndForwardBillService;
import com.squareup.settings.Preferences;
import com.squareup.thread.FileThread;
import com.squareup.thread.Main;
import com.squareup.thread.executor.MainThread;
import com.squareup.user.Users;
import com.squareup.util.Clock;

import io.reactivex.Scheduler;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.tape.ObjectQueue;
import shadow.com.squareup.wire.Wire;
import shadow.mortar.MortarScope;
import shadow.timber.log.Timber;

/**
 * Queued task that forwards this user's stored payments to the server in batches of at most
 * MAX_BATCH_SIZE. Only userId and merchantName survive serialization; every transient field is
 * re-injected through inject() before execute() runs.
 */
public class StoreAndForwardTask implements RetrofitTask<QueueRootModule.Component> {
  static final int MAX_BATCH_SIZE = 20;

  /**
   * 6 h = 21,600,000 ms. A payment younger than this that has not completed may still be held back
   * as pending receipt info.
   */
  static final int PAYMENT_COMPLETED_TIMEOUT_MS = 6 * 60 * 60 * 1000; // 6 hours

  public final String userId;
  public final String merchantName;
  /**
   * Built lazily by getUserData() unless a UserData is passed in through the package-private
   * constructor.
   */
  private transient UserData userDataOrNull;

  @Inject transient ConnectivityMonitor connectivityMonitor;
  @Inject transient StoredPaymentNotifier storedPaymentNotifier;
  @Inject transient TransactionLedgerManager.Factory transactionLedgerManagerFactory;
  @Inject transient @FileThread Executor fileExecutor;
  @Inject transient @Main Scheduler mainScheduler;
  @Inject transient FileThreadEnforcer fileThreadEnforcer;
  @Inject transient MainThread mainThread;
  @Inject transient RetrofitQueue crossSessionQueue;
  @Inject transient File dataDirectory;
  @Inject transient ForwardedPaymentsProvider forwardedPaymentsProvider;
  @Inject transient QueueCache<StoredPaymentsQueue> queueCache;
  @Inject transient BadEventSink bus;
  @Inject transient Provider<String> currentUserId;
  @Inject transient StoreAndForwardBillService storeAndForwardBillService;
  @Inject transient Clock clock;
  @Inject transient BackgroundJobManager jobManager;

  /**
   * @param userId Identifies the user we want to put the payment on.
   */
  public StoreAndForwardTask(String userId, String merchantName) {
    this(userId, merchantName, null);
  }

  StoreAndForwardTask(String userId, String merchantName, UserData userDataOrNull) {
    this.userId = userId;
    this.merchantName = merchantName;
    this.userDataOrNull = userDataOrNull;
  }

  /**
   * Maps a failure onto exactly one callback method. A QueueRequestException carrying any response
   * other than client, session-expired, server or network error throws IllegalArgumentException
   * instead of calling the callback.
   */
  private static void handleCallbackError(SquareCallback<SimpleResponse> callback, Throwable e) {
    if (e instanceof QueueRequestException) {
      ReceivedResponse<?> receivedResponse = ((QueueRequestException) e).receivedResponse;
      if (receivedResponse instanceof ReceivedResponse.Error.ClientError) {
        callback.clientError(null,
            ((ReceivedResponse.Error.ClientError) receivedResponse).getStatusCode());
      } else if (receivedResponse instanceof ReceivedResponse.Error.SessionExpired) {
        callback.sessionExpired();
      } else if (receivedResponse instanceof ReceivedResponse.Error.ServerError) {
        callback.serverError(((ReceivedResponse.Error.ServerError) receivedResponse).getStatusCode());
      } else if (receivedResponse instanceof ReceivedResponse.Error.NetworkError) {
        callback.networkError();
      } else {
        throw new IllegalArgumentException("Unexpected response "  + receivedResponse);
      }
    } else {
      callback.unexpectedError(e);
    }
  }

  /**
   * Returns a copy with null userId and merchantName, so the user id and merchant name never reach
   * the logs.
   */
  @Override public Object secureCopyWithoutPIIForLogs() {
    return new StoreAndForwardTask(null, null);
  }

  /**
   * Offline: reports networkError without touching the server, after reading the queue size on the
   * file thread. Online: forwards the next batch.
   */
  @Override public void execute(final SquareCallback<SimpleResponse> callback) {
    final StoredPaymentsQueue storedPayments = getUserData().getStoredPayments();

    if (!ConnectivityMonitorKt.isConnectedRightNow(connectivityMonitor)) {
      fileExecutor.execute(new ErrorCallbackRunnable(callback) {
        @Override protected void doRun(final SquareCallback<SimpleResponse> callback) {
          final int storedPaymentCount = storedPayments.size();
          mainThread.execute(new ErrorCallbackRunnable(callback) {
            @Override protected void doRun(SquareCallback<SimpleResponse> callback) {
              // The queue size is read on the file thread, but the notification is shown on the
              // main thread.
              if (storedPaymentCount > 0 && isUserLoggedOut()) {
                // There are stored payments in the queue but the user is logged out.
                // Display notification about these payments.
                storedPaymentNotifier.showNotification(merchantName);
              }
              callback.networkError();
            }
          });
        }
      });
      return;
    }

    Timber.d("QueueBert: about to send payments to server");
    getUserData().getTransactionLedgerManager()
        .logStoreAndForwardTaskStatus("About to send payments to server");
    sendQueueToServer(storedPayments, callback);
  }

  /**
   * Hops file thread -> main thread. The batch is read on the file thread, and the result is acted
   * on and the callback called on the main thread.
   */
  void sendQueueToServer(final StoredPaymentsQueue storedPayments,
      final SquareCallback<SimpleResponse> callback) {
    fileExecutor.execute(new ErrorCallbackRunnable(callback) {
      @Override protected void doRun(SquareCallback<SimpleResponse> callback) {
        // First, read payments from the file
        final Batch batch = getNextBatch(storedPayments);

        mainThread.execute(new ErrorCallbackRunnable(callback) {
          @Override protected void doRun(SquareCallback<SimpleResponse> callback) {
            // An empty queue counts as success, and the notification is hidden because nothing
            // remains to forward.
            if (batch.isEmpty()) {
              Timber.d("QueueBert: nothing to do");
              getUserData().getTransactionLedgerManager()
                  .logStoreAndForwardTaskStatus("Batch is empty");
              storedPaymentNotifier.hideNotification();
              callback.call(new SimpleResponse(/* success */true));
              return;
            }

            getUserData().getTransactionLedgerManager()
                .logStoreAndForwardTaskStatus(
                    "Batch contains " + batch.paymentsByKey.size() + " stored payments");

            // Then, attempt to send
            sendNextBatchToServer(batch, storedPayments, callback);
          }
        });
      }
    });
  }

  /**
   * Retrieves the next batch of {@link StoredPayment}s from disk. This should only be called on
   * the {@link FileThread}.
   */
  private Batch getNextBatch(StoredPaymentsQueue queue) {
    // Throws when called off the file thread; reading the queue file elsewhere is not allowed.
    fileThreadEnforcer.enforceOnFileThread("Batch should only be read on the file thread");

    final Batch batch = new Batch();

    queue.readAll(new ObjectQueue.Listener<StoredPayment>() {
      @Override public void onAdd(ObjectQueue<StoredPayment> queue, StoredPayment storedPayment) {
        // Skip null entries.
        if (storedPayment == null) {
          return;
        }
        // Entries are read in queue order. A later entry with a key already in the batch replaces
        // the earlier one, even after the batch is full.
        batch.addIfNotFull(storedPayment);
      }

      @Override public void onRemove(ObjectQueue<StoredPayment> queue) {}
    });

    return batch;
  }

  /**
   * Sends the next batch to the server. A batch is a group of stored payments that we will send
   * in a single request. This should always be called on the main thread.
   *
   * A last payment that may still receive receipt info is held back and a job is scheduled for
   * when it expires, see {@link #scheduleTaskWhenPaymentExpired}.
   */
  private void sendNextBatchToServer(final Batch batch, final StoredPaymentsQueue queue,
      final SquareCallback<SimpleResponse> callback) {
    // Never throws here, because callers only reach this point with a non-empty batch, so
    // lastUniqueKey was set.
    final StoredPayment lastPaymentInBatch = batch.requireLastPayment();

    final boolean isUserLoggedOut = isUserLoggedOut();

    // Show the notification while the user is logged out, hide it otherwise.
    if (isUserLoggedOut) {
      storedPaymentNotifier.showNotification(merchantName);
    } else {
      storedPaymentNotifier.hideNotification();
    }

    // Hold back the last payment of a complete batch while it is still pending receipt info
    // and the user is logged in.
    final boolean excludeLastPayment = !isUserLoggedOut
        && batch.includesAllPayments
        && isPaymentPendingReceiptInfo(lastPaymentInBatch);

    if (excludeLastPayment) {
      // If we want to exclude the last payment in this batch, remove it from batch
      batch.removeLastPayment();

      // If the only payment is also waiting for receipt info, we do not need to call out to server
      if (batch.isEmpty()) {
        // Nothing else to send: a job re-runs the task once the held-back payment times out, and
        // this run reports success.
        scheduleTaskWhenPaymentExpired(lastPaymentInBatch);
        mainThread.execute(new ErrorCallbackRunnable(callback) {
          @Override protected void doRun(SquareCallback<SimpleResponse> callback) {
            callback.call(new SimpleResponse(/* success */true));
          }
        });
        return;
      }
    }

    sendBatch(batch, queue, callback, lastPaymentInBatch, excludeLastPayment,
        batch.paymentsByKey.values());
  }

  private void sendBatch(Batch batch, final StoredPaymentsQueue storedPayments,
      final SquareCallback<SimpleResponse> callback, final StoredPayment lastPaymentInBatch,
      final boolean excludeLastPayment, Collection<StoredPayment> storedPaymentCollection) {
    // The request includes every payment left in the batch, after any held-back last payment has
    // been removed.
    final QueueRequest request = StoredPayment.queueRequest(storedPaymentCollection);
    final Batch finalBatch = batch;

    Timber.d("QueueBert v2: sending payment batch, size = %s", batch.paymentsByKey.size());

    storeAndForwardBillService.enqueue(request)
        .receivedResponse()
        .subscribe(response -> {

          // Okay
          if (response instanceof ReceivedResponse.Okay) {
            // Exceptions from handleResponse, such as the QueueRequestException for an
            // unsuccessful status, are routed to the callback rather than escaping the subscriber.
            try {
              //noinspection unchecked
              handleResponse(((ReceivedResponse.Okay<QueueResponse>) response).getResponse(),
                  callback, finalBatch, storedPayments, lastPaymentInBatch, excludeLastPayment);
            } catch (Throwable throwable) {
              handleCallbackError(callback, throwable);
            }
            return;
          }

          // Error
          handleCallbackError(callback, new QueueRequestException(response));
        }, throwable -> handleCallbackError(callback, throwable));
  }

  private void handleResponse(QueueResponse response,
      final SquareCallback<SimpleResponse> callback, final Batch batch,
      final StoredPaymentsQueue storedPayments, final StoredPayment lastPaymentInBatch,
      final boolean excludeLastPayment) {

    Timber.d("QueueBert v2: response = %s", response);

    // Something went wrong. Retry this task later.
    if (response == null || !response.status.success) {
      // A missing or unsuccessful status is reported as a network error, so the whole batch is
      // treated as retryable.
      throw new QueueRequestException(ReceivedResponse.Error.NetworkError.INSTANCE);
    }

    // Mark payments in the batch that were successfully forwarded
    final Preference<Map<String, ForwardedPayment>> preferenceForwardedPayments =
        forwardedPaymentsProvider.getForwardedPayments(this.userId);

    final Map<String, ForwardedPayment> mutableMapForwardedPayments =
        Preferences.toMutableMap(preferenceForwardedPayments);

    final Set<String> uniqueKeysInBatch = new HashSet<>();

    // Set by any RETRYABLE result; the task is then re-added to the cross-session queue once, not
    // once per bill.
    boolean retryLater = false;

    // Let's decide if each bill is in a success state, retryable or failed
    for (QueueBillResult result : response.queue_bill_result) {

      // Log the server's response about this payment
      Timber.d("QueueBert v2: bill %s: %s", result.id, result.status);

      final String key = result.id.client_id;
      final StoredPayment forwardedPayment = batch.paymentsByKey.get(key);

      // A null status reads as UNKNOWN and falls into default, which counts the bill as forwarded.
      switch (Wire.get(result.status, QueueBillResult.Status.UNKNOWN)) {
        case RETRYABLE:
          getUserData().getTransactionLedgerManager().logStoreAndForwardTaskStatus(
              "Stored payment requires retry: " + key);
          // A retryable key is not added to uniqueKeysInBatch, so cleanup stops at it and it stays
          // in the queue along with everything after it.
          retryLater = true;
          break;

        case FAILED:
          Timber.d("Server rejected payment (unique_key=%s)", key);
          // A rejected bill is removed from the queue without being recorded as forwarded.
          uniqueKeysInBatch.add(key);
          break;

        default:
          // Assumes every result id matches a key in the batch; an unknown client_id leaves
          // forwardedPayment null and throws here.
          mutableMapForwardedPayments.put(key, forwardedPayment.forwarded());
          uniqueKeysInBatch.add(key);
          break;
      }
    }

    // Persist those changes
    preferenceForwardedPayments.set(mutableMapForwardedPayments);
    // Posted only while this task's user is the current user.
    postIfLoggedIn(new ForwardedPaymentManager.OnPaymentsForwarded());

    // Standard queue cleanup
    cleanupAndEnqueue(retryLater, callback, storedPayments,
        uniqueKeysInBatch, excludeLastPayment, lastPaymentInBatch);
  }

  /**
   * Removal runs on the file thread. Rescheduling, the expiry job, notification and callback
   * follow on the main thread, after cleanup has finished.
   */
  private void cleanupAndEnqueue(final boolean doRescheduleTask,
      final SquareCallback<SimpleResponse> callback, final StoredPaymentsQueue storedPayments,
      final Set<String> uniqueKeysInBatch, final boolean excludeLastPayment,
      final StoredPayment lastPaymentInBatch) {
    // Remove all processed payments from the queue.
    fileExecutor.execute(new ErrorCallbackRunnable(callback) {
      @Override protected void doRun(SquareCallback<SimpleResponse> callback) {
        cleanup(storedPayments, uniqueKeysInBatch);
        // Read after cleanup, so it reflects whatever remains in the queue, including retryable
        // and held-back payments.
        final boolean queueIsEmpty = storedPayments.size() == 0;

        mainThread.execute(new ErrorCallbackRunnable(callback) {
          @Override protected void doRun(SquareCallback<SimpleResponse> callback) {
            if (doRescheduleTask) {
              // Some payments need a retry. Re-add this task so they will get processed.
              crossSessionQueue.add(new StoreAndForwardTask(userId, merchantName));
            }

            // If we excluded the last pending payment, schedule a job for when it expires.
            if (excludeLastPayment) {
              // The held-back payment is still in the queue because its key was never sent, so a
              // job is needed to forward it after it expires.
              scheduleTaskWhenPaymentExpired(lastPaymentInBatch);
            }

            // Hide the notification once the queue is empty.
            if (queueIsEmpty) {
              storedPaymentNotifier.hideNotification();
            }

            callback.call(new SimpleResponse(/* success */true));
          }
        });
      }
    });
  }

  /**
   * Returns whether a payment has not completed, has not reached its timeout and is neither a
   * v1 nor a v2 payment.
   */
  boolean isPaymentPendingReceiptInfo(StoredPayment payment) {
    // Example: getTime() = 1,000 gives a deadline of 21,601,000 ms; at or after that clock value
    // the payment is sent even if incomplete.
    return !payment.isPaymentCompleted()
        && clock.getCurrentTimeMillis() < payment.getTime() + PAYMENT_COMPLETED_TIMEOUT_MS
        && !payment.isV1Payment()
        && !payment.isV2Payment();
  }

  /**
   * Removes payments with the given {@code paymentsToCleanup} keys from the head of the
   * {@code queue}.
   */
  void cleanup(StoredPaymentsQueue queue, Set<String> paymentsToCleanup) {
    // Throws when called off the file thread.
    fileThreadEnforcer.enforceOnFileThread("Stored payments should be cleaned up on the file thread");

    TransactionLedgerManager transactionLedger = getUserData().getTransactionLedgerManager();
    transactionLedger.logStoreAndForwardTaskStatus(
        String.format(Locale.US, "Cleaning up %d payments, queue contains %d stored payments",
            paymentsToCleanup.size(), queue.size()));

    // Peek the head entry and remove it while its key is to be cleaned up.
    final Set<String> uniqueKeysInBatch = new HashSet<>(paymentsToCleanup);
    // Only removes from the head and stops at the first head whose key is not in the set. Listed
    // keys that sit behind it stay in the queue for a later run.
    while (queue.size() > 0 && uniqueKeysInBatch.size() > 0) {
      StoredPayment storedPayment = queue.peek();

      String headKey = storedPayment.getUniqueKey();

      if (!uniqueKeysInBatch.contains(headKey)) {
        transactionLedger.logStoreAndForwardTaskStatus("Cannot cleanup head payment: " + headKey);
        break;
      }

      queue.remove();
      uniqueKeysInBatch.remove(headKey);

      getUserData().getTransactionLedgerManager().logStoreAndForwardPaymentProcessed(storedPayment);
      Timber.d("QueueBert: completed payment %s", headKey);

      // If this entry was not completed, also drop a following completed entry with the same key.
      if (!storedPayment.isPaymentCompleted() && queue.size() > 0) {
        final StoredPayment nextPayment = queue.peek();
        if (nextPayment.isPaymentCompleted() && headKey.equals(nextPayment.getUniqueKey())) {
          queue.remove();
        }
      }
    }
    transactionLedger.logStoreAndForwardTaskStatus(
        "Cleanup complete, queue contains " + queue.size() + " stored payments");
  }

  private void scheduleTaskWhenPaymentExpired(StoredPayment storedPayment) {
    // Time left until the payment reaches PAYMENT_COMPLETED_TIMEOUT_MS. Example: getTime() = 1,000
    // and now = 21,000,000 gives 601,000 ms. The delay is negative if the timeout has already
    // passed.
    long delay = storedPayment.getTime() + PAYMENT_COMPLETED_TIMEOUT_MS - clock.getCurrentTimeMillis();
    jobManager.schedule(StoreAndForwardJobCreator.EnqueueStoreAndForwardTaskJob.enqueueTaskRequest(
        delay, userId, merchantName));
  }

  /** Lazily creates the user data for this task's user. */
  private UserData getUserData() {
    // Not synchronized. It is called from both the file thread and the main thread, so two
    // instances can be created if both calls race on first use.
    if (userDataOrNull == null) {
      userDataOrNull = new DefaultUserData();
    }
    return userDataOrNull;
  }

  private class DefaultUserData implements UserData {
    private StoredPaymentsQueue storedPayments;
    private TransactionLedgerManager transactionLedgerManager;

    @Override
    public StoredPaymentsQueue getStoredPayments() {
      // The queue is opened once per UserData from the user's directory through the shared
      // queueCache.
      if (storedPayments == null) {
        File queueTapeFile = Users.getUserDirectory(dataDirectory, userId);
        storedPayments = StoredPaymentsQueue.getStoredPaymentsQueue(queueTapeFile, queueCache);
      }
      return storedPayments;
    }

    @Override
    public TransactionLedgerManager getTransactionLedgerManager() {
      if (transactionLedgerManager == null) {
        transactionLedgerManager = transactionLedgerManagerFactory.create(userId);
      }
      return transactionLedgerManager;
    }
  }

  interface UserData {
    StoredPaymentsQueue getStoredPayments();
    TransactionLedgerManager getTransactionLedgerManager();
  }

  private abstract class ErrorCallbackRunnable implements Runnable {
    private final SquareCallback<SimpleResponse> callback;

    ErrorCallbackRunnable(SquareCallback<SimpleResponse> callback) {
      this.callback = callback;
    }

    /**
     * Final, so every hop catches failures the same way: any throwable from doRun is reported to
     * the callback on the main thread.
     */
    @Override public final void run() {
      try {
        doRun(callback);

      } catch (final Throwable throwable) {
        mainThread.execute(() -> handleCallbackError(callback, throwable));
      }
    }

    protected abstract void doRun(SquareCallback<SimpleResponse> callback);
  }

  /** Batch of {@link StoredPayment}s to send to the server. */
  private static class Batch {
    /**
     * LinkedHashMap keeps first-insertion order. Replacing an existing key keeps its position, but
     * lastUniqueKey still moves to it.
     */
    private final Map<String, StoredPayment> paymentsByKey = new LinkedHashMap<>();
    private String lastUniqueKey = null;
    private boolean includesAllPayments = true;

    void addIfNotFull(StoredPayment storedPayment) {
      final String uniqueKey = storedPayment.getUniqueKey();
      // A full batch still accepts updates for keys it already holds. Skipping any new key marks
      // the batch as not covering the whole queue.
      if (paymentsByKey.size() >= MAX_BATCH_SIZE && !paymentsByKey.containsKey(uniqueKey)) {
        // If we have reached the batch size, ignore any payments that have not already been
        // added to the batch.
        includesAllPayments = false;
      } else {
        // If the batch is not full yet, or if the entry is already in the batch, add / replace
        // the entry.
        Timber.d("QueueBert: found payment %s", uniqueKey);
        paymentsByKey.put(uniqueKey, storedPayment);
        lastUniqueKey = uniqueKey;
      }
    }

    StoredPayment requireLastPayment() {
      // Null means no payment was ever added.
      if (lastUniqueKey == null) {
        throw new AssertionError("lastUniqueKeyInBatch should not be null.");
      }

      return paymentsByKey.get(lastUniqueKey);
    }

    void removeLastPayment() {
      // Once removed, requireLastPayment() returns null, because lastUniqueKey is not cleared.
      paymentsByKey.remove(lastUniqueKey);
    }

    boolean isEmpty() {
      return paymentsByKey.isEmpty();
    }
  }

  /**
   * Wraps an unsuccessful {@link ReceivedResponse} so it can be thrown.
   */
  private static class QueueRequestException extends RuntimeException {
    private ReceivedResponse<?> receivedResponse;

    QueueRequestException(ReceivedResponse<?> response) {
      this.receivedResponse = response;
    }
  }

  private boolean isUserLoggedOut() {
    // Logged out here means the current user is not this task's user. Throws if userId is null, as
    // in the log copy.
    return !this.userId.equals(currentUserId.get());
  }

  private void postIfLoggedIn(Object event) {
    if (!isUserLoggedOut()) {
      bus.post(event);
    }
  }

  @Override public void inject(QueueRootModule.Component component, MortarScope mortarScope) {
    component.inject(this);
  }
}
