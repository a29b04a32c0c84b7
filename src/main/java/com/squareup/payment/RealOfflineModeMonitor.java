/*
 * Tracks whether the register is in offline (store-and-forward) mode from two signals: the
 * device's internet state, and a status-endpoint ping that runs only while the service is treated
 * as unavailable. Offline mode holds when an internet outage is recorded and not ignored, or when
 * the current ServiceState reports unavailable. The ServiceState subclasses form a small state
 * machine, and each one's init starts, restarts or stops pinging. Each ping runs its check on the
 * executor and hands the result back through mainThread, where work from a stale task is dropped
 * by comparing it with pingTask. A flip in offline mode is posted to the event sink and the
 * offlineMode relay, and leaving offline mode starts the queue service; when store-and-forward is
 * disabled in settings, each update forces the online state instead.
 */
package com.squareup.payment;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.badbus.BadBus;
import com.squareup.badbus.BadEventSink;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.ConnectivityMonitorKt;
import com.squareup.connectivity.InternetState;
import com.squareup.connectivity.check.ConnectivityCheck;
import com.squareup.mortar.MortarScopes;
import com.squareup.payment.offline.StoreAndForwardKeys;
import com.squareup.protos.common.Money;
import com.squareup.queue.QueueServiceStarter;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.executor.MainThread;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

import mortar.MortarScope;

class RealOfflineModeMonitor implements OfflineModeMonitor {

  /**
   * Delay before the next ping once a result has arrived, so while the service is unavailable the
   * endpoint is checked about every 10 seconds.
   */
  static final int PING_PERIOD_MS = 10 * 1000;

  private final BadEventSink eventSink;
  private final AccountStatusSettings settings;
  private final ConnectivityMonitor connectivityMonitor;
  private final Executor executor;
  private final MainThread mainThread;
  private final StoreAndForwardKeys storeAndForwardKeys;
  private final Lazy<Transaction> transactionLazy;
  private final QueueServiceStarter queueServiceStarter;
  private final ConnectivityCheck connectivityCheck;

  /**
   * Last connectivity passed to setInternetState; it starts false, so the monitor assumes internet
   * until told otherwise.
   */
  private boolean internetUnavailable;
  /**
   * True while a recorded outage must not put the register offline, because store-and-forward keys
   * are missing or a tender blocks entry; isInOfflineMode then disregards internetUnavailable.
   */
  private boolean internetUnavailableIgnored;

  /**
   * Current ping Runnable, or null when not pinging; in-flight work compares its captured task
   * with this field by identity and gives up when that task was stopped or replaced.
   */
  private PingTask pingTask;
  private ServiceState serviceState = new OnlineState();

  private static final boolean CONNECTED_TO_INTERNET = true;
  private static final boolean FIRE_EVENT = true;
  private static final boolean NO_FIRE_EVENT = false;

  /**
   * Starts at false and receives every value passed to postOfflineModeEvent, including the
   * unconditional resync from activityResumed.
   */
  private BehaviorRelay<Boolean> offlineMode = BehaviorRelay.createDefault(false);

  @Inject RealOfflineModeMonitor(
      BadEventSink eventSink, AccountStatusSettings settings, ConnectivityMonitor connectivityMonitor,
      Executor executor, MainThread mainThread, StoreAndForwardKeys storeAndForwardKeys,
      Lazy<Transaction> transactionLazy, QueueServiceStarter queueServiceStarter,
      ConnectivityCheck connectivityCheck) {
    this.eventSink = eventSink;
    this.settings = settings;
    this.connectivityMonitor = connectivityMonitor;
    this.executor = executor;
    this.mainThread = mainThread;
    this.storeAndForwardKeys = storeAndForwardKeys;
    this.transactionLazy = transactionLazy;
    this.queueServiceStarter = queueServiceStarter;
    this.connectivityCheck = connectivityCheck;
  }

  /**
   * startWith(Unit) lets the first internet state through before settings ever load, and each
   * later settings emission replays the latest internet state, so a store-and-forward toggle is
   * re-evaluated; the subscription is disposed when the scope exits.
   */
  @Override
  public void onEnterScope(MortarScope scope) {
    // Reset and start the ping service. Detect Offline as soon as possible when app launches.
    // Also resets connectivity state when settings changes.
    MortarScopes.disposeOnExit(scope,
        Observable.combineLatest(
            RxConvertKt.asObservable(connectivityMonitor.internetState(), EmptyCoroutineContext.INSTANCE),
            settings.settingsAvailable().startWith(Unit.INSTANCE),
            (state, success) -> state).subscribe(
            internetState -> setInternetStateIfEnabled(internetState == InternetState.CONNECTED,
                FIRE_EVENT)));
  }

