/*
 * Defines the pending-transaction summary, which can only be built through a factory that accepts
 * nullable inputs and normalizes them to non-null values.
 */
package com.squareup.transactionhistory.pending

import com.squareup.protos.common.Money
import com.squareup.transactionhistory.TenderInfo
import com.squareup.transactionhistory.requireAtLeastOneNonEmpty
import java.util.Date

data class PendingTransactionSummary private constructor(
  val clientId: String,
  val serverId: String,
  val date: Date,
  val storeAndForwardState: StoreAndForwardState,
  val description: String,
  val amount: Money,
  val tenderInfo: List<TenderInfo>,
  val isNoSale: Boolean,
  val isFullyVoided: Boolean,
  val hasError: Boolean,
) {
  companion object {
    fun newPendingTransactionSummary(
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
    ): PendingTransactionSummary {
      // The ID check runs on the raw nullable values, before orEmpty turns a null ID into an empty
      // string.
      requireAtLeastOneNonEmpty(clientId, serverId)
      // A null ID, description or tender list becomes empty, and a null state becomes UNTRACKED.
      // Each nullable flag becomes true only when it is exactly true, so isNoSale = null gives
      // false.
      return PendingTransactionSummary(
          clientId = clientId.orEmpty(),
          serverId = serverId.orEmpty(),
          date = date,
          storeAndForwardState = storeAndForwardState ?: StoreAndForwardState.UNTRACKED,
          description = description.orEmpty(),
          amount = amount,
          tenderInfo = tenderInfo.orEmpty(),
          isNoSale = isNoSale == true,
          isFullyVoided = isFullyVoided == true,
          hasError = hasError == true
      )
    }
  }
}
