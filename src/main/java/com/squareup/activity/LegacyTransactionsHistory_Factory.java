/*
 * Builds LegacyTransactionsHistory for Dagger: get resolves one main loader and one search loader
 * from the providers and hands them to newInstance, which calls the constructor.
 */
package com.squareup.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyTransactionsHistory_Factory implements Factory<LegacyTransactionsHistory> {
  private final Provider<AllTransactionsHistoryLoader> mainLoaderProvider;

  private final Provider<SearchResultsLoader> searchResultsLoaderProvider;

  public LegacyTransactionsHistory_Factory(
      Provider<AllTransactionsHistoryLoader> mainLoaderProvider,
      Provider<SearchResultsLoader> searchResultsLoaderProvider) {
    this.mainLoaderProvider = mainLoaderProvider;
    this.searchResultsLoaderProvider = searchResultsLoaderProvider;
  }

  @Override
  public LegacyTransactionsHistory get() {
    // Both providers are asked again on each get, so whether the instances are shared depends on
    // how those providers are scoped.
    return newInstance(mainLoaderProvider.get(), searchResultsLoaderProvider.get());
  }

  public static LegacyTransactionsHistory_Factory create(
      Provider<AllTransactionsHistoryLoader> mainLoaderProvider,
      Provider<SearchResultsLoader> searchResultsLoaderProvider) {
    return new LegacyTransactionsHistory_Factory(mainLoaderProvider, searchResultsLoaderProvider);
  }

  public static LegacyTransactionsHistory newInstance(
      AllTransactionsHistoryLoader mainLoader, SearchResultsLoader searchResultsLoader) {
    return new LegacyTransactionsHistory(mainLoader, searchResultsLoader);
  }
}
