/*
 * Supplies a PayWithCashAppTenderHandler to Dagger by calling bindCashAppTenderHandler on the
 * singleton NoOpCashAppPaymentModule each time get runs. The factory holds nothing, so create
 * shares one instance.
 */
package com.squareup.externalpayments.paywithsquarecash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOpCashAppPaymentModule_BindCashAppTenderHandlerFactory implements Factory<PayWithCashAppTenderHandler> {
  @Override
  public PayWithCashAppTenderHandler get() {
    return bindCashAppTenderHandler();
  }

  public static NoOpCashAppPaymentModule_BindCashAppTenderHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayWithCashAppTenderHandler bindCashAppTenderHandler() {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(NoOpCashAppPaymentModule.INSTANCE.bindCashAppTenderHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Lazily built on first use of InstanceHolder.
     */
    private static final NoOpCashAppPaymentModule_BindCashAppTenderHandlerFactory INSTANCE = new NoOpCashAppPaymentModule_BindCashAppTenderHandlerFactory();
  }
}
