/*
 * Dagger Factory that supplies the application's ContentResolver through AndroidModule, fetching
 * the Application from its provider on every get call.
 */
package com.squareup.util;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Application> contextProvider;

  public AndroidModule_ProvideContentResolverFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static AndroidModule_ProvideContentResolverFactory create(
      Provider<Application> contextProvider) {
    // Keeps the provider unresolved until get.
    return new AndroidModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Application context) {
    // Wrapped in checkNotNull, so a null from the module fails here with a NullPointerException
    // instead of reaching the injected code.
    return checkNotNull(
        AndroidModule.provideContentResolver(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
