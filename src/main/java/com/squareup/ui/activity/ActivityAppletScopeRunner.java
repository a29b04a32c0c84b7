/*
 * Drives the activity applet while its scope is alive. On entry it ties the current bill to the
 * bus and selects the applet. A feature flag then decides whether the enhanced-search loaders and
 * updaters or the legacy history loaders get registered; the tip-count scheduler and tender status
 * cache updater are registered either way. On exit it cancels the cache updater, ends the X2
 * search state, clears pending subscriptions and unsets the full-history permission. It also
 * handles instant-deposit workflow results, keeping their subscriptions in subs so exit can drop
 * them.
 */
package com.squareup.ui.activity;

import com.squareup.activity.AllTransactionsHistoryLoader;
import com.squareup.activity.CachedProcessedTransactionsUpdater;
import com.squareup.activity.CurrentBill;
import com.squareup.activity.DualLoaderUpdater;
import com.squareup.activity.DualTransactionHistoryLoader;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.SearchResultsLoader;
import com.squareup.activity.SelectedTransactionUpdater;
import com.squareup.badbus.BadBus;
import com.squareup.instantdeposit.InstantDepositRunner;
import com.squareup.papersignature.TenderStatusCacheUpdater;
import com.squareup.papersignature.TendersAwaitingTipCountScheduler;
import com.squareup.settings.server.Features;
import com.squareup.ui.instantdeposits.InstantDepositsResultScreen;
import com.squareup.ui.instantdeposits.InstrumentChangedWorkflowRunner;
import com.squareup.ui.settings.SettingsAppletGateway;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

