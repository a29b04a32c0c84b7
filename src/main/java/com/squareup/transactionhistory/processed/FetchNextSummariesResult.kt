package com.squareup.transactionhistory.processed

import com.squareup.receiving.FailureMessage

/** The result of a fetch next [ProcessedTransactionSummary]s request. */
sealed class FetchNextSummariesResult {
  /**
   * Carries the summaries for one page, in the order the store returned them.
   */
  class Success(val transactionSummaries: List<ProcessedTransactionSummary>) :
    FetchNextSummariesResult()
  /**
   * Carries the message describing why the next page could not be fetched.
   */
  class Failure(val failureMessage: FailureMessage) : FetchNextSummariesResult()
}
