/*
 * Dagger factory exposing the module's process start uptime, a primitive long, as a Long.
 */
package com.squareup;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppBootstrapModule_ProvideStartUptimeFactory implements Factory<Long> {
  private final AppBootstrapModule module;

  public AppBootstrapModule_ProvideStartUptimeFactory(AppBootstrapModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // Boxes the primitive to fit Factory, so it needs no null check.
    return provideStartUptime(module);
  }

  public static AppBootstrapModule_ProvideStartUptimeFactory create(AppBootstrapModule module) {
    return new AppBootstrapModule_ProvideStartUptimeFactory(module);
  }

  public static long provideStartUptime(AppBootstrapModule instance) {
    return instance.provideStartUptime();
  }
}
