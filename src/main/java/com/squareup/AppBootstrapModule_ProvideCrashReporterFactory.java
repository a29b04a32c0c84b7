/*
 * Dagger factory that reads the CrashReporter from a given AppBootstrapModule, and throws if the
 * module's method returns null.
 */
package com.squareup;

import com.squareup.crash.CrashReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppBootstrapModule_ProvideCrashReporterFactory implements Factory<CrashReporter> {
  private final AppBootstrapModule module;

  public AppBootstrapModule_ProvideCrashReporterFactory(AppBootstrapModule module) {
    this.module = module;
  }

  @Override
  public CrashReporter get() {
    // Every call yields the one reporter the module was constructed with.
    return provideCrashReporter(module);
  }

  public static AppBootstrapModule_ProvideCrashReporterFactory create(AppBootstrapModule module) {
    return new AppBootstrapModule_ProvideCrashReporterFactory(module);
  }

  public static CrashReporter provideCrashReporter(AppBootstrapModule instance) {
    return Preconditions.checkNotNull(instance.provideCrashReporter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
