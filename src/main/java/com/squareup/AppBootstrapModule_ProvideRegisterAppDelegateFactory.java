/*
 * Dagger factory returning the RegisterAppDelegate stored in a given AppBootstrapModule, and
 * throwing if the module's method returns null.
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
public final class AppBootstrapModule_ProvideRegisterAppDelegateFactory implements Factory<RegisterAppDelegate> {
  private final AppBootstrapModule module;

  public AppBootstrapModule_ProvideRegisterAppDelegateFactory(AppBootstrapModule module) {
    this.module = module;
  }

  @Override
  public RegisterAppDelegate get() {
    // Always the same delegate instance, because the module returns the field set in its
    // constructor.
    return provideRegisterAppDelegate(module);
  }

  public static AppBootstrapModule_ProvideRegisterAppDelegateFactory create(
      AppBootstrapModule module) {
    return new AppBootstrapModule_ProvideRegisterAppDelegateFactory(module);
  }

  public static RegisterAppDelegate provideRegisterAppDelegate(AppBootstrapModule instance) {
    return Preconditions.checkNotNull(instance.provideRegisterAppDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
