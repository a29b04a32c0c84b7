/*
 * Builds the PaymentFeatureV2 object by passing a resolved PaymentFeatureDelegateSender to
 * LcrModule.providePaymentFeatureDelegate. It makes a new factory object for each create call.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LcrModule_ProvidePaymentFeatureDelegateFactory implements Factory<PaymentFeatureV2> {
  private final Provider<PaymentFeatureDelegateSender> posSenderProvider;

  public LcrModule_ProvidePaymentFeatureDelegateFactory(Provider<PaymentFeatureDelegateSender> posSenderProvider) {
    this.posSenderProvider = posSenderProvider;
  }

  @Override
  public PaymentFeatureV2 get() {
    // The sender is fetched on every get, and the module method runs again each time, so this
    // factory caches nothing itself.
    return providePaymentFeatureDelegate(posSenderProvider.get());
  }

  public static LcrModule_ProvidePaymentFeatureDelegateFactory create(Provider<PaymentFeatureDelegateSender> posSenderProvider) {
    return new LcrModule_ProvidePaymentFeatureDelegateFactory(posSenderProvider);
  }

  public static PaymentFeatureV2 providePaymentFeatureDelegate(PaymentFeatureDelegateSender posSender) {
    // A null delegate from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(LcrModule.providePaymentFeatureDelegate(posSender), "Cannot return null from a non-@Nullable @Provides method");
  }
}
