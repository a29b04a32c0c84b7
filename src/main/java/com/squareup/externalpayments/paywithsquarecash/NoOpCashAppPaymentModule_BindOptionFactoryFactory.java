/*
 * Supplies a CashAppTenderOptionFactory to Dagger by calling bindOptionFactory on the singleton
 * NoOpCashAppPaymentModule every time get runs. The factory is stateless, so create reuses one
 * instance.
 */
package com.squareup.externalpayments.paywithsquarecash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOpCashAppPaymentModule_BindOptionFactoryFactory implements Factory<CashAppTenderOptionFactory> {
  @Override
  public CashAppTenderOptionFactory get() {
    return bindOptionFactory();
  }

  public static NoOpCashAppPaymentModule_BindOptionFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashAppTenderOptionFactory bindOptionFactory() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(NoOpCashAppPaymentModule.INSTANCE.bindOptionFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoOpCashAppPaymentModule_BindOptionFactoryFactory INSTANCE = new NoOpCashAppPaymentModule_BindOptionFactoryFactory();
  }
}
