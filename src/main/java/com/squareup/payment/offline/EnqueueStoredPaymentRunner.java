/*
 * Listens, while its Mortar scope is alive, for EnqueueStoredPayment events on the bus and handles
 * each payment in two steps. First it writes the payment to the stored-payments queue on the file
 * executor. Then, on the main thread, it adds a StoreAndForwardTask to the retrofit queue and logs
 * the payment in the transaction ledger. A progress popup stays up while runningJobsCount is above
 * zero. On a fresh load it also repairs the case where payments sit on disk but no forwarding task
 * is queued.
 */
package com.squareup.payment.offline;

import android.os.Bundle;
import android.view.View;

import com.squareup.badbus.BadBus;
import com.squareup.caller.ProgressPopup;
import com.squareup.flowlegacy.NoResultPopupPresenter;
import com.squareup.logging.RemoteLog;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.queue.StoredPaymentsQueue;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.FileThread;
import com.squareup.thread.executor.MainThread;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/**
 * Persists stored payments to the {@linkplain StoredPaymentsQueue stored payments queue} and
 * enqueues a {@linkplain StoreAndForwardTask task} to forward them.
 */
public class EnqueueStoredPaymentRunner extends ViewPresenter<View> {

    /**
     * Shown when the job count goes from 0 to 1 and dismissed when it drops back to 0, so
     * overlapping jobs share one popup.
     */
    public final NoResultPopupPresenter<ProgressPopup.Progress> showsProgress = new NoResultPopupPresenter<>();

    private final BadBus badBus;
    private final Executor fileThread;
    private final MainThread mainThread;
    private final AccountStatusSettings settings;
    private final String userId;
    private final StoredPaymentsQueue storedPayments;
    private final RetrofitQueue storeAndForwardQueue;
    private final TransactionLedgerManager transactionLedgerManager;

    /**
     * Number of run calls whose done has not yet happened; for example two quick run calls make it
     * 2, and the popup is dismissed only after the second done.
     */
    private int runningJobsCount;

    @Inject EnqueueStoredPaymentRunner(final BadBus badBus,
                                       @FileThread final Executor fileThread,
                                       final MainThread mainThread,
                                       final AccountStatusSettings settings,
                                       final String userId,
                                       final StoredPaymentsQueue storedPayments,
                                       final RetrofitQueue storeAndForwardQueue,
                                       final TransactionLedgerManager transactionLedgerManager) {
        this.badBus = badBus;
        this.fileThread = fileThread;
        this.mainThread = mainThread;
        this.settings = settings;
        this.userId = userId;
        this.storedPayments = storedPayments;
        this.storeAndForwardQueue = storeAndForwardQueue;
        this.transactionLedgerManager = transactionLedgerManager;
    }

    @Override protected void onEnterScope(final MortarScope scope) {
        super.onEnterScope(scope);

        // Tying the subscription to the scope means events posted after the scope exits are no
        // longer turned into run calls.
        MortarScopes.disposeOnExit(scope,
                badBus.events(StoreAndForwardPaymentService.EnqueueStoredPayment.class)
                        .subscribe(EnqueueStoredPaymentRunner.this::onEnqueueStoredPayment));
    }

    @Override protected void onLoad(final Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // A non-null bundle means the view is being restored rather than loaded fresh, so the
        // dangling check is skipped in that case.
        if (savedInstanceState == null) {
            enqueueTaskForDanglingStoredPayment();
        }

        // With no jobs in flight at load time, any progress popup still showing is dismissed.
        if (runningJobsCount == 0) {
            showsProgress.dismiss();
        }
    }

    private void onEnqueueStoredPayment(final StoreAndForwardPaymentService.EnqueueStoredPayment event) {
        run(event.payment);
    }

    void run(final StoredPayment storedPayment) {
        runningJobsCount++;
        // Only the 0 to 1 transition shows the popup; later concurrent jobs just raise the count.
        if (runningJobsCount == 1) {
            showsProgress.show(new ProgressPopup.Progress(""));
        }

        // Grab the username on the main thread.
        final String userName = settings.getUserSettings().getName();

        // The task is queued only after this write has run, so the forwarding task always follows
        // a payment already in the stored queue.
        fileThread.execute(() -> {
            // Persist the stored payload to disk.
            // This step must be performed on the file thread.
            storedPayments.add(storedPayment);

            // Queue insertion and done run on the main thread, so the counter decrement and the
            // popup dismissal happen there.
            mainThread.execute(() -> {
                // Add a task to the task queue to forward the payload to our server.
                storeAndForwardQueue.add(new StoreAndForwardTask(userId, userName));
                done(storedPayment);
            });
        });
    }

    /**
     * Checks whether we have stored payments in the file queue,
     * but none in the task queue, and if so enqueues a task to forward them.
     */
    public void enqueueTaskForDanglingStoredPayment() {
        // If any task is already queued, nothing is added; only the empty-task-queue case is
        // repaired.
        if (storeAndForwardQueue.size() > 0) {
            return;
        }

        // Grab the username on the main thread.
        final String userName = settings.getUserSettings().getName();

        fileThread.execute(() -> {
            // The stored queue size is read on the file executor, matching where run writes to it.
            final int danglingPayments = storedPayments.size();
            if (danglingPayments == 0) {
                return;
            }

            mainThread.execute(() -> {
                storeAndForwardQueue.add(new StoreAndForwardTask(userId, userName));
                // Logs the count with a synthetic exception, for example 3 stored payments gives
                // "3 dangling payments".
                RemoteLog.w(new IllegalStateException("Dangling stored payments"),
                        danglingPayments + " dangling payments");
            });
        });
    }

    public void done(StoredPayment storedPayment) {
        // Pairs with the increment in run; dismissal at zero mirrors the show at one.
        runningJobsCount--;
        if (runningJobsCount == 0) {
            showsProgress.dismiss();
        }

        // The ledger entry is written for every payment, whether or not other jobs are still
        // running.
        transactionLedgerManager.logStoreAndForwardPaymentEnqueued(storedPayment);
    }

}
