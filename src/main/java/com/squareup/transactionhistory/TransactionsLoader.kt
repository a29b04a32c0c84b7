package com.squareup.transactionhistory

import com.squareup.receiving.FailureMessage
import com.squareup.util.Optional

import io.reactivex.Observable

/**
 * Loads transactions, either pending, processed or historical.
 */
interface TransactionsLoader<T> {

  /**
   * List of transactions loaded so far.
   */
  fun cumulativeSummaries(): Observable<List<T>>

  /**
   * Represents which state the loader is in, see [TransactionsLoaderState].
   */
  fun loadingState(): Observable<TransactionsLoaderState>

  /**
   * Represents which loading sequence the loader is in.
   */
  fun loadingSequenceState(): Observable<LoadingSequenceState>

  /**
   * Represents if an error has happened
   */
  fun error(): Observable<Optional<FailureMessage>>

  /**
   * Triggers loading the next page.
   */
  fun loadNext()

  /**
   * Restarts the loader
   */
  fun restart()

  /**
   * Sets the order of transactions.
   */
  fun setSortOrder(comparator: Comparator<T>)
}
