/*
 * Builds the Features binding by passing the SDK authentication holder to
 * MobilePaymentsSdkEnvironmentModule.INSTANCE.provideBooleanFeatures. get() fetches the holder on
 * each call, so the module method runs every time. A null Features fails the not-null check.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkEnvironmentModule_ProvideBooleanFeaturesFactory implements Factory<Features> {
  /**
   * Supplies the MobilePaymentsSdkAuthenticationHolder passed as the module method's only
   * argument.
   */
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  public MobilePaymentsSdkEnvironmentModule_ProvideBooleanFeaturesFactory(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public Features get() {
    return provideBooleanFeatures(authHolderProvider.get());
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideBooleanFeaturesFactory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    // Returns a new factory per call because it carries a provider.
    return new MobilePaymentsSdkEnvironmentModule_ProvideBooleanFeaturesFactory(authHolderProvider);
  }

  public static Features provideBooleanFeatures(
      MobilePaymentsSdkAuthenticationHolder authHolder) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideBooleanFeatures(authHolder));
  }
}
