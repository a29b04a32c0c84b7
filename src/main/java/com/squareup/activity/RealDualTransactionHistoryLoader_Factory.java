/*
 * Supplies RealDualTransactionHistoryLoader instances to Dagger. The five providers are kept from
 * construction. On each get they are resolved, and the results go in constructor order to
 * newInstance, which only calls the constructor. create is a static wrapper over the constructor,
 * and newInstance lets a caller build the loader from values it has already resolved.
 */
package com.squareup.activity;

import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.transactionhistory.historical.HistoricalTransactionsLoader;
import com.squareup.transactionhistory.historical.TransactionSummariesList;
import com.squareup.transactionhistory.processed.ProcessedTransactionsLoader;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealDualTransactionHistoryLoader_Factory implements Factory<RealDualTransactionHistoryLoader> {
  private final Provider<ThreadEnforcer> mainThreadProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Yields the historical loader that the constructor takes as its all-history source.
   */
  private final Provider<HistoricalTransactionsLoader> allHistoryLoaderProvider;

  /**
   * The processed-transactions loader is passed as the constructor's search-results loader, next
   * to the historical loader.
   */
  private final Provider<ProcessedTransactionsLoader> searchResultsLoaderProvider;

  /**
   * Yields the summaries list the constructor takes as its cumulative search results.
   */
  private final Provider<TransactionSummariesList> cumulativeSearchResultsProvider;

  public RealDualTransactionHistoryLoader_Factory(
      Provider<ThreadEnforcer> mainThreadProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<HistoricalTransactionsLoader> allHistoryLoaderProvider,
      Provider<ProcessedTransactionsLoader> searchResultsLoaderProvider,
      Provider<TransactionSummariesList> cumulativeSearchResultsProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.allHistoryLoaderProvider = allHistoryLoaderProvider;
    this.searchResultsLoaderProvider = searchResultsLoaderProvider;
    this.cumulativeSearchResultsProvider = cumulativeSearchResultsProvider;
  }

  @Override
  public RealDualTransactionHistoryLoader get() {
    // Each provider is resolved again on every call, so sharing depends on the providers' own
    // scoping. All five types differ, so a wrong argument order would not compile.
    return newInstance(
        mainThreadProvider.get(),
        mainSchedulerProvider.get(),
        allHistoryLoaderProvider.get(),
        searchResultsLoaderProvider.get(),
        cumulativeSearchResultsProvider.get());
  }

  public static RealDualTransactionHistoryLoader_Factory create(
      Provider<ThreadEnforcer> mainThreadProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<HistoricalTransactionsLoader> allHistoryLoaderProvider,
      Provider<ProcessedTransactionsLoader> searchResultsLoaderProvider,
      Provider<TransactionSummariesList> cumulativeSearchResultsProvider) {
    return new RealDualTransactionHistoryLoader_Factory(
        mainThreadProvider,
        mainSchedulerProvider,
        allHistoryLoaderProvider,
        searchResultsLoaderProvider,
        cumulativeSearchResultsProvider);
  }

  /**
   * Takes already-resolved values and passes them straight to the constructor in the same order.
   */
  public static RealDualTransactionHistoryLoader newInstance(
      ThreadEnforcer mainThread,
      Scheduler mainScheduler,
      HistoricalTransactionsLoader allHistoryLoader,
      ProcessedTransactionsLoader searchResultsLoader,
      TransactionSummariesList cumulativeSearchResults) {
    return new RealDualTransactionHistoryLoader(
        mainThread,
        mainScheduler,
        allHistoryLoader,
        searchResultsLoader,
        cumulativeSearchResults);
  }
}
