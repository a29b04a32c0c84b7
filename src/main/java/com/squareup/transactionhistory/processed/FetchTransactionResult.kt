package com.squareup.transactionhistory.processed

import com.squareup.receiving.FailureMessage

/** The result of a fetch [ProcessedTransaction] request. */
sealed class FetchTransactionResult {
  /**
   * Carries the single transaction that was fetched.
   */
  class Success(val transaction: ProcessedTransaction) : FetchTransactionResult()
  /**
   * Carries the message describing why the transaction could not be fetched.
   */
  class Failure(val failureMessage: FailureMessage) : FetchTransactionResult()
}
