/*
 * Creates the ForegroundActivityProvider binding by passing the Application and a ThreadEnforcer
 * to the module. Each get() resolves both providers and calls the module again, so any reuse of
 * the result must come from scoping outside this class.
 */
package com.squareup.sdk.mobilepayments;

import android.app.Application;

import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.ForegroundActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideForegroundActivityListenerFactory implements Factory<ForegroundActivityProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideForegroundActivityListenerFactory(
      Provider<Application> applicationProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.applicationProvider = applicationProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public ForegroundActivityProvider get() {
    // Application is resolved before ThreadEnforcer, matching the module method's parameter order.
    return provideForegroundActivityListener(applicationProvider.get(), threadEnforcerProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideForegroundActivityListenerFactory create(
      Provider<Application> applicationProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideForegroundActivityListenerFactory(applicationProvider, threadEnforcerProvider);
  }

  public static ForegroundActivityProvider provideForegroundActivityListener(Application application,
      ThreadEnforcer threadEnforcer) {
    // checkNotNullFromProvides turns a null module result into NullPointerException, so injection
    // fails at this point.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideForegroundActivityListener(application, threadEnforcer));
  }
}