public class ActivityAppletScopeRunner implements Scoped,
    InstrumentChangedWorkflowRunner.InstrumentChangedWorkflowResultHandler {
  private final BadBus bus;
  private final Features features;
  private final CurrentBill currentBill;
  private final ActivityApplet applet;
  private final LegacyTransactionsHistory legacyTransactionsHistory;
  private final AllTransactionsHistoryLoader allTransactionsHistoryLoader;
  private final SearchResultsLoader searchResultsLoader;
  private final DualTransactionHistoryLoader dualTransactionHistoryLoader;
  private final CachedProcessedTransactionsUpdater cachedProcessedTransactionsUpdater;
  private final DualLoaderUpdater dualLoaderUpdater;
  private final SelectedTransactionUpdater selectedTransactionUpdater;
  private final TipMonitor tipMonitor;
  private final TenderStatusCacheUpdater cacheUpdater;
  private final TendersAwaitingTipCountScheduler tenderCounterScheduler;
  private final MaybeX2SellerScreenRunner x2ScreenRunner;
  private final InstantDepositRunner instantDepositRunner;
  private final ShowFullHistoryPermissionController showFullHistoryPermissionController;
  private final Flow flow;
  private final SettingsAppletGateway settingsAppletGateway;

  /**
   * Holds the Rx subscriptions this runner starts; clear() in onExitScope disposes them but leaves
   * the container open, so a later call can still add to it.
   */
  private final CompositeDisposable subs = new CompositeDisposable();

  @Inject public ActivityAppletScopeRunner(BadBus bus, Features features, CurrentBill currentBill,
      ActivityApplet activityApplet, LegacyTransactionsHistory legacyTransactionsHistory,
      AllTransactionsHistoryLoader allTransactionsHistoryLoader,
      SearchResultsLoader searchResultsLoader,
      DualTransactionHistoryLoader dualTransactionHistoryLoader,
      CachedProcessedTransactionsUpdater cachedProcessedTransactionsUpdater,
      DualLoaderUpdater dualLoaderUpdater, SelectedTransactionUpdater selectedTransactionUpdater,
      TipMonitor tipMonitor, TenderStatusCacheUpdater cacheUpdater,
      TendersAwaitingTipCountScheduler tenderCounterScheduler,
      MaybeX2SellerScreenRunner x2ScreenRunner, InstantDepositRunner instantDepositRunner,
      ShowFullHistoryPermissionController showFullHistoryPermissionController, Flow flow,
      SettingsAppletGateway settingsAppletGateway) {
    this.bus = bus;
    this.features = features;
    this.currentBill = currentBill;
    this.applet = activityApplet;
    this.legacyTransactionsHistory = legacyTransactionsHistory;
    this.allTransactionsHistoryLoader = allTransactionsHistoryLoader;
    this.searchResultsLoader = searchResultsLoader;
    this.dualTransactionHistoryLoader = dualTransactionHistoryLoader;
    this.cachedProcessedTransactionsUpdater = cachedProcessedTransactionsUpdater;
    this.dualLoaderUpdater = dualLoaderUpdater;
    this.selectedTransactionUpdater = selectedTransactionUpdater;
    this.tipMonitor = tipMonitor;
    this.cacheUpdater = cacheUpdater;
    this.tenderCounterScheduler = tenderCounterScheduler;
    this.x2ScreenRunner = x2ScreenRunner;
    this.instantDepositRunner = instantDepositRunner;
    this.showFullHistoryPermissionController = showFullHistoryPermissionController;
    this.flow = flow;
    this.settingsAppletGateway = settingsAppletGateway;
  }

  /**
   * Objects registered on the scope get their own Mortar enter and exit callbacks, so only work
   * done directly here needs undoing in onExitScope.
   */
  @Override public void onEnterScope(MortarScope scope) {
    currentBill.registerOnBadBus(scope, bus);

    applet.select();
    cacheUpdater.scheduleNextUpdateIfNecessary();

    // The flag is read once per entry; changing it while the scope lives does not swap the loader
    // set until the scope is entered again.
    if (features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH)) {
      scope.register(dualTransactionHistoryLoader);
      scope.register(cachedProcessedTransactionsUpdater);
      scope.register(dualLoaderUpdater);
      scope.register(selectedTransactionUpdater);
      scope.register(tipMonitor);
    } else {
      scope.register(allTransactionsHistoryLoader);
      scope.register(searchResultsLoader);
      // Only the legacy path starts a load explicitly; the enhanced path relies on the objects
      // registered above.
      legacyTransactionsHistory.load();
    }

    // Registered in both modes, after the mode-specific objects.
    scope.register(tenderCounterScheduler);
    scope.register(cacheUpdater);

    x2ScreenRunner.enteringActivitySearch();
  }

  @Override public void onExitScope() {
    // Undoes the steps that were not scope registrations: the scheduled cache update, the X2
    // search state, pending subscriptions and the full-history permission.
    cacheUpdater.cancel();
    x2ScreenRunner.exitingActivitySearch();
    subs.clear();
    showFullHistoryPermissionController.unsetPermission();
  }

  /**
   * Takes only the first snapshot (firstOrError fails if the stream completes empty), shows
   * InstantDepositsResultScreen with that snapshot's maximum deposit amount, then sends the
   * deposit, so the screen is already set when the send starts.
   */
  @Override public void onContinueInstantTransfer() {
    subs.add(instantDepositRunner.snapshot()
        .firstOrError()
        .flatMap(snapshot -> {
          flow.set(new InstantDepositsResultScreen(snapshot.maxDepositAmount()));
          return instantDepositRunner.sendInstantDeposit();
        })
        .subscribe());
  }

  @Override public void onLinkADifferentAccount() {
    settingsAppletGateway.activateDepositsSettings();
  }

  /**
   * Returns the live snapshot stream, whereas onContinueInstantTransfer reads only its first
   * value.
   */
  public Observable<InstantDepositRunner.Snapshot> instantDepositResultScreenData() {
    return instantDepositRunner.snapshot();
  }

  /**
   * The result is not used here; only the subscription is kept, so that onExitScope can dispose
   * it.
   */
  public void checkIfEligibleForInstantDeposit() {
    subs.add(instantDepositRunner.getBalanceSummary(false).subscribe());
  }
}
