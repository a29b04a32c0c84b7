/*
 * Starts and stops the services that live for one logged-in session, driven by Mortar's enter and
 * exit callbacks. On entry it subscribes bus listeners into one CompositeDisposable and registers
 * many services with the scope so Mortar runs their own lifecycle hooks. It then emits the
 * logged-in signal, starts the queue service and logs headset insert and removal events. On exit
 * it shuts down the executor, restarts the queue service under a logged-out label, closes queues
 * and stores, cancels notifications, disposes the bus subscriptions and clears the image cache.
 */
package com.squareup;

import android.app.NotificationManager;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.account.ServerClock;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterReaderName;
import com.squareup.autocapture.AutoCaptureJobCreator;
import com.squareup.autocapture.AutoCaptureTimerStarter;
import com.squareup.badbus.BadBus;
import com.squareup.badbus.BadBusRegistrant;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.DipperEventHandler;
import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.dagger.ForScope;
import com.squareup.dagger.LoggedInScope;
import com.squareup.log.terminal.ReaderEventBusBoy;
import com.squareup.merchantimages.CuratedImage;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.ReaderEarlyPowerupOpportunist;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.offline.ForwardedPaymentManager;
import com.squareup.payment.offline.QueueBertPublicKeyManager;
import com.squareup.payment.pending.PendingTransactionsStore;
import com.squareup.permissions.EmployeeManagementModeDecider;
import com.squareup.print.PrintJobQueue;
import com.squareup.print.PrinterScoutScheduler;
import com.squareup.queue.QueueServiceStarter;
import com.squareup.queue.redundant.PendingCapturesQueueConformer;
import com.squareup.queue.redundant.StoredPaymentsQueueConformer;
import com.squareup.queue.redundant.TasksQueueConformer;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.sqlite.PendingCapturesSqliteQueue;
import com.squareup.safetynet.SafetyNetRunner;
import com.squareup.thread.executor.StoppableSerialExecutor;
import com.squareup.tickets.Tickets;
import com.squareup.wavpool.swipe.HeadsetConnectionListener;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.com.squareup.picasso.Cache;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Lifetime controller and owner for services that run while the user is logged in.
 */
public class LoggedInScopeRunner implements Scoped, LoggedInScopeNotifier {
  /**
   * Extra bus registrants from outside this class. The list is read once per scope entry, and each
   * item is registered on the root bus like the built-in ones.
   */
  public interface AdditionalBusServices {
    List<BadBusRegistrant> get();
  }

  /**
   * PublishRelay keeps no replay, so subscribers that attach after onEnterScope has emitted miss
   * that signal. A relay never errors or completes.
   */
  private final PublishRelay<Unit> onLoggedIn = PublishRelay.create();

  /**
   * Holds the bus and swipe-bus subscriptions made on entry. clear() on exit disposes them but
   * leaves the container usable, so a later entry on the same instance can add to it again.
   */
  private final CompositeDisposable loggedInSubs = new CompositeDisposable();
  private final BadBus rootBus;
  private final DipperEventHandler dipperEventHandler;
  private final CardReaderPowerMonitor cardReaderPowerMonitor;
  private final ActiveCardReader activeCardReader;
  private final DippedCardTracker dippedCardTracker;
  private final ReaderEarlyPowerupOpportunist readerEarlyPowerupOpportunist;
  private final ForwardedPaymentManager forwardedPaymentManager;
  private final NotificationManager notificationManager;
  private final PendingTransactionsStore pendingTransactionsStore;
  private final Cache picassoMemoryCache;
  private final TransactionLedgerManager transactionLedgerManager;
  private final RetrofitQueue tasks;
  private final PaymentCounter paymentCounter;
  private final RetrofitQueue pendingCaptures;
  private final PrinterScoutScheduler printerScoutScheduler;
  private final Tickets.InternalTickets tickets;
  private final ServerClock serverClock;
  private final StoppableSerialExecutor loggedInExecutor;
  private final PrintJobQueue printJobQueue;
  private final OfflineModeMonitor offlineModeMonitor;
  private final EmployeeManagementModeDecider employeeManagementModeDecider;
  private final SafetyNetRunner safetyNetRunner;
  private final CuratedImage curatedImage;
  private final QueueBertPublicKeyManager queueBertPublicKeyManager;
  private final QueueServiceStarter queueServiceStarter;
  private final AutoCaptureJobCreator autoCaptureJobCreator;
  private final AutoCaptureTimerStarter autoCaptureTimerStarter;
  private final StoredPaymentsQueueConformer storedPaymentsQueueConformer;
  private final PendingCapturesQueueConformer pendingCapturesQueueConformer;
  private final TasksQueueConformer tasksQueueConformer;
  private final PendingCapturesSqliteQueue.PendingCapturesLogger pendingCapturesLogger;
  private final Analytics analytics;
  private final HeadsetConnectionListener headsetConnectionListener;
  private final ReaderEventBusBoy readerBusBoy;
  private final ApiUrlSelector.LoggedInUrlMonitor loggedInUrlMonitor;
  private final AdditionalBusServices additionalBusServices;
  private final Set<Scoped> additionalServices;
  private final ContinuousLocationMonitor locationMonitor;
  private final BuyerLocaleOverride buyerLocaleOverride;

