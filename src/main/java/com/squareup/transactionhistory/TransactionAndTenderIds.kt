package com.squareup.transactionhistory

import kotlin.jvm.JvmStatic

/**
 * Used to uniquely identify a transaction tender rather than a complete transaction. See [TransactionIds].
 */
data class TransactionAndTenderIds private constructor(
  val transactionIds: TransactionIds,
  val tenderId: String = EMPTY_ID
) {
  companion object {

    /**
     * Null client and server ids become EMPTY_ID, so at least one must be non-blank or
     * TransactionIds throws; a null tender id becomes EMPTY_ID.
     */
    @JvmStatic
    fun newTransactionAndTenderIds(
      clientId: String?,
      serverId: String?,
      tenderId: String?
    ) = TransactionAndTenderIds(
        transactionIds = TransactionIds.newTransactionIds(clientId, serverId),
        tenderId = tenderId ?: EMPTY_ID
    )
  }
}
