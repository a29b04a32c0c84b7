/*
 * Builds AutoVoid objects for injection from three providers, one per constructor argument. Each
 * get call asks every provider for a value and passes the results to newInstance in constructor
 * order. A provider that returns new objects therefore yields a new set of dependencies on every
 * call.
 */
package com.squareup.payment;

import com.squareup.checkoutflow.datamodels.payment.DanglingAuth;
import com.squareup.notifications.AutoVoidNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoVoid_Factory implements Factory<AutoVoid> {
  private final Provider<DanglingAuth> danglingAuthProvider;

  private final Provider<AutoVoidNotifier> autoVoidNotifierProvider;

  /**
   * Supplies the danglingMiryo argument. Both DanglingAuth providers share one type, so swapping
   * them in create would still compile but would pass each store where the other is expected.
   */
  private final Provider<DanglingAuth> danglingMiryoProvider;

  public AutoVoid_Factory(Provider<DanglingAuth> danglingAuthProvider,

      Provider<AutoVoidNotifier> autoVoidNotifierProvider,

      Provider<DanglingAuth> danglingMiryoProvider) {
    this.danglingAuthProvider = danglingAuthProvider;
    this.autoVoidNotifierProvider = autoVoidNotifierProvider;
    this.danglingMiryoProvider = danglingMiryoProvider;
  }

  @Override
  public AutoVoid get() {
    return newInstance(
        danglingAuthProvider.get(), autoVoidNotifierProvider.get(), danglingMiryoProvider.get());
  }

  public static AutoVoid_Factory create(
      Provider<DanglingAuth> danglingAuthProvider,
      Provider<AutoVoidNotifier> autoVoidNotifierProvider,
      Provider<DanglingAuth> danglingMiryoProvider) {
    return new AutoVoid_Factory(
        danglingAuthProvider, autoVoidNotifierProvider, danglingMiryoProvider);
  }

  public static AutoVoid newInstance(
      DanglingAuth danglingAuth,
      AutoVoidNotifier autoVoidNotifier,
      DanglingAuth danglingMiryo) {
    return new AutoVoid(danglingAuth, autoVoidNotifier, danglingMiryo);
  }
}
