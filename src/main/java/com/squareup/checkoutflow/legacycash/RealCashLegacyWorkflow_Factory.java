/*
 * Builds RealCashLegacyWorkflow instances for dependency injection. The three providers are
 * captured once at construction. Each get() pulls a current value from each provider and hands
 * them to newInstance, which calls the constructor in the order workflow, runner, edit.
 */
package com.squareup.checkoutflow.legacycash;

import com.squareup.checkoutflow.cash.PayCashWorkflow;
import com.squareup.payment.TenderInEdit;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCashLegacyWorkflow_Factory implements Factory<RealCashLegacyWorkflow> {
  private final Provider<PayCashWorkflow> workflowProvider;

  private final Provider<MaybeX2SellerScreenRunner> runnerProvider;

  private final Provider<TenderInEdit> editProvider;

  public RealCashLegacyWorkflow_Factory(
      Provider<PayCashWorkflow> workflowProvider, Provider<MaybeX2SellerScreenRunner> runnerProvider,
      Provider<TenderInEdit> editProvider) {
    this.workflowProvider = workflowProvider;
    this.runnerProvider = runnerProvider;
    this.editProvider = editProvider;
  }

  @Override
  public RealCashLegacyWorkflow get() {
    // Providers are queried on every call, so each get() yields a new RealCashLegacyWorkflow built
    // from whatever the providers return at that moment.
    return newInstance(workflowProvider.get(), runnerProvider.get(), editProvider.get());
  }

  public static RealCashLegacyWorkflow_Factory create(
      Provider<PayCashWorkflow> workflowProvider, Provider<MaybeX2SellerScreenRunner> runnerProvider,
      Provider<TenderInEdit> editProvider) {
    return new RealCashLegacyWorkflow_Factory(workflowProvider, runnerProvider, editProvider);
  }

  public static RealCashLegacyWorkflow newInstance(PayCashWorkflow workflow,
      MaybeX2SellerScreenRunner runner, TenderInEdit edit) {
    return new RealCashLegacyWorkflow(workflow, runner, edit);
  }
}
