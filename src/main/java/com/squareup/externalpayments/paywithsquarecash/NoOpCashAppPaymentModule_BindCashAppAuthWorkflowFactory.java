/*
 * Binds CashAppPaymentAuthWorkflow for Dagger: a NoOpCashAppAuthWorklow is taken from an injected
 * provider and passed through the module's bind method. Unlike the stateless factories beside it,
 * this one keeps that provider, so create builds a new factory on each call.
 */
package com.squareup.externalpayments.paywithsquarecash;

import com.squareup.externalpayments.paywithsquarecash.paymentauth.CashAppPaymentAuthWorkflow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoOpCashAppPaymentModule_BindCashAppAuthWorkflowFactory implements Factory<CashAppPaymentAuthWorkflow> {
  /**
   * Queried on every get, so whether callers share one workflow depends on how this provider is
   * scoped.
   */
  private final Provider<NoOpCashAppAuthWorklow> cashAppAuthWorkflowProvider;

  public NoOpCashAppPaymentModule_BindCashAppAuthWorkflowFactory(
      Provider<NoOpCashAppAuthWorklow> cashAppAuthWorkflowProvider) {
    this.cashAppAuthWorkflowProvider = cashAppAuthWorkflowProvider;
  }

  @Override
  public CashAppPaymentAuthWorkflow get() {
    return bindCashAppAuthWorkflow(cashAppAuthWorkflowProvider.get());
  }

  public static NoOpCashAppPaymentModule_BindCashAppAuthWorkflowFactory create(
      Provider<NoOpCashAppAuthWorklow> cashAppAuthWorkflowProvider) {
    return new NoOpCashAppPaymentModule_BindCashAppAuthWorkflowFactory(cashAppAuthWorkflowProvider);
  }

  public static CashAppPaymentAuthWorkflow bindCashAppAuthWorkflow(
      NoOpCashAppAuthWorklow cashAppAuthWorkflowNoOp) {
    // The module's result is null-checked; a null return throws NullPointerException with this
    // message rather than reaching the caller.
    return Preconditions.checkNotNull(NoOpCashAppPaymentModule.INSTANCE.bindCashAppAuthWorkflow(cashAppAuthWorkflowNoOp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
