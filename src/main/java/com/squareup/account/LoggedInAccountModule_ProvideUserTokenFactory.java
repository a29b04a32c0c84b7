/*
 * Supplies the logged-in user token to a Dagger graph: get takes the raw token from the injected
 * provider and passes it through LoggedInAccountModule.INSTANCE.provideUserToken, whose result
 * must not be null.
 */
package com.squareup.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInAccountModule_ProvideUserTokenFactory implements Factory<String> {
  private final Provider<String> userTokenProvider;

  public LoggedInAccountModule_ProvideUserTokenFactory(Provider<String> userTokenProvider) {
    this.userTokenProvider = userTokenProvider;
  }

  @Override
  public String get() {
    return provideUserToken(userTokenProvider.get());
  }

  public static LoggedInAccountModule_ProvideUserTokenFactory create(
      Provider<String> userTokenProvider) {
    return new LoggedInAccountModule_ProvideUserTokenFactory(userTokenProvider);
  }

  /**
   * A static entry point usable without a factory instance. If the module method returns null,
   * checkNotNull throws a NullPointerException with the message below.
   */
  public static String provideUserToken(String userToken) {
    return Preconditions.checkNotNull(
        LoggedInAccountModule.INSTANCE.provideUserToken(userToken),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
