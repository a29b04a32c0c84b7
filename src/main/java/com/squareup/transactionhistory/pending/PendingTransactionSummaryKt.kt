/*
 * Exposes a summary's client and server IDs as one TransactionIds value.
 */
@file:JvmName("PendingTransactionSummaryKt")

package com.squareup.transactionhistory.pending

import com.squareup.transactionhistory.TransactionIds

val PendingTransactionSummary.transactionIds: TransactionIds
  get() = TransactionIds.newTransactionIds(clientId, serverId)
