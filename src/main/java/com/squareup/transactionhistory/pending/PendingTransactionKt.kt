/*
 * Casts a pending transaction's stored bill history to the requested type.
 */
@file:JvmName("PendingTransactionKt")

package com.squareup.transactionhistory.pending

@JvmName("asBillHistory")
inline fun <reified T : Any> PendingTransaction.asBillHistory(): T {
  return billHistory as T
}
