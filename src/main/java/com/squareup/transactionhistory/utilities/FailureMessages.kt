/*
 * Builds FailureMessage values for transaction-history failures: one from fixed resource strings
 * with a caller-chosen retry flag, and two FailureMessageFactory extensions for failed
 * list-transactions and bill-family responses.
 */
package com.squareup.transactionhistory.utilities

import com.squareup.protos.client.bills.GetBillFamiliesResponse
import com.squareup.protos.transactionsfe.ListTransactionsResponse
import com.squareup.receiving.FailureMessage
import com.squareup.receiving.FailureMessage.Parts
import com.squareup.receiving.FailureMessageFactory
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res

fun defaultFailureMessage(
  res: Res,
  retryable: Boolean
): FailureMessage {
  // The title and body are always the generic failed and server-error strings, and only the retry
  // flag varies.
  return FailureMessage(
      res.getString(R.string.failed),
      res.getString(R.string.server_error_message),
      retryable)
}

@Suppress("UNUSED")
fun FailureMessageFactory.defaultFailureMessageFor(
  showFailure: ShowFailure<ListTransactionsResponse>
): FailureMessage = get(showFailure, R.string.failed) { Parts() }

@Suppress("UNUSED")
fun FailureMessageFactory.statusFailureMessageFor(
  showFailure: ShowFailure<GetBillFamiliesResponse>
): FailureMessage = get(showFailure, R.string.failed) {
  // Parts takes the localized title and description from the response's status.
  Parts(
      status.localized_title,
      status.localized_description)
}
