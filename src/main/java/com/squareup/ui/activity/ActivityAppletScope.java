/*
 * Defines the singleton Mortar scope for the activity applet and the Dagger subcomponent that
 * lives inside it. The Module binds the history, refund, cache and instrument-change interfaces to
 * concrete classes. The Component exposes the scope runner, the legacy history and the child
 * screen components. When this scope is registered, register() looks up the Component through the
 * parent scope and registers its ActivityAppletScopeRunner there, so the runner gets enter and
 * exit callbacks. CREATOR is built around the same INSTANCE.
 */
package com.squareup.ui.activity;

import android.os.Parcelable;

import com.squareup.activity.AbstractActivityCardPresenter;
import com.squareup.activity.DualTransactionHistoryLoader;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.RealDualTransactionHistoryLoader;
import com.squareup.activity.RealTransactionHistory;
import com.squareup.activity.TransactionHistory;
import com.squareup.activity.TransactionHistoryUpdater;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.RegistersInScope;
import com.squareup.dagger.Components;
import com.squareup.transactionhistory.historical.HistoricalTransactionsCache;
import com.squareup.ui.WithComponent;
import com.squareup.ui.activity.billhistory.RealTenderWithCustomerInfoCache;
import com.squareup.ui.activity.billhistory.TenderWithCustomerInfoCache;
import com.squareup.ui.instantdeposits.InstantDepositsResultScreen;
import com.squareup.ui.instantdeposits.InstrumentChangedScope;
import com.squareup.ui.instantdeposits.InstrumentChangedWorkflowRunner;
import com.squareup.ui.main.EmvSwipePassthroughEnabler;
import com.squareup.ui.main.InMainActivityScope;

import dagger.Binds;
import dagger.Provides;
import dagger.Subcomponent;

import shadow.mortar.MortarScope;

/**
 * Scoping for things that want to be alive while any part of the app that is associated with the
 * activity is showing.
 * Registers the {@link ActivityAppletScopeRunner} so it is told when the scope is entered and
 * exited.
 */
@WithComponent(ActivityAppletScope.Component.class)
public final class ActivityAppletScope extends InMainActivityScope
    implements EmvSwipePassthroughEnabler.SwipePassthrough, RegistersInScope {
  /**
   * The only instance: the constructor is private and CREATOR is built from this object, so code
   * compares against one key.
   */
  static final ActivityAppletScope INSTANCE = new ActivityAppletScope();

  /**
   * Extending the parent interfaces of IssueRefundScope and InstrumentChangedScope lets this
   * component create the components of those nested scopes.
   */
  @Subcomponent(modules = Module.class)
  public interface Component
      extends IssueRefundScope.ParentComponent, InstrumentChangedScope.ParentComponent {
    AbstractActivityCardPresenter.Runner abstractActivityCardPresenterController();

    ActivityAppletScopeRunner activityAppletScopeRunner();

    LegacyTransactionsHistory legacyTransactionsHistory();

    TransactionsHistoryScreen.Component salesHistoryScreen();

    BillHistoryDetailScreen.Component billHistoryDetailScreen();

    IssueReceiptScreen.Component issueReceiptScreen();

    AwaitingTipRefundDialogScreen.Component awaitingTipRefundPopupScreen();

    TipSettlementFailedDialogScreen.Component tipSettlementFailedDialogScreen();

    SelectRefundTenderScreen.Component selectRefundTenderScreen();

    SelectReceiptTenderScreen.Component selectReceiptTenderScreen();

    SelectGiftReceiptTenderScreen.Component selectGiftReceiptTenderScreen();

    BulkSettleScope.Component bulkSettleScope();

    InstantDepositsResultScreen.Component instantDepositResultScreen();
  }

  /**
   * Implemented by the component that hosts this scope, so that component can create this
   * subcomponent.
   */
  public interface ParentComponent {
    Component activityAppletScope();
  }

  @dagger.Module
  public abstract static class Module {

    @Binds abstract AbstractActivityCardPresenter.Runner provideController(
        BillHistoryRunner controller);

    /**
     * RealTransactionHistory backs both TransactionHistoryUpdater here and TransactionHistory
     * below, so readers and updaters resolve to the same class.
     */
    @Binds abstract TransactionHistoryUpdater provideTransactionHistoryUpdater(
        RealTransactionHistory realTransactionHistory);

    @Binds abstract TransactionHistory provideTransactionHistory(
        RealTransactionHistory realTransactionHistory);

    /**
     * This method carries no scope annotation, so every injection of HistoricalTransactionsCache
     * in this component calls it again and gets a new cache.
     */
    @Provides static HistoricalTransactionsCache provideHistoricalTransactionsCache() {
      return new HistoricalTransactionsCache();
    }

    /**
     * RealActivityTransactionsHistoryRefundHelper also backs TransactionsHistoryRefundHelper
     * further down, so both interfaces resolve to one class.
     */
    @Binds abstract RefundMonitor provideRefundMonitor(
        RealActivityTransactionsHistoryRefundHelper helper);

    @Binds abstract DualTransactionHistoryLoader provideDualTransactionHistoryLoader(
        RealDualTransactionHistoryLoader realDualTransactionHistoryLoader);

    @Binds abstract TenderWithCustomerInfoCache provideTenderWithCustomerInfoCache(
        RealTenderWithCustomerInfoCache realTenderWithCustomerInfoCache);

    /**
     * Routes instrument-changed workflow results to the scope runner, which implements
     * onContinueInstantTransfer and onLinkADifferentAccount.
     */
    @Binds abstract InstrumentChangedWorkflowRunner.InstrumentChangedWorkflowResultHandler
    provideInstrumentChangedWorkflowResultHandler(
        ActivityAppletScopeRunner activityAppletScopeRunner
    );

    @Binds abstract TransactionsHistoryRefundHelper provideTransactionsHistoryRefundHelper(
        RealActivityTransactionsHistoryRefundHelper helper);
  }

  private ActivityAppletScope() {
  }

  /**
   * Looks up the Component through parentScope, so that scope must already be able to reach this
   * subcomponent; the runner is then registered on parentScope itself.
   */
  @Override public void register(MortarScope parentScope) {
    ActivityAppletScopeRunner runner =
        Components.component(parentScope, Component.class).activityAppletScopeRunner();
    parentScope.register(runner);
  }

  /**
   * Parcelling goes through a creator built from INSTANCE, tying restored keys back to the
   * singleton.
   */
  public static final Parcelable.Creator<ActivityAppletScope> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);
}
