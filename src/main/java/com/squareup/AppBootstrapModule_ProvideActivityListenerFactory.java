/*
 * Dagger factory that returns the ActivityListener held by a given AppBootstrapModule, and throws
 * if the module's method returns null.
 */
package com.squareup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppBootstrapModule_ProvideActivityListenerFactory implements Factory<ActivityListener> {
  private final AppBootstrapModule module;

  public AppBootstrapModule_ProvideActivityListenerFactory(AppBootstrapModule module) {
    this.module = module;
  }

  @Override
  public ActivityListener get() {
    // Returns the module's stored field on every call, so all injection sites share one listener
    // instance.
    return provideActivityListener(module);
  }

  public static AppBootstrapModule_ProvideActivityListenerFactory create(AppBootstrapModule module) {
    return new AppBootstrapModule_ProvideActivityListenerFactory(module);
  }

  public static ActivityListener provideActivityListener(AppBootstrapModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
