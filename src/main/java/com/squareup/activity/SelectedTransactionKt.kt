/*
 * Empty-optional constants for the selected-transaction relays, plus a shortcut to the selected
 * bill history.
 */
@file:JvmName("SelectedTransactionKt")

package com.squareup.activity

import com.squareup.billhistory.model.BillHistory
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary
import com.squareup.util.Optional

internal val NO_BACKING_SUMMARY: Optional<HistoricalTransactionSummary> = Optional.empty()

/**
 * Also pushed when a newly set summary no longer matches the backing transaction.
 */
internal val NO_BACKING_TRANSACTION: Optional<HistoricalTransaction> = Optional.empty()

val SelectedTransaction.backingTransactionAsBillHistory: BillHistory?
  get() = getBackingTransaction()?.asBillHistory()
