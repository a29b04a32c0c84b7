package com.squareup.transactionhistory.processed

import com.squareup.transactionhistory.Configuration
import io.reactivex.Single

/**
 * A store for pre-board transactions.
 */
interface ProcessedTransactionsStore {

    /**
     * Configures this processed transactions store for the given [configuration].
     */
    fun configureWith(configuration: Configuration): Boolean

    /**
     * Resets paging so the next fetchNextSummaries call starts again from the first page instead
     * of continuing after the last retrieved summaries.
     */
    fun restartPaginationSequence()

    /**
     * Fetches the [ProcessedTransactionSummary]s that follow those most recently retrieved from
     * this [ProcessedTransactionsStore] (given its current [Configuration]).
     */
    fun fetchNextSummaries(): Single<FetchNextSummariesResult>

    /**
     * Fetches the [ProcessedTransaction] that is uniquely identified by the provided `transactionServerId`.
     */
    fun fetchTransaction(transactionServerId: String): Single<FetchTransactionResult>
}
