/*
 * Dagger factory that builds the crash reporting object. On each get() call it reads an
 * Application and a reporter from their providers and passes them to provideCrashnado on the
 * module's singleton INSTANCE. The providers are stored at construction and consulted only when
 * get() runs.
 */
package com.squareup.cardreader.loader;

import android.app.Application;

import com.squareup.crashnado.Crashnado;
import com.squareup.crashnado.CrashnadoReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RelinkerLibraryLoaderModule_ProvideCrashnadoFactory implements Factory<Crashnado> {
  private final Provider<Application> applicationProvider;
  private final Provider<CrashnadoReporter> crashReporterProvider;

  public RelinkerLibraryLoaderModule_ProvideCrashnadoFactory(Provider<Application> applicationProvider,
      Provider<CrashnadoReporter> crashReporterProvider) {
    this.applicationProvider = applicationProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public Crashnado get() {
    // Fresh provider values are fetched on every call, and no result is cached here.
    return provideCrashnado(applicationProvider.get(), crashReporterProvider.get());
  }

  public static RelinkerLibraryLoaderModule_ProvideCrashnadoFactory create(Provider<Application> applicationProvider,
      Provider<CrashnadoReporter> crashReporterProvider) {
    return new RelinkerLibraryLoaderModule_ProvideCrashnadoFactory(applicationProvider, crashReporterProvider);
  }

  public static Crashnado provideCrashnado(Application application, CrashnadoReporter crashReporter) {
    // If the module method returns null, this fails fast with a NullPointerException carrying this
    // message instead of injecting null.
    return Preconditions.checkNotNull(RelinkerLibraryLoaderModule.INSTANCE.provideCrashnado(application, crashReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
