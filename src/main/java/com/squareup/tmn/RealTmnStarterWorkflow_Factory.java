/*
 * Dagger factory for RealTmnStarterWorkflow, which combines a TmnTransactionWorkflow, a
 * CardReaderHelper and an EmoneyAnalyticsLogger. create only stores the three providers. Nothing
 * is resolved until get, which fetches one of each and builds the workflow through newInstance.
 */
package com.squareup.tmn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTmnStarterWorkflow_Factory implements Factory<RealTmnStarterWorkflow> {
  private final Provider<TmnTransactionWorkflow> workflowProvider;
  private final Provider<CardReaderHelper> helperProvider;
  private final Provider<EmoneyAnalyticsLogger> loggerProvider;

  public RealTmnStarterWorkflow_Factory(
      Provider<TmnTransactionWorkflow> workflowProvider,
      Provider<CardReaderHelper> helperProvider,
      Provider<EmoneyAnalyticsLogger> loggerProvider) {
    this.workflowProvider = workflowProvider;
    this.helperProvider = helperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RealTmnStarterWorkflow get() {
    // Every get resolves all three providers again, so each call returns a new workflow holding
    // whatever instances the providers yield.
    return newInstance(
        workflowProvider.get(),
        helperProvider.get(),
        loggerProvider.get());
  }

  public static RealTmnStarterWorkflow_Factory create(
      Provider<TmnTransactionWorkflow> workflowProvider,
      Provider<CardReaderHelper> helperProvider,
      Provider<EmoneyAnalyticsLogger> loggerProvider) {
    return new RealTmnStarterWorkflow_Factory(workflowProvider, helperProvider, loggerProvider);
  }

  public static RealTmnStarterWorkflow newInstance(TmnTransactionWorkflow workflow,
      CardReaderHelper helper, EmoneyAnalyticsLogger logger) {
    return new RealTmnStarterWorkflow(workflow, helper, logger);
  }
}
