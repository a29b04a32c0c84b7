/*
 * Builds SharedPreferencesBundleStore instances for injection: get() pulls one value from each of
 * the six providers and passes them, in constructor order, to newInstance. Nothing is cached here,
 * so each get() call yields a new store and draws fresh values from every provider; the singleton
 * scope has to be kept by whatever wraps this factory.
 */
package com.squareup.persistentbundle;

import android.app.Application;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.util.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Its product is package-private, so callers outside the package hold this factory as a raw
 * Provider and cast what it gives.
 */
public final class SharedPreferencesBundleStore_Factory implements Factory<Object> {
  private final Provider<Application> applicationProvider;
  private final Provider<EventStreamAnalytics> analyticsProvider;
  private final Provider<SerialExecutor> fileExecutorProvider;
  private final Provider<FeatureFlagFeatures> featuresProvider;
  private final Provider<Clock> clockProvider;
  /**
   * Boxed because providers hold objects; get() unboxes it into the int version code, so this
   * provider must not return null or the call throws NullPointerException.
   */
  private final Provider<Integer> versionCodeProvider;

  public SharedPreferencesBundleStore_Factory(Provider<Application> applicationProvider,
      Provider<EventStreamAnalytics> analyticsProvider, Provider<SerialExecutor> fileExecutorProvider,
      Provider<FeatureFlagFeatures> featuresProvider, Provider<Clock> clockProvider,
      Provider<Integer> versionCodeProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.fileExecutorProvider = fileExecutorProvider;
    this.featuresProvider = featuresProvider;
    this.clockProvider = clockProvider;
    this.versionCodeProvider = versionCodeProvider;
  }

  @Override
  public Object get() {
    // Each provider is resolved here, at call time, not when the factory is built.
    return newInstance(applicationProvider.get(), analyticsProvider.get(), fileExecutorProvider.get(),
        featuresProvider.get(), clockProvider.get(), versionCodeProvider.get());
  }

  public static SharedPreferencesBundleStore_Factory create(Provider<Application> applicationProvider,
      Provider<EventStreamAnalytics> analyticsProvider, Provider<SerialExecutor> fileExecutorProvider,
      Provider<FeatureFlagFeatures> featuresProvider, Provider<Clock> clockProvider,
      Provider<Integer> versionCodeProvider) {
    return new SharedPreferencesBundleStore_Factory(applicationProvider, analyticsProvider,
        fileExecutorProvider, featuresProvider, clockProvider, versionCodeProvider);
  }

  /**
   * Callers outside the package can call this without naming the store's type; the value is always
   * a new SharedPreferencesBundleStore.
   */
  public static Object newInstance(Application application, EventStreamAnalytics analytics,
      SerialExecutor fileExecutor, FeatureFlagFeatures features, Clock clock, int versionCode) {
    return new SharedPreferencesBundleStore(application, analytics, fileExecutor, features, clock,
        versionCode);
  }
}
