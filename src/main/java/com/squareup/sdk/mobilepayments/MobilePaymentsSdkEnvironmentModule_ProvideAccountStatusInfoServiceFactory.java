/*
 * Resolves the AccountStatusInfoService binding by passing the current Environment and the service
 * from realAccountStatusInfoServiceProvider to MobilePaymentsSdkEnvironmentModule.INSTANCE. That
 * module returns the service to inject. get() pulls both providers on each call, and the static
 * method throws if the module yields null. The constructor and create() only store the two
 * providers.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService;
import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkEnvironmentModule_ProvideAccountStatusInfoServiceFactory implements Factory<AccountStatusInfoService> {
  private final Provider<Environment> environmentProvider;

  /**
   * Source of the service handed to the module as the real implementation. Which service comes
   * back for a given environment is decided inside the module.
   */
  private final Provider<AccountStatusInfoService> realAccountStatusInfoServiceProvider;

  public MobilePaymentsSdkEnvironmentModule_ProvideAccountStatusInfoServiceFactory(
      Provider<Environment> environmentProvider,
      Provider<AccountStatusInfoService> realAccountStatusInfoServiceProvider) {
    this.environmentProvider = environmentProvider;
    this.realAccountStatusInfoServiceProvider = realAccountStatusInfoServiceProvider;
  }

  @Override
  public AccountStatusInfoService get() {
    // No caching happens here, so each get() yields whatever the providers and the module return
    // at that moment.
    return provideAccountStatusInfoService(environmentProvider.get(), realAccountStatusInfoServiceProvider.get());
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideAccountStatusInfoServiceFactory create(
      Provider<Environment> environmentProvider,
      Provider<AccountStatusInfoService> realAccountStatusInfoServiceProvider) {
    return new MobilePaymentsSdkEnvironmentModule_ProvideAccountStatusInfoServiceFactory(environmentProvider, realAccountStatusInfoServiceProvider);
  }

  public static AccountStatusInfoService provideAccountStatusInfoService(Environment environment,
      AccountStatusInfoService realAccountStatusInfoService) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideAccountStatusInfoService(environment, realAccountStatusInfoService));
  }
}
