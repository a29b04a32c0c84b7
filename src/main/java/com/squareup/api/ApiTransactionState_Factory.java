/*
 * Builds ApiTransactionState for dependency injection. get reads the reader SDK flag from its
 * provider on every call and returns a new state each time; create wraps a provider, and
 * newInstance takes the flag directly.
 */
package com.squareup.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiTransactionState_Factory implements Factory<ApiTransactionState> {
  private final Provider<Boolean> isReaderSdkProvider;

  public ApiTransactionState_Factory(Provider<Boolean> isReaderSdkProvider) {
    this.isReaderSdkProvider = isReaderSdkProvider;
  }

  @Override
  public ApiTransactionState get() {
    return newInstance(isReaderSdkProvider.get());
  }

  public static ApiTransactionState_Factory create(Provider<Boolean> isReaderSdkProvider) {
    return new ApiTransactionState_Factory(isReaderSdkProvider);
  }

  public static ApiTransactionState newInstance(boolean isReaderSdk) {
    return new ApiTransactionState(isReaderSdk);
  }
}
