/*
 * Builds a MobilePaymentsSdkAppIdentifiers from the Application through a dagger Factory: create()
 * keeps the Application provider, and each get() resolves it and constructs a new instance.
 */
package com.squareup.identifiers.readersdk2;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkAppIdentifiers_Factory
    implements Factory<MobilePaymentsSdkAppIdentifiers> {
  private final Provider<Application> contextProvider;

  public MobilePaymentsSdkAppIdentifiers_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MobilePaymentsSdkAppIdentifiers get() {
    return newInstance(contextProvider.get());
  }

  public static MobilePaymentsSdkAppIdentifiers_Factory create(
      Provider<Application> contextProvider) {
    return new MobilePaymentsSdkAppIdentifiers_Factory(contextProvider);
  }

  public static MobilePaymentsSdkAppIdentifiers newInstance(Application context) {
    return new MobilePaymentsSdkAppIdentifiers(context);
  }
}
