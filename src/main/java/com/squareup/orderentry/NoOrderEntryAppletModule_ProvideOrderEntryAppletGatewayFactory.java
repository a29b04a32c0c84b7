/*
 * Factory for the module's gateway binding. get() and the static provideOrderEntryAppletGateway
 * both return the module's instance after a null check that throws with a fixed message. create()
 * hands out one shared, stateless factory kept in a holder class.
 */
package com.squareup.orderentry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOrderEntryAppletModule_ProvideOrderEntryAppletGatewayFactory
    implements Factory<OrderEntryAppletGateway> {
  @Override
  public OrderEntryAppletGateway get() {
    return provideOrderEntryAppletGateway();
  }

  public static NoOrderEntryAppletModule_ProvideOrderEntryAppletGatewayFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderEntryAppletGateway provideOrderEntryAppletGateway() {
    return Preconditions.checkNotNull(
        NoOrderEntryAppletModule.provideOrderEntryAppletGateway(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialized by the JVM on first use, so the shared factory is created only
   * when create() is first called.
   */
  private static final class InstanceHolder {
    private static final NoOrderEntryAppletModule_ProvideOrderEntryAppletGatewayFactory INSTANCE =
        new NoOrderEntryAppletModule_ProvideOrderEntryAppletGatewayFactory();
  }
}
