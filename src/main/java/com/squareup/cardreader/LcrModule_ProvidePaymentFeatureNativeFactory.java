/*
 * Supplies the PaymentFeatureNativeInterface from LcrModule.providePaymentFeatureNative through
 * one shared factory, and refuses a null result.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvidePaymentFeatureNativeFactory implements Factory<PaymentFeatureNativeInterface> {
  @Override
  public PaymentFeatureNativeInterface get() {
    return providePaymentFeatureNative();
  }

  public static LcrModule_ProvidePaymentFeatureNativeFactory create() {
    // The holder class is loaded on first access, so the lone instance is built lazily, and the
    // JVM guarantees that happens only once.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentFeatureNativeInterface providePaymentFeatureNative() {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNull(LcrModule.providePaymentFeatureNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LcrModule_ProvidePaymentFeatureNativeFactory INSTANCE = new LcrModule_ProvidePaymentFeatureNativeFactory();
  }
}
