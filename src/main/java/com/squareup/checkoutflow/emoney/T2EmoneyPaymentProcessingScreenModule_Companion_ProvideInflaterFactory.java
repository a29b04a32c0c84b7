/*
 * Dagger factory for the InflaterDelegate from T2EmoneyPaymentProcessingScreenModule's companion,
 * with the same shape as the other emoney inflater factory. It keeps no state, shares one instance
 * through create(), and delegates get() to provideInflater().
 */
package com.squareup.checkoutflow.emoney;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shadow.com.squareup.workflow.InflaterDelegate;

public final class T2EmoneyPaymentProcessingScreenModule_Companion_ProvideInflaterFactory implements Factory<InflaterDelegate> {
  @Override
  public InflaterDelegate get() {
    return provideInflater();
  }

  public static T2EmoneyPaymentProcessingScreenModule_Companion_ProvideInflaterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InflaterDelegate provideInflater() {
    // A null from the companion's provideInflater() makes checkNotNull throw a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(T2EmoneyPaymentProcessingScreenModule.Companion.provideInflater(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final T2EmoneyPaymentProcessingScreenModule_Companion_ProvideInflaterFactory INSTANCE = new T2EmoneyPaymentProcessingScreenModule_Companion_ProvideInflaterFactory();
  }
}
