/*
 * Supplies AppDelegate by resolving a RegisterAppDelegate from its provider and passing it through
 * the module's binding method. That method returns the argument unchanged, and a null result is
 * rejected with an exception.
 */
package com.squareup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppBootstrapModule_ProvideAppDelegateFactory implements Factory<AppDelegate> {
  private final AppBootstrapModule module;

  private final Provider<RegisterAppDelegate> registerAppDelegateProvider;

  public AppBootstrapModule_ProvideAppDelegateFactory(AppBootstrapModule module,
      Provider<RegisterAppDelegate> registerAppDelegateProvider) {
    this.module = module;
    this.registerAppDelegateProvider = registerAppDelegateProvider;
  }

  @Override
  public AppDelegate get() {
    // The provider is resolved on every get(), so the result follows whatever instance the
    // RegisterAppDelegate binding produces.
    return provideAppDelegate(module, registerAppDelegateProvider.get());
  }

  public static AppBootstrapModule_ProvideAppDelegateFactory create(AppBootstrapModule module,
      Provider<RegisterAppDelegate> registerAppDelegateProvider) {
    return new AppBootstrapModule_ProvideAppDelegateFactory(module, registerAppDelegateProvider);
  }

  public static AppDelegate provideAppDelegate(AppBootstrapModule instance,
      RegisterAppDelegate registerAppDelegate) {
    return Preconditions.checkNotNull(instance.provideAppDelegate(registerAppDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
