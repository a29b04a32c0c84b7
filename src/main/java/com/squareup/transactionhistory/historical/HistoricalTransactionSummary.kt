package com.squareup.transactionhistory.historical

import com.squareup.protos.common.Money
import com.squareup.transactionhistory.TenderInfo
import com.squareup.transactionhistory.TransactionType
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
