package com.squareup.transactionhistory.historical

import com.squareup.transactionhistory.TenderType
import com.squareup.transactionhistory.TransactionAndTenderIds
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.atLeastOneIdIsEqual
import com.squareup.transactionhistory.pending.StoreAndForwardState

/** The transaction ids referenced by this historical transaction summary. */
val HistoricalTransactionSummary.transactionIds: TransactionIds
    get() = TransactionIds.newTransactionIds(clientId, serverId)

/** The transaction and tender ids referenced by this historical transaction summary. */
val HistoricalTransactionSummary.transactionAndTenderIds: TransactionAndTenderIds
    get() = TransactionAndTenderIds.newTransactionAndTenderIds(clientId, serverId, tenderId)

/** Returns true if this transaction summary was queued while offline and has yet to be processed. */
fun HistoricalTransactionSummary.isPending(): Boolean = storeAndForwardState != null

/** Returns true if this transaction summary has completed processing. */
fun HistoricalTransactionSummary.isProcessed(): Boolean = storeAndForwardState == null

/**
 * Returns true if both [HistoricalTransactionSummary] instances are not null, and they have
 * related [TransactionIds].
 *
 * It's important to be careful _how_ [TransactionIds.equals] is used. Namely, do not do
 * the following:
 *
 * summary.getTransactionIds().equals(other.getTransactionIds());
 *
 * That checks that all composite ids are equal and will return false for valid comparisons when
 * client ids do not match. Instead, this method should be used to check whether two
 * [HistoricalTransactionSummary] objects have related [TransactionIds].
 */
fun HistoricalTransactionSummary?.sameIdentities(
  other: HistoricalTransactionSummary?
): Boolean = this != null && other != null && atLeastOneIdIsEqual(transactionIds, other.transactionIds)

/**
 * Returns true if this [HistoricalTransactionSummary.storeAndForwardState] is
 * [StoreAndForwardState.STORED] or [StoreAndForwardState.FORWARDED].
 */
fun HistoricalTransactionSummary.isStoredOrForwarded(): Boolean =
    (storeAndForwardState == StoreAndForwardState.STORED || storeAndForwardState == StoreAndForwardState.FORWARDED)

/** Returns true if this transaction summary contains exactly one tender. */
fun HistoricalTransactionSummary.isSingleTender(): Boolean = tenderInfo.size == 1

/** Returns true if this transaction summary contains more than one tender. */
fun HistoricalTransactionSummary.isSplitTender(): Boolean = tenderInfo.size > 1

/** Returns true if this transaction summary has a tender with tender type card. */
fun HistoricalTransactionSummary.hasCardTender(): Boolean = tenderInfo.any { it.tenderType == TenderType.CARD }

/** Returns true if this transaction summary has a tender with tender type cash. */
fun HistoricalTransactionSummary.hasCashTender(): Boolean = tenderInfo.any { it.tenderType == TenderType.CASH }
