/*
 * Builds MobilePaymentsSdkRootLoginStatusProvider instances for Dagger, each wrapping a
 * MobilePaymentsSdkLoggedInStatusProvider resolved from one provider.
 */
package com.squareup.sdk.mobilepayments.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkRootLoginStatusProvider_Factory implements Factory<MobilePaymentsSdkRootLoginStatusProvider> {
  /**
   * Named readerLoggedInStatusProvider, this field supplies the
   * MobilePaymentsSdkLoggedInStatusProvider that becomes the only constructor argument.
   */
  private final Provider<MobilePaymentsSdkLoggedInStatusProvider> readerLoggedInStatusProvider;

  public MobilePaymentsSdkRootLoginStatusProvider_Factory(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> readerLoggedInStatusProvider) {
    this.readerLoggedInStatusProvider = readerLoggedInStatusProvider;
  }

  @Override
  public MobilePaymentsSdkRootLoginStatusProvider get() {
    // One logged-in status provider is resolved per call and fixed into the new root provider.
    return newInstance(readerLoggedInStatusProvider.get());
  }

  public static MobilePaymentsSdkRootLoginStatusProvider_Factory create(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> readerLoggedInStatusProvider) {
    return new MobilePaymentsSdkRootLoginStatusProvider_Factory(readerLoggedInStatusProvider);
  }

  public static MobilePaymentsSdkRootLoginStatusProvider newInstance(
      MobilePaymentsSdkLoggedInStatusProvider readerLoggedInStatusProvider) {
    return new MobilePaymentsSdkRootLoginStatusProvider(readerLoggedInStatusProvider);
  }
}
