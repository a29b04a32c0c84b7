/*
 * Dagger factory that builds an AutoCaptureJob from eight providers. get() resolves seven
 * dependencies at once and wraps the transaction provider in a Lazy, so each new job gets its own
 * deferred handle. create() only stores the providers, and newInstance() calls the public
 * constructor with ready values in its parameter order.
 */
package com.squareup.autocapture;

import android.app.Application;

import com.squareup.account.LoggedInStatusProvider;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;
import com.squareup.badbus.BadEventSink;
import com.squareup.payment.AutoVoid;
import com.squareup.payment.Transaction;
import com.squareup.thread.executor.MainThread;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoCaptureJob_Factory implements Factory<AutoCaptureJob> {
  private final Provider<Application> applicationProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<BadEventSink> busProvider;

  private final Provider<BackgroundJobNotificationManager> backgroundJobNotificationManagerProvider;

  private final Provider<AutoCaptureControl> autoCaptureControlProvider;

  private final Provider<AutoVoid> autoVoidProvider;

  /**
   * Kept as a plain Provider and only turned into a Lazy inside get(), which lets AutoCaptureJob
   * avoid resolving the transaction on logged-out runs.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<LoggedInStatusProvider> loggedInStatusProvider;

  public AutoCaptureJob_Factory(Provider<Application> applicationProvider,
      Provider<MainThread> mainThreadProvider, Provider<BadEventSink> busProvider,
      Provider<BackgroundJobNotificationManager> backgroundJobNotificationManagerProvider,
      Provider<AutoCaptureControl> autoCaptureControlProvider,
      Provider<AutoVoid> autoVoidProvider, Provider<Transaction> transactionProvider,
      Provider<LoggedInStatusProvider> loggedInStatusProvider) {
    this.applicationProvider = applicationProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.busProvider = busProvider;
    this.backgroundJobNotificationManagerProvider = backgroundJobNotificationManagerProvider;
    this.autoCaptureControlProvider = autoCaptureControlProvider;
    this.autoVoidProvider = autoVoidProvider;
    this.transactionProvider = transactionProvider;
    this.loggedInStatusProvider = loggedInStatusProvider;
  }

  @Override
  public AutoCaptureJob get() {
    // DoubleCheck.lazy calls transactionProvider at most once per returned Lazy and caches the
    // result, so repeated lazyTransaction.get() calls in one job see the same Transaction. A new
    // Lazy is made on each get(), so separate jobs do not share that cache.
    return newInstance(applicationProvider.get(), mainThreadProvider.get(), busProvider.get(),
        backgroundJobNotificationManagerProvider.get(), autoCaptureControlProvider.get(),
        autoVoidProvider.get(), DoubleCheck.lazy(transactionProvider),
        loggedInStatusProvider.get());
  }

  /**
   * create() resolves nothing; the providers are first asked when get() runs.
   */
  public static AutoCaptureJob_Factory create(Provider<Application> applicationProvider,
      Provider<MainThread> mainThreadProvider, Provider<BadEventSink> busProvider,
      Provider<BackgroundJobNotificationManager> backgroundJobNotificationManagerProvider,
      Provider<AutoCaptureControl> autoCaptureControlProvider,
      Provider<AutoVoid> autoVoidProvider, Provider<Transaction> transactionProvider,
      Provider<LoggedInStatusProvider> loggedInStatusProvider) {
    return new AutoCaptureJob_Factory(applicationProvider, mainThreadProvider, busProvider,
        backgroundJobNotificationManagerProvider, autoCaptureControlProvider, autoVoidProvider,
        transactionProvider, loggedInStatusProvider);
  }

  /**
   * The argument order must match AutoCaptureJob's constructor exactly; get() builds every job
   * through this method.
   */
  public static AutoCaptureJob newInstance(Application context, MainThread mainThread,
      BadEventSink bus, BackgroundJobNotificationManager backgroundJobNotificationManager,
      AutoCaptureControl autoCaptureControl, AutoVoid autoVoid, Lazy<Transaction> lazyTransaction,
      LoggedInStatusProvider loggedInStatusProvider) {
    return new AutoCaptureJob(context, mainThread, bus, backgroundJobNotificationManager,
        autoCaptureControl, autoVoid, lazyTransaction, loggedInStatusProvider);
  }
}
