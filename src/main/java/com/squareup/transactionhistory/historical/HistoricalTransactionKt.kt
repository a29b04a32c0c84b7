@file:JvmName("HistoricalTransactionKt")

package com.squareup.transactionhistory.historical

/**
 * Casts the bill history of this [HistoricalTransaction] to type [T].
 */
inline fun <reified T : Any> HistoricalTransaction.asBillHistory() = billHistory as T
