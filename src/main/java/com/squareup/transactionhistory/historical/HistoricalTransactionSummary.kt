package com.squareup.transactionhistory.historical

import com.squareup.protos.common.Money
import com.squareup.transactionhistory.TenderInfo
import com.squareup.transactionhistory.TenderType
import com.squareup.transactionhistory.TransactionAndTenderIds
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.TransactionType
import com.squareup.transactionhistory.atLeastOneIdIsEqual
import com.squareup.transactionhistory.pending.StoreAndForwardState
import com.squareup.transactionhistory.processed.TransactionSearchMatch
import com.squareup.transactionhistory.requireAtLeastOneNonEmpty
import java.util.Date

/**
 * Summary of a [HistoricalTransaction].
 */
data class HistoricalTransactionSummary private constructor(
  val clientId: String,
  val serverId: String,
  val tenderId: String,
  val date: Date,
  val transactionType: TransactionType,
  /** Null for processed (non-pending) transactions. */
  val storeAndForwardState: StoreAndForwardState?,
  val description: String,
  val amount: Money,
  val tenderInfo: List<TenderInfo>,
  val isAwaitingTip: Boolean,
  val hasExpiringTip: Boolean,
  /** True if the receipt for this transaction contains no sale items. */
  val isNoSale: Boolean,
  val isFullyVoided: Boolean,
  val hasRelatedTransactions: Boolean,
  val hasError: Boolean,
  /** Why the transaction appeared in search results; empty otherwise. */
  val searchMatches: List<TransactionSearchMatch>
) {
  /**
   * The constructor is private, so these factories are the only way to build a summary and the id
   * check always runs.
   */
  companion object {
    /**
     * Accepts possibly-null values and substitutes defaults for them.
     */
    fun newHistoricalSummaryForPendingTransaction(
      clientId: String? = "",
      serverId: String? = "",
      date: Date,
      storeAndForwardState: StoreAndForwardState?,
      description: String? = "",
      amount: Money,
      tenderInfo: List<TenderInfo>? = emptyList(),
      isNoSale: Boolean? = false,
      isFullyVoided: Boolean? = false,
      hasError: Boolean? = false
    ): HistoricalTransactionSummary {
      // At least one id must be non-empty before nulls are replaced by empty strings below.
      requireAtLeastOneNonEmpty(clientId, serverId)

      // Pending summaries always have an empty tenderId, a SALE type, no tip flags, no related
      // transactions and no search matches; a null state becomes UNTRACKED.
      return HistoricalTransactionSummary(
          clientId = clientId ?: "",
          serverId = serverId ?: "",
          tenderId = "",
          date = date,
          transactionType = TransactionType.SALE,
          storeAndForwardState = storeAndForwardState ?: StoreAndForwardState.UNTRACKED,
          description = description ?: "",
          amount = amount,
          tenderInfo = tenderInfo ?: emptyList(),
          isAwaitingTip = false,
          hasExpiringTip = false,
          isNoSale = isNoSale ?: false,
          isFullyVoided = isFullyVoided ?: false,
          hasRelatedTransactions = false,
          hasError = hasError ?: false,
          searchMatches = emptyList()
      )
    }

    /**
     * Accepts possibly-null values and substitutes defaults for them, like the pending variant,
     * but searchMatches must be non-null.
     */
    fun newHistoricalSummaryForProcessedTransaction(
      clientId: String? = "",
      serverId: String? = "",
      tenderId: String? = "",
      date: Date,
      transactionType: TransactionType,
      description: String? = "",
      amount: Money,
      tenderInfo: List<TenderInfo>? = emptyList(),
      isAwaitingTip: Boolean? = false,
      hasExpiringTip: Boolean? = false,
      isNoSale: Boolean? = false,
      isFullyVoided: Boolean? = false,
      hasRelatedTransactions: Boolean? = false,
      hasError: Boolean? = false,
      searchMatches: List<TransactionSearchMatch> = emptyList()
    ): HistoricalTransactionSummary {
      // Same id rule as for pending summaries: both empty or null is rejected.
      requireAtLeastOneNonEmpty(clientId, serverId)

      // A null storeAndForwardState is what marks this summary as processed rather than pending.
      return HistoricalTransactionSummary(
          clientId = clientId ?: "",
          serverId = serverId ?: "",
          tenderId = tenderId ?: "",
          date = date,
          transactionType = transactionType,
          storeAndForwardState = null,
          description = description ?: "",
          amount = amount,
          tenderInfo = tenderInfo ?: emptyList(),
          isAwaitingTip = isAwaitingTip ?: false,
          hasExpiringTip = hasExpiringTip ?: false,
          isNoSale = isNoSale ?: false,
          isFullyVoided = isFullyVoided ?: false,
          hasRelatedTransactions = hasRelatedTransactions ?: false,
          hasError = hasError ?: false,
          searchMatches = searchMatches
      )
    }
  }
}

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
): Boolean = this != null && other != null && transactionIds.atLeastOneIdIsEqual(other.transactionIds)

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