  /**
   * Only stores dependencies; no service starts until Mortar calls onEnterScope.
   */
  @Inject
  LoggedInScopeRunner(
      Analytics analytics,
      BadBus rootBus,
      DipperEventHandler dipperEventHandler,
      CardReaderPowerMonitor cardReaderPowerMonitor,
      ActiveCardReader activeCardReader,
      DippedCardTracker dippedCardTracker,
      ReaderEarlyPowerupOpportunist readerEarlyPowerupOpportunist,
      ForwardedPaymentManager forwardedPaymentManager,
      NotificationManager notificationManager,
      PendingTransactionsStore pendingTransactionsStore,
      Cache picassoMemoryCache,
      TransactionLedgerManager transactionLedgerManager,
      RetrofitQueue tasks,
      PaymentCounter paymentCounter,
      RetrofitQueue pendingCaptures,
      PrinterScoutScheduler printerScoutScheduler,
      Tickets.InternalTickets tickets,
      ServerClock serverClock,
      @ForScope(LoggedInScope.class) StoppableSerialExecutor loggedInExecutor,
      PrintJobQueue printJobQueue,
      OfflineModeMonitor offlineModeMonitor,
      EmployeeManagementModeDecider employeeManagementModeDecider,
      SafetyNetRunner safetyNetRunner,
      CuratedImage curatedImage,
      QueueBertPublicKeyManager queueBertPublicKeyManager,
      QueueServiceStarter queueServiceStarter,
      AutoCaptureJobCreator autoCaptureJobCreator,
      AutoCaptureTimerStarter autoCaptureTimerStarter,
      StoredPaymentsQueueConformer storedPaymentsQueueConformer,
      PendingCapturesQueueConformer pendingCapturesQueueConformer,
      TasksQueueConformer tasksQueueConformer,
      PendingCapturesSqliteQueue.PendingCapturesLogger pendingCapturesLogger,
      ApiUrlSelector.LoggedInUrlMonitor loggedInUrlMonitor,
      ReaderEventBusBoy readerBusBoy,
      @ForScope(LoggedInScope.class) Set<Scoped> additionalServices,
      AdditionalBusServices additionalBusServices,
      HeadsetConnectionListener headsetConnectionListener,
      ContinuousLocationMonitor locationMonitor,
      BuyerLocaleOverride buyerLocaleOverride) {
    this.rootBus = rootBus;
    this.dipperEventHandler = dipperEventHandler;
    this.cardReaderPowerMonitor = cardReaderPowerMonitor;
    this.activeCardReader = activeCardReader;
    this.dippedCardTracker = dippedCardTracker;
    this.readerEarlyPowerupOpportunist = readerEarlyPowerupOpportunist;
    this.forwardedPaymentManager = forwardedPaymentManager;
    this.notificationManager = notificationManager;
    this.pendingTransactionsStore = pendingTransactionsStore;
    this.picassoMemoryCache = picassoMemoryCache;
    this.transactionLedgerManager = transactionLedgerManager;
    this.tasks = tasks;
    this.paymentCounter = paymentCounter;
    this.pendingCaptures = pendingCaptures;
    this.printerScoutScheduler = printerScoutScheduler;
    this.tickets = tickets;
    this.serverClock = serverClock;
    this.loggedInExecutor = loggedInExecutor;
    this.printJobQueue = printJobQueue;
    this.offlineModeMonitor = offlineModeMonitor;
    this.employeeManagementModeDecider = employeeManagementModeDecider;
    this.safetyNetRunner = safetyNetRunner;
    this.curatedImage = curatedImage;
    this.queueBertPublicKeyManager = queueBertPublicKeyManager;
    this.queueServiceStarter = queueServiceStarter;
    this.autoCaptureJobCreator = autoCaptureJobCreator;
    this.autoCaptureTimerStarter = autoCaptureTimerStarter;
    this.storedPaymentsQueueConformer = storedPaymentsQueueConformer;
    this.pendingCapturesQueueConformer = pendingCapturesQueueConformer;
    this.tasksQueueConformer = tasksQueueConformer;
    this.pendingCapturesLogger = pendingCapturesLogger;
    this.loggedInUrlMonitor = loggedInUrlMonitor;
    this.analytics = analytics;
    this.headsetConnectionListener = headsetConnectionListener;
    this.readerBusBoy = readerBusBoy;
    this.additionalServices = additionalServices;
    this.additionalBusServices = additionalBusServices;
    this.locationMonitor = locationMonitor;
    this.buyerLocaleOverride = buyerLocaleOverride;
  }

