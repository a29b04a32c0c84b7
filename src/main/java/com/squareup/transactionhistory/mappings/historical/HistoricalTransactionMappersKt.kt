@file:JvmName("HistoricalTransactionMappersKt")

package com.squareup.transactionhistory.mappings.historical

import com.squareup.billhistory.model.BillHistory
import com.squareup.transactionhistory.historical.FetchTransactionResult
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary
import com.squareup.transactionhistory.pending.PendingTransaction
import com.squareup.transactionhistory.pending.PendingTransactionSummary
import com.squareup.transactionhistory.processed.ProcessedTransaction
import com.squareup.transactionhistory.processed.ProcessedTransactionSummary
import com.squareup.transactionhistory.processed.FetchTransactionResult as ProcessedFetchTransactionResult
import com.squareup.transactionhistory.utilities.defaultFailureMessage
import com.squareup.util.Optional
import com.squareup.util.Res

/**
 * Converts a list of [HistoricalTransaction]s to a list of [BillHistory]
 *
 * Transaction Mapping
 * Responsibilities: HistoricalTransaction -> List<BillHistory.java
 */
fun List<HistoricalTransaction>.toBillHistories(): List<BillHistory> = map { historicalTransaction ->
  historicalTransaction.billHistory as BillHistory
}

/**
 * Hydrates a [HistoricalTransaction] from a [PendingTransaction].
 *
 * Transaction Mapping Work
 * Responsibilities: PendingTransaction -> HistoricalTransaction
 */
fun PendingTransaction.toHistoricalTransaction(): HistoricalTransaction =
  HistoricalTransaction(BillHistory.Builder(billHistory as BillHistory).build())

/**
 * Maps a [PendingTransactionSummary] to a [HistoricalTransactionSummary]
 *
 * Transaction Mapping Work
 * Responsibilities: PendingTransactionSummary -> HistoricalTransactionSummary
 */
fun PendingTransactionSummary.toHistoricalTransactionSummary(): HistoricalTransactionSummary {
  // The pending factory takes no tenderId, transactionType or tip fields, so a summary built here
  // carries only what a pending transaction can supply.
  return HistoricalTransactionSummary.newHistoricalSummaryForPendingTransaction(
      clientId = clientId,
      serverId = serverId,
      date = date,
      storeAndForwardState = storeAndForwardState,
      description = description,
      amount = amount,
      tenderInfo = tenderInfo,
      isNoSale = isNoSale,
      isFullyVoided = isFullyVoided,
      hasError = hasError
  )
}

/**
 * Maps a list of [PendingTransactionSummary]s to a list of [HistoricalTransactionSummary]s
 *
 * Transaction Mapping Work
 * Responsibilities: PendingTransactionSummary -> HistoricalTransactionSummary
 */
fun List<PendingTransactionSummary>.fromPendingToHistoricalTransactionSummaries(): List<HistoricalTransactionSummary> =
  map { pendingTransactionsSummary ->
    pendingTransactionsSummary.toHistoricalTransactionSummary()
  }

/**
 * Converts a [PendingTransaction] to a [FetchTransactionResult]
 *
 *  Responsibilities:
 *    - Maps a [Optional] PendingTransaction fetch to a [FetchTransactionResult]
 *    - Converts the hydrated PendingTransaction to a HistoricalTransaction
 *
 */
fun Optional<PendingTransaction>.toFetchTransactionResult(res: Res): FetchTransactionResult =
  when {
    // Success only when the Optional holds a value; value is read only inside this branch.
    isPresent -> {
      // The pending bill is copied through BillHistory.Builder before wrapping, so the historical
      // transaction gets its own built BillHistory.
      FetchTransactionResult.Success(value.toHistoricalTransaction())
    }
    else -> {
      // An absent pending transaction is reported as a generic failure with isOffline set to
      // false, so the message never blames connectivity.
      FetchTransactionResult.Failure(defaultFailureMessage(res, false))
    }
  }

/**
 * Converts a [ProcessedTransaction] to a [HistoricalTransaction]
 *
 *  Responsibilities:
 *    - Converts the hydrated ProcessedTransaction to a HistoricalTransaction
 *
 */
fun ProcessedTransaction.toHistoricalTransaction(): HistoricalTransaction =
  HistoricalTransaction(billHistory = BillHistory.Builder(billHistory as BillHistory).build())

/**
 * Converts a [ProcessedTransactionSummary] to a [HistoricalTransactionSummary]
 *
 *  Responsibilities
 *    - Hydrates the HistoricalTransactionSummary
 *
 */
fun ProcessedTransactionSummary.toHistoricalTransactionSummary(): HistoricalTransactionSummary =
  HistoricalTransactionSummary.newHistoricalSummaryForProcessedTransaction(
      clientId = clientId,
      serverId = serverId,
      tenderId = tenderId,
      date = date,
      transactionType = transactionType,
      description = description,
      amount = amount,
      tenderInfo = tenderInfo,
      isAwaitingTip = isAwaitingTip,
      hasExpiringTip = hasExpiringTip,
      isNoSale = isNoSale,
      isFullyVoided = isFullyVoided,
      hasRelatedTransactions = hasRelatedTransactions,
      hasError = hasError,
      searchMatches = searchMatches
  )

/**
 * Maps a list of [ProcessedTransactionSummary]s to a List of [HistoricalTransactionSummary]s
 *
 *  Responsibilities:
 *    - Converts each `ProcessedTransactionSummary` to a `HistoricalTransactionSummary`
 */
fun List<ProcessedTransactionSummary>.fromProcessedToHistoricalTransactionSummaries(): List<HistoricalTransactionSummary> =
  map { processedTransactionSummary ->
    processedTransactionSummary.toHistoricalTransactionSummary()
  }

/**
 * Maps a [FetchTransactionResult] from a processed transaction to a [FetchTransactionResult] from a historical transaction
 *
 *  Responsibilities:
 *    - Translates the [FetchTransactionResult] for the `processed` package to the FetchTransactionResult for the `historical` package
 */
fun ProcessedFetchTransactionResult.toFetchTransactionResult(): FetchTransactionResult {
  // The when is exhaustive over Success and Failure, so a new result subtype stops this from
  // compiling until it is mapped here.
  return when (this) {
    is ProcessedFetchTransactionResult.Success -> FetchTransactionResult.Success(this.transaction.toHistoricalTransaction())
    is ProcessedFetchTransactionResult.Failure -> FetchTransactionResult.Failure(this.failureMessage)
  }
}
