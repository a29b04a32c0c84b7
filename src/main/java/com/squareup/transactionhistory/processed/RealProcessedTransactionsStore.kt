/*
 * Loads processed transactions from the bill list and transaction services and tracks paging
 * through transaction summaries. configureWith stores the filter configuration and clears the page
 * cursor. fetchNextSummaries sends a filtered first-page request when there is no cursor;
 * otherwise it follows the next_page_request saved from the last successful response.
 * fetchTransaction looks up one bill by its server token and turns an empty reply into a failure.
 * Each public method calls mainThread.confine() before reading or changing the shared
 * configuration and cursor.
 */
package com.squareup.transactionhistory.processed

import com.squareup.protos.client.bills.GetBillFamiliesRequest
import com.squareup.protos.client.bills.GetBillFamiliesResponse
import com.squareup.protos.transactionsfe.ListTransactionsRequest
import com.squareup.protos.transactionsfe.ListTransactionsResponse
import com.squareup.receiving.FailureMessageFactory
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.server.bills.BillListServiceHelper
import com.squareup.server.transactions.ProcessedTransactionsServiceHelper
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.tickets.voidcomp.VoidCompSettings
import com.squareup.transactionhistory.Configuration
import com.squareup.transactionhistory.UNFILTERED_CONFIGURATION
import com.squareup.transactionhistory.mappings.processed.toProcessedTransaction
import com.squareup.transactionhistory.mappings.processed.toProcessedTransactionSummaries
import com.squareup.transactionhistory.utilities.defaultFailureMessage
import com.squareup.transactionhistory.utilities.defaultFailureMessageFor
import com.squareup.transactionhistory.utilities.statusFailureMessageFor
import com.squareup.user.UserToken
import com.squareup.util.ProtoTimes
import com.squareup.util.Res

import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

class RealProcessedTransactionsStore @Inject constructor(
  @param:Main private val mainThread: ThreadEnforcer,
  private val locale: Locale,
  private val res: Res,
  private val features: Features,
  @param:UserToken private val merchantToken: String,
  private val voidCompSettings: VoidCompSettings,
  private val billListService: BillListServiceHelper,
  private val processedTransactionsService: ProcessedTransactionsServiceHelper,
  private val failureMessageFactory: FailureMessageFactory
) : ProcessedTransactionsStore {
  /**
   * Filter used to build the first-page request; it is replaced only through configureWith.
   */
  private var configuration = UNFILTERED_CONFIGURATION
  /**
   * Cursor for the next page. Null means the next fetchNextSummaries starts a new sequence from
   * configuration.
   */
  private var nextPageRequest: ListTransactionsRequest? = null

  override fun configureWith(configuration: Configuration): Boolean {
    mainThread.confine()
    // An equal configuration returns false and keeps the current cursor, so paging continues where
    // it was.
    if (this.configuration == configuration) return false

    this.configuration = configuration
    // A new filter makes the old cursor meaningless, so the next fetch restarts from the first
    // page.
    nextPageRequest = null
    return true
  }

  override fun restartPaginationSequence() {
    mainThread.confine()
    // Keeps the configuration and drops only the cursor, so the next fetch requests the first page
    // again.
    nextPageRequest = null
  }

  override fun fetchTransaction(transactionServerId: String): Single<FetchTransactionResult> {
    mainThread.confine()
    return billListService.getBillFamilies(
        merchantToken,
        GetBillFamiliesRequest.Query.Builder()
            .bill_server_token(transactionServerId)
            .build(),
        1,
        null,
        false
    )
        .map(this::toFetchTransactionResult)
  }

  private fun toFetchTransactionResult(
    successOrFailure: SuccessOrFailure<GetBillFamiliesResponse>
  ): FetchTransactionResult {
    return when (successOrFailure) {
      is HandleSuccess -> {
        // A success with a null or empty bill_family list is reported as a generic failure instead
        // of being mapped.
        if (successOrFailure.hasAtLeastOneBillFamily()) {
          FetchTransactionResult.Success(
              successOrFailure.response.toProcessedTransaction(features, res, voidCompSettings)
          )
        } else {
          FetchTransactionResult.Failure(defaultFailureMessage(res, false))
        }
      }
      is ShowFailure -> FetchTransactionResult.Failure(
          failureMessageFactory.statusFailureMessageFor(successOrFailure)
      )
    }
  }

  /**
   * A null list compares as not equal to true, so it counts the same as an empty list.
   */
  private fun SuccessOrFailure.HandleSuccess<GetBillFamiliesResponse>.hasAtLeastOneBillFamily() =
    response.bill_family?.isNotEmpty() == true

  override fun fetchNextSummaries(): Single<FetchNextSummariesResult> {
    mainThread.confine()
    // A local copy allows the null check to smart-cast the mutable property.
    val pagination = nextPageRequest
    return if (pagination != null) {
      // doOnSuccess runs before map, so the cursor is updated before the caller sees the page.
      processedTransactionsService.getNextTransactionSummaries(pagination)
          .doOnSuccess(this::updateNextPageRequest)
          .map(this::toFetchNextSummariesResult)
    } else {
      // Each time bound is converted only when it is present; a missing interval or bound is sent
      // as null.
      processedTransactionsService.getTransactionSummaries(
          configuration.timeInterval?.startTimeInclusive?.let { ProtoTimes.asDateTime(it) },
          configuration.timeInterval?.endTimeExclusive?.let { ProtoTimes.asDateTime(it) },
          configuration.queryString,
          configuration.searchInstrument
      )
          .doOnSuccess(this::updateNextPageRequest)
          .map(this::toFetchNextSummariesResult)
    }
  }

  /**
   * Only successes move the cursor. After a failure the cursor stays the same, so the next call
   * asks for the same page again. A success whose next_page_request is null clears the cursor, so
   * the following call starts over from the first page.
   */
  private fun updateNextPageRequest(
    result: SuccessOrFailure<ListTransactionsResponse>
  ) {
    when (result) {
      is HandleSuccess -> nextPageRequest = result.response.next_page_request
      is ShowFailure -> Unit
    }
  }

  private fun toFetchNextSummariesResult(
    successOrFailure: SuccessOrFailure<ListTransactionsResponse>
  ): FetchNextSummariesResult {
    return when (successOrFailure) {
      is HandleSuccess -> FetchNextSummariesResult.Success(
          successOrFailure.response.toProcessedTransactionSummaries(locale)
      )
      is ShowFailure -> FetchNextSummariesResult.Failure(
          failureMessageFactory.defaultFailureMessageFor(successOrFailure)
      )
    }
  }
}
