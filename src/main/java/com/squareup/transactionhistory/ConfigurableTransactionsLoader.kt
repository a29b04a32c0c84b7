package com.squareup.transactionhistory

import com.squareup.receiving.FailureMessage
import com.squareup.util.Optional
import io.reactivex.Observable

/**
 * A [TransactionsLoader] that can be configured at runtime.
 */
interface ConfigurableTransactionsLoader<T : Any> : TransactionsLoader<T> {
  /**
   * Provides the loader with a new [Configuration] against which to fetch transactions.
   *
   * @return Whether the [Configuration] is new, and this call had any impact at all.
   * If this returns `false`, the passed [Configuration] was the same as the previous one.
   */
  fun configureWith(configuration: Configuration): Boolean

  /**
   * These overrides keep the TransactionsLoader signatures; configureWith is the only member this
   * interface adds.
   */
  override fun cumulativeSummaries(): Observable<List<T>>

  override fun error(): Observable<Optional<FailureMessage>>

  override fun restart()
}
