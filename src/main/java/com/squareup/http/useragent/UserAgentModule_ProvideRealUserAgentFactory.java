package com.squareup.http.useragent;

import com.squareup.identifiers.PosAppIdentifiers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAgentModule_ProvideRealUserAgentFactory implements Factory<String> {
  private final Provider<RealUserAgentProvider> userAgentProvider;

  private final Provider<PosAppIdentifiers> appIdentifiersProvider;

  public UserAgentModule_ProvideRealUserAgentFactory(
      Provider<RealUserAgentProvider> userAgentProvider,
      Provider<PosAppIdentifiers> appIdentifiersProvider) {
    this.userAgentProvider = userAgentProvider;
    this.appIdentifiersProvider = appIdentifiersProvider;
  }

  @Override
  public String get() {
    return provideRealUserAgent(userAgentProvider.get(), appIdentifiersProvider.get());
  }

  public static UserAgentModule_ProvideRealUserAgentFactory create(
      Provider<RealUserAgentProvider> userAgentProvider,
      Provider<PosAppIdentifiers> appIdentifiersProvider) {
    return new UserAgentModule_ProvideRealUserAgentFactory(userAgentProvider, appIdentifiersProvider);
  }

  public static String provideRealUserAgent(RealUserAgentProvider userAgentProvider,
      PosAppIdentifiers appIdentifiers) {
    return Preconditions.checkNotNull(UserAgentModule.INSTANCE.provideRealUserAgent(userAgentProvider, appIdentifiers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
