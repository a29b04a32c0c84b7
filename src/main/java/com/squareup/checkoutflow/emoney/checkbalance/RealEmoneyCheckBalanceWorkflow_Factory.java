/*
 * Assembles a RealEmoneyCheckBalanceWorkflow for Dagger from two providers: a TMN starter workflow
 * and a TMN observables helper. The constructor and create() only store the providers. Nothing is
 * resolved until get(), which fetches both and forwards them through newInstance().
 */
package com.squareup.checkoutflow.emoney.checkbalance;

import com.squareup.tmn.TmnObservablesHelper;
import com.squareup.tmn.TmnStarterWorkflow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmoneyCheckBalanceWorkflow_Factory implements Factory<RealEmoneyCheckBalanceWorkflow> {
  private final Provider<TmnStarterWorkflow> tmnStarterWorkflowProvider;

  private final Provider<TmnObservablesHelper> tmnObservablesHelperProvider;

  public RealEmoneyCheckBalanceWorkflow_Factory(Provider<TmnStarterWorkflow> tmnStarterWorkflowProvider,
      Provider<TmnObservablesHelper> tmnObservablesHelperProvider) {
    this.tmnStarterWorkflowProvider = tmnStarterWorkflowProvider;
    this.tmnObservablesHelperProvider = tmnObservablesHelperProvider;
  }

  @Override
  public RealEmoneyCheckBalanceWorkflow get() {
    // Resolves the starter workflow before the helper, matching the constructor's parameter order;
    // every call yields a fresh workflow.
    return newInstance(tmnStarterWorkflowProvider.get(), tmnObservablesHelperProvider.get());
  }

  public static RealEmoneyCheckBalanceWorkflow_Factory create(
      Provider<TmnStarterWorkflow> tmnStarterWorkflowProvider,
      Provider<TmnObservablesHelper> tmnObservablesHelperProvider) {
    return new RealEmoneyCheckBalanceWorkflow_Factory(tmnStarterWorkflowProvider, tmnObservablesHelperProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers at all.
   */
  public static RealEmoneyCheckBalanceWorkflow newInstance(TmnStarterWorkflow tmnStarterWorkflow,
      TmnObservablesHelper tmnObservablesHelper) {
    return new RealEmoneyCheckBalanceWorkflow(tmnStarterWorkflow, tmnObservablesHelper);
  }
}
