/*
 * Keeps the set of tenders chosen for tip settlement and submits them to the settler as one batch.
 * The loader reports through onLoaderStateChanged, which drops chosen tenders that are no longer
 * loaded and then emits on datasetChanged. While the scope is active, each CONNECTED internet
 * state triggers a reload. Settling first checks connectivity, a LOADED loader and a non-empty
 * selection, then logs an analytics event. It publishes true on settleInFlight until the settler
 * answers: success navigates back, and failure clears the flag and opens a retry dialog. Going
 * back with tenders still chosen opens a close-without-settling dialog instead.
 */
package com.squareup.ui.activity;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.analytics.Analytics;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.InternetState;
import com.squareup.container.Flows;
import com.squareup.papersignature.TenderTipSettler;
import com.squareup.papersignature.TendersAwaitingTipCountScheduler;
import com.squareup.papersignature.analytics.SettledTipsFromBatchViewEvent;
import com.squareup.register.widgets.FailureAlertDialogFactory;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

public class BulkSettleRunner implements Scoped, TendersAwaitingTipLoader.Listener {
  private final TendersAwaitingTipLoader tendersLoader;
  private final TenderTipSettler tenderSettler;
  private final Flow flow;
  private final Res res;
  private final Analytics analytics;
  private final SettleTipConnectivityUtils settleTipConnectivityUtils;
  private final Observable<InternetState> internetState;
  private final TendersAwaitingTipCountScheduler tipCountScheduler;

  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Starts at false so a new subscriber gets a value at once. It is set true when a batch is
   * submitted and set back to false only in onSettleFailed.
   */
  private BehaviorRelay<Boolean> settleInFlight = BehaviorRelay.createDefault(false);
  /**
   * Does not replay, so a subscriber only sees changes that happen after it subscribes; it emits
   * once per loader state change.
   */
  private PublishRelay<Unit> datasetChanged = PublishRelay.create();

  /**
   * Insertion-ordered, and a tender added twice is kept once, by TenderEditState equality. The
   * view adds and removes entries, and the loader prunes them.
   */
  final Set<TenderEditState> settleableTenders;

  @Inject
  BulkSettleRunner(
      TendersAwaitingTipLoader tendersLoader,
      TenderTipSettler tenderSettler,
      Flow flow,
      Res res,
      Analytics analytics,
      SettleTipConnectivityUtils settleTipConnectivityUtils,
      ConnectivityMonitor connectivityMonitor,
      TendersAwaitingTipCountScheduler tipCountScheduler) {
    this.tendersLoader = tendersLoader;
    this.tenderSettler = tenderSettler;
    this.flow = flow;
    this.res = res;
    this.analytics = analytics;
    this.settleTipConnectivityUtils = settleTipConnectivityUtils;
    // Turns the monitor's coroutine stream into an Rx Observable. It is not subscribed until
    // onEnterScope.
    internetState = RxConvertKt.asObservable(connectivityMonitor.internetState(), EmptyCoroutineContext.INSTANCE);
    this.tipCountScheduler = tipCountScheduler;

    this.settleableTenders = new LinkedHashSet<>();

    // The listener is set at construction, so loader callbacks reach this runner from then on,
    // whether or not its scope has been entered.
    tendersLoader.setListener(this);
  }

  @Override public void onLoaderStateChanged() {
    // Pruning runs only once data is LOADED; in other states the selection is left as is.
    // datasetChanged still fires for every state change.
    if (tendersLoader.getLoadState() == TendersAwaitingTipLoader.LoadState.LOADED) {
      pruneTendersWithTip();
    }

    datasetChanged.accept(Unit.INSTANCE);
  }

  /**
   * Both the reconnect subscription and the disposables holding settle requests are disposed on
   * scope exit, so onExitScope has nothing to do. After that, anything added to the disposed
   * CompositeDisposable is disposed at once.
   */
  @Override public void onEnterScope(MortarScope scope) {
    // Reload the tenders whenever we come back online.
    MortarScopes.disposeOnExit(
        scope,
        internetState.filter(state -> state == InternetState.CONNECTED)
            .subscribe(connected -> tendersLoader.load())
    );

    // Asks for a fresh awaiting-tip count every time the scope is entered.
    tipCountScheduler.requestImmediateUpdate();

    MortarScopes.disposeOnExit(scope, disposables);
  }

  @Override public void onExitScope() {
  }

  public Observable<Boolean> settleInFlight() {
    return settleInFlight;
  }

  /**
   * Never null, because the relay was created with a default of false.
   */
  public Boolean isSettleInFlight() {
    return settleInFlight.getValue();
  }

  public Observable<Unit> datasetChanged() {
    return datasetChanged;
  }

  /**
   * With tenders still chosen the screen is not left. For example, with 3 chosen tenders the
   * "many" dialog opens with a count of 3.
   */
  public void onBackPressed() {
    if (!settleableTenders.isEmpty()) {
      showFinishWithoutSettlingPopup(settleableTenders.size());
    } else {
      flow.goBack();
    }
  }

  public void onSettleClicked() {
    if (settleTipConnectivityUtils.isOffline()) {
      // The flag passed here is true only when two or more tenders are chosen. Nothing is
      // submitted while offline.
      flow.set(settleTipConnectivityUtils.getNoInternetPopupScreen(settleableTenders.size() > 1));
      return;
    }

    // Passes the live selection set itself, not a copy. settleTips throws if that set is empty.
    settleTips(settleableTenders);
  }

  public void addTender(TenderEditState tenderEditState) {
    settleableTenders.add(tenderEditState);
  }

  public void removeTender(TenderEditState tenderEditState) {
    settleableTenders.remove(tenderEditState);
  }

  public int numSettleableTenders() {
    return settleableTenders.size();
  }

