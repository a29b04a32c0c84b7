/*
 * Dagger factory that builds a MiryoDanglingAuth around an AtomicSyncedValue<Boolean>. The value
 * is fetched from its provider on each get() and passed to newInstance.
 */
package com.squareup.checkoutflow.datamodels.payment;

import com.squareup.persistent.AtomicSyncedValue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiryoDanglingAuth_Factory implements Factory<MiryoDanglingAuth> {
  /**
   * The provider is keyed by the full generic type AtomicSyncedValue<Boolean>, so the binding it
   * draws on must be declared for that exact parameterized type.
   */
  private final Provider<AtomicSyncedValue<Boolean>> atomicSyncedValueProvider;

  public MiryoDanglingAuth_Factory(
      Provider<AtomicSyncedValue<Boolean>> atomicSyncedValueProvider) {
    this.atomicSyncedValueProvider = atomicSyncedValueProvider;
  }

  @Override
  public MiryoDanglingAuth get() {
    return newInstance(atomicSyncedValueProvider.get());
  }

  public static MiryoDanglingAuth_Factory create(
      Provider<AtomicSyncedValue<Boolean>> atomicSyncedValueProvider) {
    return new MiryoDanglingAuth_Factory(atomicSyncedValueProvider);
  }

  public static MiryoDanglingAuth newInstance(AtomicSyncedValue<Boolean> atomicSyncedValue) {
    return new MiryoDanglingAuth(atomicSyncedValue);
  }
}
