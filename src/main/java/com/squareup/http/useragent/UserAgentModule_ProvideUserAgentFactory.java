package com.squareup.http.useragent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the user agent string, built by the UserAgentProvider on each get().
 */
public final class UserAgentModule_ProvideUserAgentFactory implements Factory<String> {
  private final Provider<UserAgentProvider> userAgentProvider;

  public UserAgentModule_ProvideUserAgentFactory(Provider<UserAgentProvider> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public String get() {
    return provideUserAgent(userAgentProvider.get());
  }

  public static UserAgentModule_ProvideUserAgentFactory create(
      Provider<UserAgentProvider> userAgentProvider) {
    return new UserAgentModule_ProvideUserAgentFactory(userAgentProvider);
  }

  public static String provideUserAgent(UserAgentProvider userAgentProvider) {
    return Preconditions.checkNotNull(UserAgentModule.INSTANCE.provideUserAgent(userAgentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
