@file:JvmName("ProcessedTransactionKt")

package com.squareup.transactionhistory.processed

/** Get the pre-board transaction from the [ProcessedTransaction]. */
inline fun <reified T> ProcessedTransaction.asBillHistory(): T = billHistory as T
