/*
 * Dagger factory for the InflaterDelegate provided by EmoneyPaymentProcessingScreenModule's
 * companion. get() and the static provideInflater() both delegate to that companion method.
 */
package com.squareup.checkoutflow.emoney;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shadow.com.squareup.workflow.InflaterDelegate;

public final class EmoneyPaymentProcessingScreenModule_Companion_ProvideInflaterFactory implements Factory<InflaterDelegate> {
  @Override
  public InflaterDelegate get() {
    return provideInflater();
  }

  public static EmoneyPaymentProcessingScreenModule_Companion_ProvideInflaterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InflaterDelegate provideInflater() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the companion
    // returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(EmoneyPaymentProcessingScreenModule.Companion.provideInflater(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: INSTANCE is created the first time create() touches this class, JVM class
   * initialization makes that thread-safe, and every later create() returns the same stateless
   * object.
   */
  private static final class InstanceHolder {
    private static final EmoneyPaymentProcessingScreenModule_Companion_ProvideInflaterFactory INSTANCE = new EmoneyPaymentProcessingScreenModule_Companion_ProvideInflaterFactory();
  }
}