  /**
   * A method call to stop the possible ongoing connectivity ping task to server.
   */
  @Override
  public void onExitScope() {
    stopPingingService();
  }

  /**
   * Updates state without firing, then always posts the current value, so listeners receive it
   * even when nothing changed.
   */
  @Override public void activityResumed() {
    setInternetStateIfEnabled(ConnectivityMonitorKt.isConnectedRightNow(connectivityMonitor), NO_FIRE_EVENT);
    // Resync the offline mode state.
    postOfflineModeEvent(isInOfflineMode());
  }

  private void postOfflineModeEvent(boolean offlineMode) {
    eventSink.post(new OfflineModeMonitor.OfflineModeChangeEvent(offlineMode));
    this.offlineMode.accept(offlineMode);
  }

  /**
   * Reads the monitor directly rather than internetUnavailable, so it can disagree with
   * isInOfflineMode, for example while an outage is ignored.
   */
  @Override public boolean isConnectedToInternet() {
    return ConnectivityMonitorKt.isConnectedRightNow(connectivityMonitor);
  }

  /**
   * Example: internet lost while keys are missing sets internetUnavailableIgnored, so this stays
   * false unless the service state is unavailable.
   */
  @Override public boolean isInOfflineMode() {
    return (internetUnavailable && !internetUnavailableIgnored) || serviceState.isUnavailable();
  }

  /**
   * Payments go through Orders only when store-and-forward is off (a payment that may have to be
   * stored offline goes over bills), so Orders are supported exactly when offline mode is disabled.
   */
  @Override public boolean supportsOrders() {
    return isDisabled();
  }

  /** Chip payments can be taken offline only where EMV store-and-forward is enabled. */
  @Override public boolean supportsEmvOffline() {
    return settings.canUseEmvStoreAndForward();
  }

  @Override public boolean isInOfflineModeWithEmvSupported() {
    return isInOfflineMode() && supportsEmvOffline();
  }

  /**
   * With no single transaction limit set, any amount is allowed; otherwise the amount due may be at
   * most the limit (the rule of Transaction.isOfflineTransactionLimitExceeded).
   */
  @Override public boolean isUnderOfflineTransactionLimit(long amountDue) {
    Money limit = settings.getStoreAndForwardSettings().getSingleTransactionLimit();
    // Example: with a limit of 5000, an amountDue of 5000 passes and 5001 does not.
    return limit == null || amountDue <= limit.amount;
  }

  /**
   * Always passes a new OfflineState, so its init runs and starts pinging (a no-op when already
   * pinging); the event fires only if the mode flips.
   */
  @Override public void enterOfflineMode() {
    setServiceState(isInOfflineMode(), new OfflineState(), FIRE_EVENT);
  }

  /**
   * Each CartChanged event re-checks connectivity; the caller owns the returned Disposable.
   */
  @Override public Disposable registerOnBus(BadBus bus) {
    return bus.events(OrderEntryEvents.CartChanged.class)
        .subscribe(ignored -> onPaymentChanged());
  }

  void onPaymentChanged() {
    // Look for internet connection if payment not started.
    if (transactionLazy.get().getPayment() == null) {
      setInternetStateIfEnabled(ConnectivityMonitorKt.isConnectedRightNow(connectivityMonitor), FIRE_EVENT);
    }
  }

  /**
   * Check the Encryptor has All keys ready for store and forward feature.
   */
  @Override public void checkEncryptor() {
    // With any key missing, a current outage is marked ignored and a new OnlineState replaces the
    // service state, which stops pinging; with all keys present nothing changes.
    if (!storeAndForwardKeys.hasAllKeys()) {
      boolean wasInOfflineMode = isInOfflineMode();
      if (internetUnavailable) {
        internetUnavailableIgnored = true;
      }
      setServiceState(wasInOfflineMode, new OnlineState(), FIRE_EVENT);
    }
  }

  @Override public Observable<Boolean> offlineMode() {
    return offlineMode;
  }

  private void setInternetStateIfEnabled(boolean internetAvailable, boolean fireEvent) {
    // Returns early when store-and-forward is disabled, after the gate has already forced the
    // online state.
    if (forceOnlineIfDisabled(fireEvent)) {
      return;
    }
    setInternetState(internetAvailable, fireEvent);
  }

