/*
 * Dagger factory that builds ApiTransactionFactory.Parser from two providers, fetching both
 * dependencies anew each time get is called.
 */
package com.squareup.ui.main;

import com.squareup.api.ApiTransactionController;
import com.squareup.api.ApiTransactionState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiTransactionFactory_Parser_Factory implements Factory<ApiTransactionFactory.Parser> {
  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<ApiTransactionController> apiTransactionControllerProvider;

  public ApiTransactionFactory_Parser_Factory(
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider) {
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.apiTransactionControllerProvider = apiTransactionControllerProvider;
  }

  @Override
  public ApiTransactionFactory.Parser get() {
    return newInstance(apiTransactionStateProvider.get(), apiTransactionControllerProvider.get());
  }

  public static ApiTransactionFactory_Parser_Factory create(
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider) {
    return new ApiTransactionFactory_Parser_Factory(apiTransactionStateProvider, apiTransactionControllerProvider);
  }

  /**
   * Builds a Parser directly from ready instances, bypassing the providers; this compiles here
   * because Parser's constructor is package-visible and both classes sit in the same package.
   */
  public static ApiTransactionFactory.Parser newInstance(ApiTransactionState apiTransactionState,
      ApiTransactionController apiTransactionController) {
    return new ApiTransactionFactory.Parser(apiTransactionState, apiTransactionController);
  }
}
