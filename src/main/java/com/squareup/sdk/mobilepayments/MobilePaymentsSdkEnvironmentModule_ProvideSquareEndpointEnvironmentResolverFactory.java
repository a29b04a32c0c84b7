/*
 * Builds the EnvironmentResolver by passing the application id string to
 * provideSquareEndpointEnvironmentResolver on the module singleton. get() fetches the id from its
 * provider on each call, so the module runs every time. A null resolver fails the not-null check.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.environment.EnvironmentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkEnvironmentModule_ProvideSquareEndpointEnvironmentResolverFactory implements Factory<EnvironmentResolver> {
  private final Provider<String> applicationIdProvider;

  public MobilePaymentsSdkEnvironmentModule_ProvideSquareEndpointEnvironmentResolverFactory(
      Provider<String> applicationIdProvider) {
    this.applicationIdProvider = applicationIdProvider;
  }

  @Override
  public EnvironmentResolver get() {
    // This is the third factory here that turns the application id into an environment-related
    // object; each calls a different module method.
    return provideSquareEndpointEnvironmentResolver(applicationIdProvider.get());
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideSquareEndpointEnvironmentResolverFactory create(
      Provider<String> applicationIdProvider) {
    return new MobilePaymentsSdkEnvironmentModule_ProvideSquareEndpointEnvironmentResolverFactory(applicationIdProvider);
  }

  public static EnvironmentResolver provideSquareEndpointEnvironmentResolver(
      String applicationId) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideSquareEndpointEnvironmentResolver(applicationId));
  }
}
