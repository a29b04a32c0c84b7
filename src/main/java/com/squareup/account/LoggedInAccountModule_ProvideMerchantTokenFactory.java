/*
 * Dagger factory that passes the String from merchantTokenProvider to
 * LoggedInAccountModule.INSTANCE.provideMerchantToken and throws with the stated message if the
 * module returns null.
 */
package com.squareup.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInAccountModule_ProvideMerchantTokenFactory implements Factory<String> {
  private final Provider<String> merchantTokenProvider;

  public LoggedInAccountModule_ProvideMerchantTokenFactory(
      Provider<String> merchantTokenProvider) {
    this.merchantTokenProvider = merchantTokenProvider;
  }

  @Override
  public String get() {
    return provideMerchantToken(merchantTokenProvider.get());
  }

  public static LoggedInAccountModule_ProvideMerchantTokenFactory create(
      Provider<String> merchantTokenProvider) {
    return new LoggedInAccountModule_ProvideMerchantTokenFactory(merchantTokenProvider);
  }

  /**
   * The module's return value is checked, not the input, so a null input reaches the module
   * unchanged.
   */
  public static String provideMerchantToken(String merchantToken) {
    return Preconditions.checkNotNull(LoggedInAccountModule.INSTANCE.provideMerchantToken(merchantToken), "Cannot return null from a non-@Nullable @Provides method");
  }
}
