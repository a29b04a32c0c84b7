package com.squareup.server.transactions

import com.squareup.protos.transactionsfe.ListTransactionsRequest
import com.squareup.protos.transactionsfe.ListTransactionsResponse
import com.squareup.protos.transactionsfe.Query
import com.squareup.protos.transactionsfe.SearchInstrument
import com.squareup.receiving.SuccessOrFailure
import com.squareup.util.Preconditions

import io.reactivex.Single

import javax.inject.Inject

import shadow.com.squareup.protos.common.time.DateTime
import shadow.com.squareup.protos.common.time.DateTimeInterval

/**
 * Helper class to get transaction summaries from a remote source, in this case, the server that
 * is identified by [ProcessedTransactionsService].
 */
class ProcessedTransactionsServiceHelper @Inject constructor(
  private val service: ProcessedTransactionsService
) {

  /**
   * Gets the initial page of transaction summaries from the transactions server. Throws an error
   * if called with just one end of the search interval set ([startTimeInclusive] without a
   * [endTimeExclusive], or vice-versa) or if the start of the interval is not before its end.
   */
  fun getTransactionSummaries(
    startTimeInclusive: DateTime? = null,
    endTimeExclusive: DateTime? = null,
    queryString: String? = null,
    searchInstrument: SearchInstrument? = null
  ): Single<SuccessOrFailure<ListTransactionsResponse>> {
    // Runs before any request is built, so invalid arguments throw instead of yielding a failed
    // Single.
    validateInputs(startTimeInclusive, endTimeExclusive, searchInstrument)

    // After validation, the interval is either both bounds or neither; sending null leaves the
    // date range unset.
    val searchInterval = if (startTimeInclusive == null && endTimeExclusive == null) {
      null
    } else {
      DateTimeInterval.Builder()
          .inclusive_start(startTimeInclusive)
          .exclusive_end(endTimeExclusive)
          .build()
    }

    // The query is sent only if at least one search field is given, otherwise it is left unset.
    val query = if (queryString != null || searchInstrument != null) {
      Query.Builder()
          .query_string(queryString)
          .search_instrument(searchInstrument)
          .build()
    } else {
      null
    }

    val request = ListTransactionsRequest.Builder()
        .date_range(searchInterval)
        .query(query)
        .build()

    return service.getTransactionSummaries(request).successOrFailure()
  }

  private fun validateInputs(
    startTimeInclusive: DateTime?,
    endTimeExclusive: DateTime?,
    searchInstrument: SearchInstrument?
  ) {
    // A search instrument must carry both payment_instrument and entry_method, or checkState
    // throws.
    searchInstrument?.let {
      // Both the entry method and payment instrument must be set to not be null in the search
      // instrument if the search instrument is not null
      Preconditions.checkState(searchInstrument.payment_instrument != null &&
          searchInstrument.entry_method != null)
    }
    // No bounds at all is valid and means an unbounded search.
    if (startTimeInclusive == null && endTimeExclusive == null) {
      return
    }

    // Make sure neither value is null and make sure we have a valid time interval
    Preconditions.checkState(startTimeInclusive != null
        && endTimeExclusive != null
        && startTimeInclusive.instant_usec < endTimeExclusive.instant_usec)
  }

  /**
   * Sends the given request unchanged and without validation, so the caller must build it for the
   * next page.
   */
  fun getNextTransactionSummaries(nextPageRequest: ListTransactionsRequest):
      Single<SuccessOrFailure<ListTransactionsResponse>> {
    return service.getTransactionSummaries(nextPageRequest).successOrFailure()
  }
}
