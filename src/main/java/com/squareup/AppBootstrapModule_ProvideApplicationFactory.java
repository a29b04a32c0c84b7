/*
 * Dagger factory that hands out the Application stored in a given AppBootstrapModule. It throws
 * instead of returning null.
 */
package com.squareup;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppBootstrapModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppBootstrapModule module;

  public AppBootstrapModule_ProvideApplicationFactory(AppBootstrapModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // Each call returns the same stored Application, because the module only returns its field.
    return provideApplication(module);
  }

  public static AppBootstrapModule_ProvideApplicationFactory create(AppBootstrapModule module) {
    return new AppBootstrapModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(AppBootstrapModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
