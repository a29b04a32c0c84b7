/*
 * Wraps the OrderPaymentViewFactory method of OrdersSpikeNoopModule so Dagger can call it through
 * Factory.get(). The module is stored once and queried again on each get() call, so any caching is
 * left to the module or the component.
 */
package com.squareup.checkoutflow.core.ordersspike;

import com.squareup.checkoutflow.core.orderpaymentui.OrderPaymentViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersSpikeNoopModule_ProvidesOrderPaymentViewFactoryFactory implements Factory<OrderPaymentViewFactory> {
  private final OrdersSpikeNoopModule module;

  public OrdersSpikeNoopModule_ProvidesOrderPaymentViewFactoryFactory(OrdersSpikeNoopModule module) {
    this.module = module;
  }

  @Override
  public OrderPaymentViewFactory get() {
    return providesOrderPaymentViewFactory(module);
  }

  public static OrdersSpikeNoopModule_ProvidesOrderPaymentViewFactoryFactory create(
      OrdersSpikeNoopModule module) {
    return new OrdersSpikeNoopModule_ProvidesOrderPaymentViewFactoryFactory(module);
  }

  public static OrderPaymentViewFactory providesOrderPaymentViewFactory(
      OrdersSpikeNoopModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module returns null, and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(instance.providesOrderPaymentViewFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
