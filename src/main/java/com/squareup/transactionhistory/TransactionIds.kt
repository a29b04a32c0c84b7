package com.squareup.transactionhistory

import kotlin.jvm.JvmStatic

/**
 * Identifies a transaction by its client id and its server id. At least one of them must be
 * non-empty.
 */
data class TransactionIds private constructor(
  val clientId: String = EMPTY_ID,
  val serverId: String = EMPTY_ID
) {
  /**
   * Runs for every construction, including copy(), so a copy with both ids emptied throws.
   */
  init {
    requireAtLeastOneNonEmpty(clientId, serverId)
  }

  companion object {

    @JvmStatic
    fun newTransactionIds(
      clientId: String?,
      serverId: String?
    ) = TransactionIds(clientId = clientId ?: EMPTY_ID, serverId = serverId ?: EMPTY_ID)
  }
}
