/*
 * Supplies the logged-in user ID to a Dagger graph: get pulls the raw ID from the injected
 * provider and passes it through LoggedInAccountModule.INSTANCE.provideUserId, whose result must
 * not be null.
 */
package com.squareup.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInAccountModule_ProvideUserIdFactory implements Factory<String> {
  private final Provider<String> userIdProvider;

  public LoggedInAccountModule_ProvideUserIdFactory(Provider<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public String get() {
    return provideUserId(userIdProvider.get());
  }

  public static LoggedInAccountModule_ProvideUserIdFactory create(Provider<String> userIdProvider) {
    return new LoggedInAccountModule_ProvideUserIdFactory(userIdProvider);
  }

  /**
   * A static entry point, so callers can run the module method without a factory instance. A null
   * result throws a NullPointerException with the message below.
   */
  public static String provideUserId(String userId) {
    return Preconditions.checkNotNull(
        LoggedInAccountModule.INSTANCE.provideUserId(userId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
