package com.squareup.http.useragent;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the app name that leads the user agent, read from the resources on each get().
 */
public final class UserAgentModule_ProvideUserAgentIdFactory implements Factory<String> {
  private final Provider<Resources> resourcesProvider;

  public UserAgentModule_ProvideUserAgentIdFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    return provideUserAgentId(resourcesProvider.get());
  }

  public static UserAgentModule_ProvideUserAgentIdFactory create(
      Provider<Resources> resourcesProvider) {
    return new UserAgentModule_ProvideUserAgentIdFactory(resourcesProvider);
  }

  public static String provideUserAgentId(Resources resources) {
    return Preconditions.checkNotNull(UserAgentModule.INSTANCE.provideUserAgentId(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
