/*
 * Default ordering for transaction summary lists, delegating to HistoricalTransactionComparator.
 */
@file:JvmName("TransactionHistoryKt")

package com.squareup.activity

import com.squareup.transactionhistory.historical.HistoricalTransactionComparator
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary

import java.util.Comparator

val DEFAULT_COMPARATOR: Comparator<HistoricalTransactionSummary> =
  HistoricalTransactionComparator
