/*
 * Dagger factory that builds a FileBackedAuthenticator from six providers. The constructor and
 * create only store the providers; get resolves one value from each, in constructor order, and
 * passes them to newInstance, which calls the FileBackedAuthenticator constructor. Nothing is
 * resolved until get is called.
 */
package com.squareup.account;

import com.squareup.accountstatus.PersistentAccountStatusService;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.common.AnalyticsEnvironment;
import com.squareup.queue.CorruptQueueRecorder;
import com.squareup.server.account.LogoutService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileBackedAuthenticator_Factory implements Factory<FileBackedAuthenticator> {
  /**
   * One provider for each constructor argument, kept in the order that get passes them to
   * newInstance.
   */
  private final Provider<PersistentAccountService> accountServiceProvider;

  private final Provider<PersistentAccountStatusService> accountServiceQuietProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsEnvironment> environmentProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  private final Provider<CorruptQueueRecorder> recorderProvider;

  public FileBackedAuthenticator_Factory(Provider<PersistentAccountService> accountServiceProvider,
      Provider<PersistentAccountStatusService> accountServiceQuietProvider,
      Provider<Analytics> analyticsProvider, Provider<AnalyticsEnvironment> environmentProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<CorruptQueueRecorder> recorderProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.accountServiceQuietProvider = accountServiceQuietProvider;
    this.analyticsProvider = analyticsProvider;
    this.environmentProvider = environmentProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.recorderProvider = recorderProvider;
  }

  @Override
  public FileBackedAuthenticator get() {
    // Each call asks every provider again and builds a new authenticator, so any sharing of the
    // dependencies depends on how the providers are scoped.
    return newInstance(accountServiceProvider.get(), accountServiceQuietProvider.get(),
        analyticsProvider.get(), environmentProvider.get(), logoutServiceProvider.get(),
        recorderProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the providers.
   */
  public static FileBackedAuthenticator_Factory create(
      Provider<PersistentAccountService> accountServiceProvider,
      Provider<PersistentAccountStatusService> accountServiceQuietProvider,
      Provider<Analytics> analyticsProvider, Provider<AnalyticsEnvironment> environmentProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<CorruptQueueRecorder> recorderProvider) {
    return new FileBackedAuthenticator_Factory(accountServiceProvider, accountServiceQuietProvider,
        analyticsProvider, environmentProvider, logoutServiceProvider, recorderProvider);
  }

  /**
   * Builds directly from values that are already resolved, without going through any provider.
   */
  public static FileBackedAuthenticator newInstance(PersistentAccountService accountService,
      PersistentAccountStatusService accountServiceQuiet, Analytics analytics,
      AnalyticsEnvironment environment, LogoutService logoutService, CorruptQueueRecorder recorder) {
    return new FileBackedAuthenticator(accountService, accountServiceQuiet, analytics, environment,
        logoutService, recorder);
  }
}
