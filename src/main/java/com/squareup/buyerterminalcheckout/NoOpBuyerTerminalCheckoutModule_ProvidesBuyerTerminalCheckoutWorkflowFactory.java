/*
 * Exposes the workflow binding of NoOpBuyerTerminalCheckoutModule to Dagger. create wraps the
 * module, get() delegates to the static providesBuyerTerminalCheckoutWorkflow, and that method
 * calls the module and rejects a null result.
 */
package com.squareup.buyerterminalcheckout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOpBuyerTerminalCheckoutModule_ProvidesBuyerTerminalCheckoutWorkflowFactory implements Factory<BuyerTerminalCheckoutWorkflow> {
  private final NoOpBuyerTerminalCheckoutModule module;

  public NoOpBuyerTerminalCheckoutModule_ProvidesBuyerTerminalCheckoutWorkflowFactory(
      NoOpBuyerTerminalCheckoutModule module) {
    this.module = module;
  }

  @Override
  public BuyerTerminalCheckoutWorkflow get() {
    return providesBuyerTerminalCheckoutWorkflow(module);
  }

  public static NoOpBuyerTerminalCheckoutModule_ProvidesBuyerTerminalCheckoutWorkflowFactory create(
      NoOpBuyerTerminalCheckoutModule module) {
    return new NoOpBuyerTerminalCheckoutModule_ProvidesBuyerTerminalCheckoutWorkflowFactory(module);
  }

  public static BuyerTerminalCheckoutWorkflow providesBuyerTerminalCheckoutWorkflow(
      NoOpBuyerTerminalCheckoutModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // consumers never receive a null workflow.
    return Preconditions.checkNotNull(instance.providesBuyerTerminalCheckoutWorkflow(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