  /**
   * Internet connectivity can change, by WIFI on/off, or lose/regain 3G/4G connection.
   */
  private void setInternetState(boolean internetAvailable, boolean fireEvent) {
    // Captured before the flag changes, so the event check at the end compares the mode before and
    // after.
    boolean wasInOfflineMode = isInOfflineMode();

    internetUnavailable = !internetAvailable;
    if (internetUnavailable) {
      Payment payment = transactionLazy.get().getPayment();
      boolean activeTenderPreventsGoingOffline =
          payment != null && payment.blockOfflineModeEntry();
      // Ignore the startup case offline mode is not enabled
      // If the Store and forward keys are not ready, goes to online mode always.
      if (!wasInOfflineMode && (activeTenderPreventsGoingOffline || !storeAndForwardKeys.hasAllKeys())) {
        internetUnavailableIgnored = true;
        return;
      }
      // Firing is left to the single check at the end of the method.
      setServiceState(wasInOfflineMode, new OfflineState(), NO_FIRE_EVENT);
    } else {
      // Connectivity is back: if pinging, start a fresh ping now instead of waiting out the delay;
      // if not pinging, nothing starts.
      restartPingingService(true);
    }
    // Reached after recording either an outage or a recovery, so any earlier ignore no longer
    // applies.
    internetUnavailableIgnored = false;

    if (fireEvent) fireOfflineModeEventIfChanged(wasInOfflineMode);
  }

  private void recordServiceAvailable(boolean fireEvent) {
    // The gate uses FIRE_EVENT whatever the fireEvent argument is; that argument is only handed to
    // the state's method.
    if (forceOnlineIfDisabled(FIRE_EVENT)) {
      return;
    }

    boolean wasInOfflineMode = isInOfflineMode();
    setServiceState(wasInOfflineMode, serviceState.recordServiceAvailable(fireEvent), FIRE_EVENT);
  }

  private void recordServiceUnavailable(boolean fireEvent) {
    // Same gate and flow as recordServiceAvailable, asking the state for its successor after a
    // failed ping.
    if (forceOnlineIfDisabled(FIRE_EVENT)) {
      return;
    }

    boolean wasInOfflineMode = isInOfflineMode();
    setServiceState(wasInOfflineMode, serviceState.recordServiceUnavailable(fireEvent), FIRE_EVENT);
  }

  private void setServiceState(boolean wasInOfflineMode, ServiceState serviceState,
      boolean fireEvent) {
    // init runs only for a different instance; a state that returns this stays put without
    // re-running init.
    if (serviceState != this.serviceState) {
      this.serviceState = serviceState;
      serviceState.init();
    }
    if (fireEvent) fireOfflineModeEventIfChanged(wasInOfflineMode);
  }

  private void startPingingService() {
    // Keeps at most one ping chain; the first ping is posted to the main thread right away.
    if (pingTask != null) {
      return;
    }
    pingTask = new PingTask();
    mainThread.execute(pingTask);
  }

  private void restartPingingService(boolean onlyIfPinging) {
    // true restarts only an existing chain, while false always starts one; the fresh PingTask
    // makes results from the old task stale.
    if (!onlyIfPinging || pingTask != null) {
      stopPingingService();
      startPingingService();
    }
  }

  @Override public void pingImmediatelyIfOffline() {
    restartPingingService(true);
  }

  private void stopPingingService() {
    if (pingTask != null) {
      // The stale-task checks rely on this field being nulled.
      mainThread.cancel(pingTask);
      pingTask = null;
    }
  }

  /** Will abort if {@link #stopPingingService} has been called. */
  private void reschedulePing() {
    // No-op once stopped, so a stopped chain ends here.
    if (pingTask != null) {
      mainThread.executeDelayed(pingTask, PING_PERIOD_MS);
    }
  }

  private void doPing() {
    // Captured before switching to the executor so the identity checks below can drop work from a
    // task that was stopped or replaced meanwhile.
    final PingTask activeTask = pingTask;
    executor.execute(() -> {
      // Pinging was stopped or restarted in the meantime. If so, don't do anything.
      if (activeTask != pingTask) {
        return;
      }
      // Will attempt to re-ping once internet connectivity reappears.
      if (internetUnavailable) {
        // Without internet the endpoint is not checked, but the chain keeps ticking every
        // PING_PERIOD_MS, first re-checking on the main thread that the task is still current.
        mainThread.execute(() -> {
          if (activeTask == pingTask) {
            reschedulePing();
          }
        });
        return;
      }
      boolean isServiceAvailable = connectivityCheck.checkStatusEndpoint();

      // The result goes back to the main thread together with the task that produced it.
      mainThread.execute(new RecordAvailabilityTask(activeTask, isServiceAvailable));
    });
  }

  class PingTask implements Runnable {

    @Override public void run() {
      doPing();
    }
  }

  class RecordAvailabilityTask implements Runnable {

    private final PingTask initiatingTask;
    private final boolean available;

