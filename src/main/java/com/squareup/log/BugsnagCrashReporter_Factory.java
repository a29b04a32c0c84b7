/*
 * Builds crash reporter objects for Dagger from the Application and the PosBuild. create stores
 * both providers, get resolves them on each call, and newInstance calls the constructor.
 */
package com.squareup.log;

import android.app.Application;

import com.squareup.util.PosBuild;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BugsnagCrashReporter_Factory implements Factory<BugsnagCrashReporter> {
  private final Provider<Application> applicationProvider;

  private final Provider<PosBuild> posBuildProvider;

  public BugsnagCrashReporter_Factory(
      Provider<Application> applicationProvider, Provider<PosBuild> posBuildProvider) {
    this.applicationProvider = applicationProvider;
    this.posBuildProvider = posBuildProvider;
  }

  @Override
  public BugsnagCrashReporter get() {
    return newInstance(applicationProvider.get(), posBuildProvider.get());
  }

  public static BugsnagCrashReporter_Factory create(
      Provider<Application> applicationProvider, Provider<PosBuild> posBuildProvider) {
    return new BugsnagCrashReporter_Factory(applicationProvider, posBuildProvider);
  }

  public static BugsnagCrashReporter newInstance(
      Application application, PosBuild posBuild) {
    // The third constructor argument is a fixed false, and no provider or parameter of this
    // factory can change it.
    return new BugsnagCrashReporter(application, posBuild, false);
  }
}
