/*
 * Supplies a PayWithCashStateProvider to Dagger by calling bindCashAppState on the singleton
 * NoOpCashAppPaymentModule on every get. No dependencies are held, so create returns one shared
 * factory.
 */
package com.squareup.externalpayments.paywithsquarecash;

import com.squareup.externalpayments.paywithsquarecash.state.PayWithCashStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOpCashAppPaymentModule_BindCashAppStateFactory implements Factory<PayWithCashStateProvider> {
  @Override
  public PayWithCashStateProvider get() {
    return bindCashAppState();
  }

  public static NoOpCashAppPaymentModule_BindCashAppStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayWithCashStateProvider bindCashAppState() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(NoOpCashAppPaymentModule.INSTANCE.bindCashAppState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded by create.
     */
    private static final NoOpCashAppPaymentModule_BindCashAppStateFactory INSTANCE = new NoOpCashAppPaymentModule_BindCashAppStateFactory();
  }
}