    RecordAvailabilityTask(PingTask initiatingTask, boolean available) {
      this.initiatingTask = initiatingTask;
      this.available = available;
    }

    @Override public void run() {
      // If we've stopped pinging, or started pinging again with another task, eject.
      if (initiatingTask != pingTask) {
        return;
      }

      // Tentatively reschedule ping service
      reschedulePing();

      if (available) {
        recordServiceAvailable(FIRE_EVENT);
      } else {
        recordServiceUnavailable(FIRE_EVENT);
      }
    }
  }

  private void fireOfflineModeEventIfChanged(boolean wasInOfflineMode) {
    if (wasInOfflineMode != isInOfflineMode()) {
      postOfflineModeEvent(isInOfflineMode());

      // The queue service starts only on the offline-to-online flip.
      if (wasInOfflineMode) {
        queueServiceStarter.start("offline mode changed");
      }
    }
  }

  /** Always go online and fire the event if is not enabled. */
  private boolean forceOnlineIfDisabled(boolean fireEvent) {
    // setInternetState(true) clears any outage and restarts pinging if it is active, then any
    // non-online state is replaced; returning true tells the caller to skip its own update.
    if (isDisabled()) {
      setInternetState(CONNECTED_TO_INTERNET, fireEvent);
      if (!(serviceState instanceof OnlineState)) {
        setServiceState(isInOfflineMode(), new OnlineState(), fireEvent);
      }
      return true;
    }
    return false;
  }

  private boolean isDisabled() {
    // Read from settings on each call, so a settings change takes effect on the next update.
    return !settings.getStoreAndForwardSettings().isStoreAndForwardEnabled();
  }

  private boolean hasPaymentBlockingOfflineModeExit() {
    Payment payment = transactionLazy.get().getPayment();
    return payment != null && payment.blockOfflineModeExit();
  }

  private class OnlineState extends ServiceState {

    @Override public void init() {
      stopPingingService();
    }
  }

  /**
   * Leaving offline mode takes two successful pings in a row: the first moves Offline to
   * GoingOnline, and the second moves to Online or Waiting. A failed ping keeps Offline, because
   * the inherited method returns this.
   */
  private class OfflineState extends ServiceState {

    @Override public ServiceState recordServiceAvailable(boolean fireEvent) {
      return new GoingOnlineState();
    }

    @Override public void init() {
      startPingingService();
    }

    @Override public boolean isUnavailable() {
      return true;
    }
  }

  private class GoingOnlineState extends ServiceState {

    @Override public ServiceState recordServiceAvailable(boolean fireEvent) {
      // Stay unavailable until a payment that blocks leaving offline mode has completed.
      if (hasPaymentBlockingOfflineModeExit()) {
        return new WaitingForPaymentToCompleteState();
      }
      return new OnlineState();
    }

    @Override public ServiceState recordServiceUnavailable(boolean fireEvent) {
      // A failure during confirmation drops back to Offline.
      return new OfflineState();
    }

    @Override public void init() {
      // Starts a ping right away even if none was running, so the confirming ping does not wait
      // PING_PERIOD_MS.
      restartPingingService(false);
    }

    @Override public boolean isUnavailable() {
      return true;
    }
  }

  /**
   * Instead of pinging, polls every CHECK_INTERVAL_MILLIS until the blocking payment is gone, and
   * stays unavailable meanwhile.
   */
  private class WaitingForPaymentToCompleteState extends ServiceState {
    static final long CHECK_INTERVAL_MILLIS = 250;

    @Override public ServiceState recordServiceAvailable(boolean fireEvent) {
      if (hasPaymentBlockingOfflineModeExit()) {
        scheduleRecordServiceAvailable();
        // Returning this skips init, so the next poll is scheduled here instead.
        return this;
      }
      return new OnlineState();
    }

    @Override public void init() {
      stopPingingService();
      scheduleRecordServiceAvailable();
    }

    private void scheduleRecordServiceAvailable() {
      // The delayed call goes through the outer recordServiceAvailable, so it passes the disabled
      // gate and fires an event on reaching Online; it runs against whatever state is current at
      // that time.
      mainThread.executeDelayed(() -> recordServiceAvailable(NO_FIRE_EVENT), CHECK_INTERVAL_MILLIS);
    }

    @Override public boolean isUnavailable() {
      return true;
    }
  }

  /**
   * Defaults: no init work, ping results ignored by returning itself, and reported as available.
   */
  private static class ServiceState {

    public void init() {
    }

    public ServiceState recordServiceAvailable(boolean fireEvent) {
      return this;
    }

    public ServiceState recordServiceUnavailable(boolean fireEvent) {
      return this;
    }

    public boolean isUnavailable() {
      return false;
    }
  }
}
