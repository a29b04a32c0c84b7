/*
 * Holds the display fields of one processed transaction for use in transaction lists. The
 * constructor is private, so instances come from the companion factory. The factory accepts
 * nullable inputs and requires a client or a server id. It then replaces each null with an empty
 * string, an empty list or false. Because this is a data class, equality and hashing cover all
 * fifteen properties, including the date used for ordering.
 */
package com.squareup.transactionhistory.processed

import com.squareup.protos.common.Money
import com.squareup.transactionhistory.TenderInfo
import com.squareup.transactionhistory.TransactionType
import com.squareup.transactionhistory.requireAtLeastOneNonEmpty
import java.util.Date

/**
 * An application specific data class that provides details on processed transactions.
 * This is used for any situation where the UI needs to display a list of transactions.
 */
data class ProcessedTransactionSummary private constructor(
  val clientId: String,
  val serverId: String,
  val tenderId: String,
  val date: Date,
  val transactionType: TransactionType,
  val description: String,
  val amount: Money,
  val tenderInfo: List<TenderInfo>,
  val isAwaitingTip: Boolean,
  val hasExpiringTip: Boolean,
  val isNoSale: Boolean,
  val isFullyVoided: Boolean,
  val hasRelatedTransactions: Boolean,
  val hasError: Boolean,
  val searchMatches: List<TransactionSearchMatch>
) {
  companion object {
    /**
     * At least one of clientId or serverId must be provided.
     */
    fun newProcessedTransactionSummary(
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
      searchMatches: List<TransactionSearchMatch>? = emptyList()
    ): ProcessedTransactionSummary {
      // The ids are validated on their raw values before the null-to-empty conversion below, so
      // one of them must be present as given.
      requireAtLeastOneNonEmpty(clientId, serverId)
      // An explicit null gives the same value as an omitted argument. For example, tenderInfo =
      // null and no tenderInfo both store an empty list, and isNoSale = null stores false.
      return ProcessedTransactionSummary(
          clientId = clientId.orEmpty(),
          serverId = serverId.orEmpty(),
          tenderId = tenderId.orEmpty(),
          date = date,
          transactionType = transactionType,
          description = description.orEmpty(),
          amount = amount,
          tenderInfo = tenderInfo.orEmpty(),
          isAwaitingTip = isAwaitingTip ?: false,
          hasExpiringTip = hasExpiringTip ?: false,
          isNoSale = isNoSale ?: false,
          isFullyVoided = isFullyVoided ?: false,
          hasRelatedTransactions = hasRelatedTransactions ?: false,
          hasError = hasError ?: false,
          searchMatches = searchMatches.orEmpty()
      )
    }
  }
}
