@file:JvmName("TransactionHistoryUpdatersKt")

package com.squareup.activity

import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.pending.StoreAndForwardState

/**
 * Returns true when [dualLoader] holds a summary that matches [ids] and whose
 * [StoreAndForwardState] is [StoreAndForwardState.STORED], false otherwise.
 */
internal fun hasRecordedSummaryInStoredState(
  dualLoader: DualTransactionHistoryLoader,
  ids: TransactionIds
): Boolean =
  dualLoader.getSummary(ids)?.storeAndForwardState == StoreAndForwardState.STORED
