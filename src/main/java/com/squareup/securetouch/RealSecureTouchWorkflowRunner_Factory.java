/*
 * Builds RealSecureTouchWorkflowRunner from eight inputs: the PosContainer, the
 * RealSecureTouchWorkflowResultRunner, the TenderInEdit, the StatusBarEventManager, the
 * Transaction, the RealSecureTouchWorkflow, the RealSecureTouchViewFactory and a
 * SecureTouchAnalyticsLogger.Factory. Three of these inputs (the result runner, the workflow and
 * the view factory) have their own factories in this package. When the graph routes the providers
 * to those factories, one get() here cascades through them and their own dependencies. Each get()
 * resolves all eight providers and constructs a new runner.
 */
package com.squareup.securetouch;

import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.statusbar.event.StatusBarEventManager;
import com.squareup.ui.main.PosContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSecureTouchWorkflowRunner_Factory implements Factory<RealSecureTouchWorkflowRunner> {
  /**
   * Each field mirrors one constructor parameter; storing Providers defers every lookup to get(),
   * so constructing this factory resolves nothing.
   */
  private final Provider<PosContainer> containerProvider;

  private final Provider<RealSecureTouchWorkflowResultRunner> resultRunnerProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<StatusBarEventManager> statusBarManagerProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<RealSecureTouchWorkflow> workflowProvider;

  private final Provider<RealSecureTouchViewFactory> viewFactoryProvider;

  private final Provider<SecureTouchAnalyticsLogger.Factory> loggerFactoryProvider;

  public RealSecureTouchWorkflowRunner_Factory(Provider<PosContainer> containerProvider,
      Provider<RealSecureTouchWorkflowResultRunner> resultRunnerProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<StatusBarEventManager> statusBarManagerProvider,
      Provider<Transaction> transactionProvider, Provider<RealSecureTouchWorkflow> workflowProvider,
      Provider<RealSecureTouchViewFactory> viewFactoryProvider,
      Provider<SecureTouchAnalyticsLogger.Factory> loggerFactoryProvider) {
    this.containerProvider = containerProvider;
    this.resultRunnerProvider = resultRunnerProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.statusBarManagerProvider = statusBarManagerProvider;
    this.transactionProvider = transactionProvider;
    this.workflowProvider = workflowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public RealSecureTouchWorkflowRunner get() {
    // Arguments resolve left to right, in the same order as the constructor parameters; if any
    // provider throws, the call aborts before the runner is constructed.
    return newInstance(containerProvider.get(), resultRunnerProvider.get(), tenderInEditProvider.get(), statusBarManagerProvider.get(), transactionProvider.get(), workflowProvider.get(), viewFactoryProvider.get(), loggerFactoryProvider.get());
  }

  /**
   * create() and the constructor take the same eight providers in the same order; every parameter
   * has a distinct type, so a swapped pair would not compile.
   */
  public static RealSecureTouchWorkflowRunner_Factory create(Provider<PosContainer> containerProvider,
      Provider<RealSecureTouchWorkflowResultRunner> resultRunnerProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<StatusBarEventManager> statusBarManagerProvider,
      Provider<Transaction> transactionProvider, Provider<RealSecureTouchWorkflow> workflowProvider,
      Provider<RealSecureTouchViewFactory> viewFactoryProvider,
      Provider<SecureTouchAnalyticsLogger.Factory> loggerFactoryProvider) {
    return new RealSecureTouchWorkflowRunner_Factory(containerProvider, resultRunnerProvider, tenderInEditProvider, statusBarManagerProvider, transactionProvider, workflowProvider, viewFactoryProvider, loggerFactoryProvider);
  }

  /**
   * Static path for a caller that already holds all eight objects; it skips providers and goes
   * straight to the runner's constructor.
   */
  public static RealSecureTouchWorkflowRunner newInstance(PosContainer container,
      RealSecureTouchWorkflowResultRunner resultRunner, TenderInEdit tenderInEdit,
      StatusBarEventManager statusBarEventManager, Transaction transaction,
      RealSecureTouchWorkflow workflow, RealSecureTouchViewFactory viewFactory,
      SecureTouchAnalyticsLogger.Factory loggerFactory) {
    return new RealSecureTouchWorkflowRunner(container, resultRunner, tenderInEdit, statusBarEventManager, transaction, workflow, viewFactory, loggerFactory);
  }
}
