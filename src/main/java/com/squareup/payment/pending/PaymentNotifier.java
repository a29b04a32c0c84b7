/*
 * Keeps one cached count of payments not yet forwarded and turns it into a shown or hidden
 * notification. On scope entry it registers a PaymentNotifierJobCreator and subscribes to four
 * combined streams. Each emission recomputes the cached count, and it refreshes the notification
 * only while the queues are conformed. Two other paths call updateNotification with whatever count
 * was last cached: TaskRequiresRetry events from the bus and the scheduled update job. Until the
 * combined stream first emits, the int count stays at its default of 0, so those paths hide the
 * notification.
 */
package com.squareup.payment.pending;

import android.app.Application;

import com.squareup.account.LoggedInStatusProvider;
import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;
import com.squareup.badbus.BadBus;
import com.squareup.badbus.BadBusRegistrant;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.InternetState;
import com.squareup.notifications.PendingPaymentNotifier;
import com.squareup.queue.QueueService;
import com.squareup.queue.redundant.QueueConformerWatcher;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Rx2Tuples;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

import static java.util.concurrent.TimeUnit.DAYS;

/**
 * Shows or hides a notification for payments that have not yet been forwarded to the server.
 *
 * The cadence for updating the notification is managed by {@link PaymentNotifierJobCreator}.
 *
 * The notification is also updated when a queued task requires a retry, and whenever the
 * pending payment counts or connectivity change while the queues are conformed.
 */
public class PaymentNotifier implements BadBusRegistrant, Scoped {
  /**
   * Two days in milliseconds: 2 × 86,400,000 = 172,800,000.
   */
  public static final long PAYMENT_EXPIRATION_THRESHOLD_MS = DAYS.toMillis(2);
  private final Application appContext;
  private final ConnectivityMonitor connectivityMonitor;
  private final MainThread mainThread;
  private final BackgroundJobNotificationManager jobNotificationManager;
  private final BackgroundJobManager jobManager;
  private final PendingTransactionsStore pendingTransactionsStore;
  private final QueueConformerWatcher queueConformerWatcher;
  private final PendingPaymentNotifier pendingPaymentNotifier;
  private final LoggedInStatusProvider loggedInStatusProvider;
  /**
   * Written only by the combined subscription in onEnterScope and read by updateNotification; it
   * is the one piece of state that the bus, job and stream paths share.
   */
  private int nonForwardedPendingPaymentsCount;

  @Inject public PaymentNotifier(
      Application appContext,
      ConnectivityMonitor connectivityMonitor,
      MainThread mainThread,
      BackgroundJobNotificationManager jobNotificationManager,
      BackgroundJobManager jobManager,
      PendingTransactionsStore pendingTransactionsStore,
      QueueConformerWatcher queueConformerWatcher,
      PendingPaymentNotifier pendingPaymentNotifier,
      LoggedInStatusProvider loggedInStatusProvider) {
    this.appContext = appContext;
    this.connectivityMonitor = connectivityMonitor;
    this.mainThread = mainThread;
    this.jobNotificationManager = jobNotificationManager;
    this.jobManager = jobManager;
    this.pendingTransactionsStore = pendingTransactionsStore;
    this.queueConformerWatcher = queueConformerWatcher;
    this.pendingPaymentNotifier = pendingPaymentNotifier;
    this.loggedInStatusProvider = loggedInStatusProvider;
  }

  /**
   * Each TaskRequiresRetry event refreshes the notification from the cached count. The returned
   * Disposable lets the bus owner end the subscription.
   */
  @Override public Disposable registerOnBus(BadBus bus) {
    return bus.events(QueueService.TaskRequiresRetry.class)
        .subscribe(retry -> onTaskRequiresRetry());
  }

  private void onTaskRequiresRetry() {
    this.updateNotification();
  }

  @Override public void onEnterScope(MortarScope scope) {
    scope.register(new PaymentNotifierJobCreator(appContext,
        mainThread,
        jobNotificationManager,
        jobManager,
        this,
        loggedInStatusProvider));

    // combineLatest waits until all four sources have emitted once, then fires on any change with
    // the latest value of each. disposeOnExit ties the subscription to this scope, which is why
    // onExitScope has nothing to clean up. The internet state comes from a coroutine stream and is
    // converted to an Rx Observable here.
    MortarScopes.disposeOnExit(scope,
        Observable.combineLatest(pendingTransactionsStore.smoothedAllPendingTransactionsCount(),
            pendingTransactionsStore.smoothedRipenedAllPendingTransactionsCount(),
            RxConvertKt.asObservable(connectivityMonitor.internetState(), EmptyCoroutineContext.INSTANCE),
            queueConformerWatcher.queuesConformed(),
            Rx2Tuples.toQuartet()
        )
            .subscribe(
                Rx2Tuples.expandQuartet((allPendingPaymentCount, ripenedPendingPaymentCount, internetState,
                    queuesConformed) -> {
                  // When connected, only ripened payments count as not yet forwarded; in any other
                  // internet state, every pending payment does. Example: 5 pending and 2 ripened
                  // gives 2 when CONNECTED and 5 otherwise.
                  boolean networkAccessible = internetState == InternetState.CONNECTED;
                  nonForwardedPendingPaymentsCount =
                      networkAccessible ? ripenedPendingPaymentCount : allPendingPaymentCount;

                  // While the queues are not conformed, the new count is still cached, so a later
                  // retry event or job run shows it.
                  if (queuesConformed) updateNotification();
                  return Unit.INSTANCE;
                })));
  }

  @Override public void onExitScope() {
  }

  public void updateNotification() {
    // A count of 0 or less hides the notification; any positive count is passed on to be shown.
    int count = nonForwardedPendingPaymentsCount;
    if (count > 0) {
      pendingPaymentNotifier.showNotification(count);
    } else {
      pendingPaymentNotifier.hideNotification();
    }
  }
}
