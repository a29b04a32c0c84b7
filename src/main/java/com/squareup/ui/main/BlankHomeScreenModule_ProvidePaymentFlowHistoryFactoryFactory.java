/*
 * Dagger factory for the module's PaymentFlowHistoryFactory binding, reached through one shared
 * factory instance returned by create.
 */
package com.squareup.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlankHomeScreenModule_ProvidePaymentFlowHistoryFactoryFactory implements Factory<PaymentFlowHistoryFactory> {
  @Override
  public PaymentFlowHistoryFactory get() {
    return providePaymentFlowHistoryFactory();
  }

  public static BlankHomeScreenModule_ProvidePaymentFlowHistoryFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module fails here with NullPointerException carrying the message below, rather
   * than later where the value is used.
   */
  public static PaymentFlowHistoryFactory providePaymentFlowHistoryFactory() {
    return Preconditions.checkNotNull(BlankHomeScreenModule.providePaymentFlowHistoryFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final BlankHomeScreenModule_ProvidePaymentFlowHistoryFactoryFactory INSTANCE = new BlankHomeScreenModule_ProvidePaymentFlowHistoryFactoryFactory();
  }
}
