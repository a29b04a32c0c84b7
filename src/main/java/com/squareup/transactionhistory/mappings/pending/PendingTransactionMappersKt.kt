@file:JvmName("PendingTransactionMappersKt")

package com.squareup.transactionhistory.mappings.pending

import com.squareup.billhistory.model.BillHistory
import com.squareup.quantity.PerUnitFormatter
import com.squareup.queue.PendingPayment
import com.squareup.transactionhistory.mappings.extractTenderInfo
import com.squareup.transactionhistory.pending.PendingTransaction
import com.squareup.transactionhistory.pending.PendingTransactionSummary
import com.squareup.util.Optional
import com.squareup.util.Res

/**
 * Converts an [Optional] [BillHistory] to an [Optional] [PendingTransaction]
 *
 * Transaction Mapping Work
 *  Responsibilities: BillHistory -> Optional PendingTransaction
 */
fun Optional<out BillHistory>.toOptionalPendingTransaction(): Optional<PendingTransaction> =
  map { bill ->
    PendingTransaction(billHistory = bill)
  }

/**
 * Maps a [BillHistory] onto a [PendingTransactionSummary]
 *
 * Transaction Mapping Work
 * Responsibilities: BillHistory -> PendingTransactionSummary
 */
fun BillHistory.toPendingTransactionSummary(
  res: Res,
  perUnitFormatter: PerUnitFormatter
): PendingTransactionSummary = PendingTransactionSummary.newPendingTransactionSummary(
    clientId = id.id.client_id,
    serverId = id.id.server_id,
    date = time,
    storeAndForwardState = storeAndForward,
    description = note.localizedNote(res, perUnitFormatter),
    amount = total,
    tenderInfo = extractTenderInfo(),
    isNoSale = isNoSale(),
    isFullyVoided = isVoided,
    hasError = hasError()
)

/**
 * Converts a collection of [PendingPayment] objects to a list of [PendingTransactionSummary]
 * objects.
 */
fun Collection<PendingPayment>?.toPendingTransactionSummaries(
  res: Res,
  perUnitFormatter: PerUnitFormatter
): List<PendingTransactionSummary> =
  this?.map {
    // asBill needs res for each payment, so conversion cost grows with the size of the collection.
    val bill: BillHistory = it.asBill(res)
    // The same res and perUnitFormatter are used for every summary, so all notes in the list share
    // one locale and formatting.
    bill.toPendingTransactionSummary(res = res, perUnitFormatter = perUnitFormatter)
  } ?: listOf()
