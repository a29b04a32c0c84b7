/*
 * Dagger factory that builds a CreatedActivityProvider from a main-thread ThreadEnforcer by
 * delegating to the companion object of ActivityProviderModule.
 */
package com.squareup.android.activity;

import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityProviderModule_Companion_ProvideCreatedActivityProviderFactory implements Factory<CreatedActivityProvider> {
  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  public ActivityProviderModule_Companion_ProvideCreatedActivityProviderFactory(Provider<ThreadEnforcer> mainThreadEnforcerProvider) {
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
  }

  @Override
  public CreatedActivityProvider get() {
    // Each call pulls the enforcer from the provider again, so any reuse or scoping is decided by
    // that provider and by the module method.
    return provideCreatedActivityProvider(mainThreadEnforcerProvider.get());
  }

  public static ActivityProviderModule_Companion_ProvideCreatedActivityProviderFactory create(
      Provider<ThreadEnforcer> mainThreadEnforcerProvider) {
    return new ActivityProviderModule_Companion_ProvideCreatedActivityProviderFactory(mainThreadEnforcerProvider);
  }

  public static CreatedActivityProvider provideCreatedActivityProvider(
      ThreadEnforcer mainThreadEnforcer) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of handing null out.
    return Preconditions.checkNotNull(ActivityProviderModule.Companion.provideCreatedActivityProvider(mainThreadEnforcer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
