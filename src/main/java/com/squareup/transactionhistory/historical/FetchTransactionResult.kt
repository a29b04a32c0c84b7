/*
 * Represents the outcome of fetching one transaction: either the loaded HistoricalTransaction or a
 * FailureMessage describing the failure.
 */
package com.squareup.transactionhistory.historical

import com.squareup.receiving.FailureMessage

sealed class FetchTransactionResult {
  class Success(val transaction: HistoricalTransaction) : FetchTransactionResult()
  class Failure(val failureMessage: FailureMessage) : FetchTransactionResult()
}