  @Override public void onEnterScope(MortarScope scope) {

    // Built-in registrants are registered first. Each registration's disposable is kept in
    // loggedInSubs so exit can undo it.
    registerOnBus(
        Arrays.asList(new BadBusRegistrant[] {
            offlineModeMonitor,
            readerEarlyPowerupOpportunist,
            readerBusBoy}));
    // readerBusBoy also listens on the swipe bus, a second subscription tracked the same way.
    loggedInSubs.add(readerBusBoy.registerOnSwipeBus());

    registerOnBus(additionalBusServices.get());

    // Recomputes the mode once per login, before any of the scoped services below are registered.
    employeeManagementModeDecider.updateMode();

    // Mortar calls each registered service's onEnterScope at registration and its onExitScope when
    // the scope is destroyed. The order of these calls is therefore the start order.
    scope.register(serverClock);
    scope.register(activeCardReader);
    scope.register(dippedCardTracker);
    scope.register(dipperEventHandler);
    scope.register(cardReaderPowerMonitor);
    scope.register(forwardedPaymentManager);
    scope.register(paymentCounter);
    scope.register(curatedImage);
    scope.register(queueBertPublicKeyManager);
    // offlineModeMonitor goes through MortarScopes.registerPlain, the same path used for
    // buyerLocaleOverride and locationMonitor, rather than scope.register.
    MortarScopes.registerPlain(scope, offlineModeMonitor);
    scope.register(autoCaptureJobCreator);
    scope.register(autoCaptureTimerStarter);
    scope.register(pendingTransactionsStore);
    MortarScopes.registerPlain(scope, buyerLocaleOverride);

    // Attestation starts now. Its subscription is disposed when the scope exits, cutting it off if
    // it is still running.
    MortarScopes.disposeOnExit(scope, safetyNetRunner.runSafetyNetAttestation().subscribe());

    scope.register(storedPaymentsQueueConformer);
    scope.register(pendingCapturesQueueConformer);
    scope.register(tasksQueueConformer);

    scope.register(pendingCapturesLogger);
    scope.register(loggedInUrlMonitor);
    MortarScopes.registerPlain(scope, locationMonitor);

    // Contributed services are registered after every built-in one, so they enter once those have
    // started.
    for (Scoped service : additionalServices) {
      scope.register(service);
    }

    // Emitted only after all services are registered, so observers react to a fully started scope.
    onLoggedIn.accept(Unit.INSTANCE);

    // Starts the queue service with a reason label; exit calls the same method with the logged-out
    // label.
    queueServiceStarter.start("Logged in");

    // Disposed on scope exit. Each emission logs one reader event: HEADSET_INSERTED when
    // isReaderConnected() is true, otherwise HEADSET_REMOVED.
    MortarScopes.disposeOnExit(
        scope,
        headsetConnectionListener
            .onHeadsetStateChanged()
            .subscribe(state -> {
              if (state.isReaderConnected()) {
                analytics.logReaderEvent(RegisterReaderName.HEADSET_INSERTED);
              } else {
                analytics.logReaderEvent(RegisterReaderName.HEADSET_REMOVED);
              }
            })
    );
  }

  /**
   * Services registered with the scope get their own exit callbacks from Mortar. This method
   * handles only the objects onEnterScope did not register, plus app-wide cleanup.
   */
  @Override public void onExitScope() {
    // The serial executor is stopped first, before the queue service is restarted and the stores
    // and queues are closed.
    loggedInExecutor.shutdown();
    // start, not stop: the queue service is started again under the logged-out reason.
    queueServiceStarter.start("Logged out");
    tickets.close();
    printJobQueue.close();
    transactionLedgerManager.close();
    pendingCaptures.close();
    tasks.close();
    // cancelAll removes every notification this app has posted, not only those from this session.
    notificationManager.cancelAll();
    // Disposes the bus and swipe-bus subscriptions added in onEnterScope.
    loggedInSubs.clear();
    // Empties the in-memory Picasso cache on logout.
    picassoMemoryCache.clear();
    printerScoutScheduler.shutdown();
  }

  /**
   * Returns the relay typed as an Observable, so callers see only the subscribing side.
   */
  @Override public Observable<Unit> onLoggedIn() {
    return onLoggedIn;
  }

  /**
   * Each registrant's registerOnBus returns a disposable, which is added to loggedInSubs. An empty
   * list adds nothing. The parameter shadows the field of the same name.
   */
  private void registerOnBus(List<BadBusRegistrant> additionalBusServices) {
    for (BadBusRegistrant badBusRegistrant : additionalBusServices) {
      loggedInSubs.add(badBusRegistrant.registerOnBus(rootBus));
    }
  }
}
