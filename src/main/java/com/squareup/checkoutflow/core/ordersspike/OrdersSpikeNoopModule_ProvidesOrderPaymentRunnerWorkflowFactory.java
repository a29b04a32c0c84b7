/*
 * Adapts the order payment runner workflow method of OrdersSpikeNoopModule to Dagger's Factory
 * interface. The module instance is fixed at construction, and every get() call asks that module
 * for a workflow again.
 */
package com.squareup.checkoutflow.core.ordersspike;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersSpikeNoopModule_ProvidesOrderPaymentRunnerWorkflowFactory implements Factory<OrderPaymentRunnerWorkflow> {
  private final OrdersSpikeNoopModule module;

  public OrdersSpikeNoopModule_ProvidesOrderPaymentRunnerWorkflowFactory(
      OrdersSpikeNoopModule module) {
    this.module = module;
  }

  @Override
  public OrderPaymentRunnerWorkflow get() {
    return providesOrderPaymentRunnerWorkflow(module);
  }

  public static OrdersSpikeNoopModule_ProvidesOrderPaymentRunnerWorkflowFactory create(
      OrdersSpikeNoopModule module) {
    return new OrdersSpikeNoopModule_ProvidesOrderPaymentRunnerWorkflowFactory(module);
  }

  public static OrderPaymentRunnerWorkflow providesOrderPaymentRunnerWorkflow(
      OrdersSpikeNoopModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.providesOrderPaymentRunnerWorkflow(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
