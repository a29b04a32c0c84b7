/*
 * Converts bill protocol responses into transaction-history model objects. A bill-family response
 * becomes a full ProcessedTransaction through Bills.toBill, using only its first bill family. A
 * list-transactions response becomes a list of summaries, with each transaction mapped field by
 * field and its search matches converted through toSearchMatches and toSearchMatch.
 */
@file:JvmName("ProcessedTransactionMappersKt")

package com.squareup.transactionhistory.mappings.processed

import com.squareup.billhistory.Bills
import com.squareup.protos.client.bills.GetBillFamiliesResponse
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.transactionsfe.ListTransactionsResponse
import com.squareup.settings.server.Features
import com.squareup.tickets.voidcomp.VoidCompSettings
import com.squareup.transactionhistory.mappings.toTenderInfo
import com.squareup.transactionhistory.mappings.toTransactionType
import com.squareup.transactionhistory.processed.ProcessedTransaction
import com.squareup.transactionhistory.processed.ProcessedTransactionSummary
import com.squareup.transactionhistory.processed.TransactionSearchMatch
import com.squareup.util.ProtoTimes
import com.squareup.util.Res
import java.util.Locale

fun GetBillFamiliesResponse.toProcessedTransaction(
  features: Features,
  res: Res,
  voidCompSettings: VoidCompSettings
): ProcessedTransaction {
  // bill_family.first() throws NoSuchElementException when the response holds no bill families,
  // and any further families are ignored. The void/comp setting and the multiple-coupon feature
  // flag are passed into the conversion.
  val billHistory = Bills.toBill(
      bill_family.first(),
      res,
      voidCompSettings.isVoidCompAllowed,
      features.isEnabled(Features.Feature.DISCOUNT_APPLY_MULTIPLE_COUPONS)
  )
  return ProcessedTransaction(billHistory)
}

fun ListTransactionsResponse.Transaction.toProcessedTransactionSummary(
  locale: Locale
): ProcessedTransactionSummary {
  return ProcessedTransactionSummary.newProcessedTransactionSummary(
      clientId = bill_id_pair.client_id,
      serverId = bill_id_pair.server_id,
      date = ProtoTimes.asDate(date, locale),
      transactionType = type.toTransactionType(),
      description = description,
      amount = amount,
      tenderInfo = tender_information.toTenderInfo(),
      isAwaitingTip = is_awaiting_tip,
      hasExpiringTip = is_tip_expiring,
      isNoSale = when {
        // A transaction counts as a no-sale only when its first tender has type NO_SALE. A null or
        // empty tender list gives false instead of letting first() throw. For example, tenders
        // [NO_SALE, CARD] give true, and [CARD, NO_SALE] give false.
        tender_information.isNullOrEmpty() -> false
        else -> tender_information.first().tender_type == Tender.Type.NO_SALE
      },
      isFullyVoided = is_fully_voided,
      hasRelatedTransactions = has_related_transactions,
      hasError = has_error,
      searchMatches = search_match.toSearchMatches()
  )
}

fun ListTransactionsResponse.toProcessedTransactionSummaries(locale: Locale) =
  transaction.map { it.toProcessedTransactionSummary(locale) }

/**
 * A null match list maps to an empty list, so summaries never carry null search matches.
 */
fun List<ListTransactionsResponse.Transaction.SearchMatch>?.toSearchMatches(): List<TransactionSearchMatch> =
  this?.map { it.toSearchMatch() } ?: emptyList()

fun ListTransactionsResponse.Transaction.SearchMatch.toSearchMatch(): TransactionSearchMatch =
  TransactionSearchMatch.newTransactionSearchMatch(
      matching_value,
      matching_value_start_index,
      matching_value_length
  )