  public void onTipSettlementFailedPopupResult(Boolean choseToSettleWhenOnline) {
    // Boolean.TRUE.equals treats null as a decline. A retry goes back through onSettleClicked, so
    // connectivity is checked again.
    if (Boolean.TRUE.equals(choseToSettleWhenOnline)) onSettleClicked();
  }

  public void onCloseWithoutSettlingPopupResult(Boolean choseToDiscard) {
    // Only an explicit FALSE navigates back past both the bulk settle screen and this dialog. TRUE
    // or null leaves the flow where it is.
    if (Boolean.FALSE.equals(choseToDiscard)) {
      Flows.goBackPast(flow, BulkSettleScreen.class, CloseWithoutSettlingDialogScreen.class);
    }
  }

  private void pruneTendersWithTip() {
    Set<String> tenderIds = tendersLoader.getTenderIds();

    // Iterates over a copy so that removing from the live set does not throw
    // ConcurrentModificationException. For example, chosen ids {a, b} against loaded ids {b, c}
    // leave only b.
    for (TenderEditState tender : new LinkedHashSet<>(settleableTenders)) {
      if (!tenderIds.contains(tender.tenderHistory.id)) {
        settleableTenders.remove(tender);
      }
    }
  }

  /**
   * Submits the given tips to be settled together in one batch.
   */
  private void settleTips(Collection<TenderEditState> tenderTips) {
    // Both preconditions throw instead of returning quietly, so callers must make sure data is
    // loaded and the selection is non-empty.
    if (tendersLoader.getLoadState() != TendersAwaitingTipLoader.LoadState.LOADED) {
      throw new IllegalStateException("Cannot settle tips in state " + tendersLoader.getLoadState());
    }

    if (tenderTips.isEmpty()) {
      throw new IllegalStateException("Trying to settle 0 tips.");
    }

    logSettleClicked(tenderTips);

    List<com.squareup.billhistory.model.TenderHistory> tenderHistories = new ArrayList<>();

    for (TenderEditState tenderEditState : tenderTips) {
      tenderHistories.add(tenderEditState.tenderHistory);
    }

    // The flag goes up before the request is subscribed. The success branch only navigates back.
    settleInFlight.accept(true);
    // The subscription is held in disposables, so a result that arrives after scope exit is not
    // delivered.
    disposables.add(
        tenderSettler.settleTips(tenderHistories)
            .subscribe(
                failureOrSuccess -> failureOrSuccess.handle(
                    success -> flow.goBack(),
                    error -> onSettleFailed(tenderTips.size())
                )
            )
    );
  }

  void onSettleFailed(int numTips) {
    settleInFlight.accept(false);

    showSettleFailedPopup(numTips);
  }

  private void showSettleFailedPopup(int numTips) {
    String title = res.getString(R.string.paper_signature_settle_failed_title);
    String message;
    // One tender gets the singular body. Three tenders get the plural body with count set to 3.
    if (numTips == 1) {
      message = res.getString(R.string.bulk_settle_settle_failed_body_one);
    } else {
      message = res.phrase(R.string.bulk_settle_settle_failed_body_many)
          .put("count", numTips)
          .format()
          .toString();
    }
    final String cancel = res.getString(R.string.cancel);
    // The retry label string is stored under the name settleWhenOnline and passed as the last
    // dialog argument.
    String settleWhenOnline = res.getString(R.string.retry);
    FailureAlertDialogFactory dialogFactory =
        FailureAlertDialogFactory.retry(title, message, cancel, settleWhenOnline);

    Flows.goToDialogScreen(flow, new BulkTipSettlementFailedDialogScreen(dialogFactory),
        Direction.FORWARD);
  }

  private void logSettleClicked(Collection<TenderEditState> tenders) {
    boolean isSearching = tendersLoader.hasSearchQuery();
    int settleSelectionCount = tenders.size();
    // For example, 10 loaded tenders with 4 chosen, 1 of them using a quick tip, gives selection
    // 4, remainder 6, quick 1 and custom 3.
    int settleRemainderCount = tendersLoader.getTenderCount() - tenders.size();
    int settledQuickTipCount = 0;
    for (TenderEditState state : tenders) {
      if (state.wasQuickTipUsed) {
        settledQuickTipCount++;
      }
    }
    int settledCustomTipCount = tenders.size() - settledQuickTipCount;
    String sortValue = tendersLoader.getSortField().nameForAnalytics;
    analytics.logEvent(
        new SettledTipsFromBatchViewEvent(
            isSearching,
            settleSelectionCount,
            settleRemainderCount,
            0,
            settledCustomTipCount,
            settledQuickTipCount,
            sortValue
        )
    );
  }

  private void showFinishWithoutSettlingPopup(int numTips) {
    final String continueText = res.getString(R.string.continue_label);

    String title;
    String body;
    String discard;
    // One tender uses the singular title, body and discard label; otherwise the body is formatted
    // with the count.
    if (numTips == 1) {
      title = res.getString(R.string.bulk_settle_finish_unsettled_title_one);
      body = res.getString(R.string.bulk_settle_finish_unsettled_body_one);
      discard = res.getString(R.string.bulk_settle_finish_unsettled_discard_tips_one);
    } else {
      title = res.getString(R.string.bulk_settle_finish_unsettled_title_many);
      body = res.phrase(R.string.bulk_settle_finish_unsettled_body_many)
          .put("count", numTips)
          .format()
          .toString();
      discard = res.getString(R.string.bulk_settle_finish_unsettled_discard_tips_many);
    }

    final FailureAlertDialogFactory dialogFactory =
        FailureAlertDialogFactory.retry(title, body, discard, continueText);

    Flows.goToDialogScreen(flow, new CloseWithoutSettlingDialogScreen(dialogFactory),
        Direction.FORWARD);
  }
}
