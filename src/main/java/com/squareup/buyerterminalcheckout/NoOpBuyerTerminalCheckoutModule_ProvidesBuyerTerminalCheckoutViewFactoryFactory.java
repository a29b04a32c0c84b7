/*
 * Exposes the view factory binding of NoOpBuyerTerminalCheckoutModule to Dagger. get() routes
 * through the static providesBuyerTerminalCheckoutViewFactory, which calls the module method and
 * checks the result. Code that holds a module instance can therefore use the same checked path
 * without building this factory.
 */
package com.squareup.buyerterminalcheckout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOpBuyerTerminalCheckoutModule_ProvidesBuyerTerminalCheckoutViewFactoryFactory implements Factory<BuyerTerminalCheckoutViewFactory> {
  private final NoOpBuyerTerminalCheckoutModule module;

  public NoOpBuyerTerminalCheckoutModule_ProvidesBuyerTerminalCheckoutViewFactoryFactory(
      NoOpBuyerTerminalCheckoutModule module) {
    this.module = module;
  }

  @Override
  public BuyerTerminalCheckoutViewFactory get() {
    return providesBuyerTerminalCheckoutViewFactory(module);
  }

  public static NoOpBuyerTerminalCheckoutModule_ProvidesBuyerTerminalCheckoutViewFactoryFactory create(
      NoOpBuyerTerminalCheckoutModule module) {
    return new NoOpBuyerTerminalCheckoutModule_ProvidesBuyerTerminalCheckoutViewFactoryFactory(module);
  }

  public static BuyerTerminalCheckoutViewFactory providesBuyerTerminalCheckoutViewFactory(
      NoOpBuyerTerminalCheckoutModule instance) {
    // The module method is not marked nullable, so a null result throws NullPointerException here
    // with this message instead of entering the graph.
    return Preconditions.checkNotNull(instance.providesBuyerTerminalCheckoutViewFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
