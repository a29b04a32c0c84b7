package com.squareup.activity

import com.squareup.transactionhistory.historical.HistoricalTransaction

interface TransactionHistoryUpdater {
  /**
   * Update the single [HistoricalTransaction] from the given one.
   *
   * @return true if changed in memory loaders, false nothing changed
   */
  fun updateTransaction(transaction: HistoricalTransaction): Boolean

  /**
   * Add a single [HistoricalTransaction] into memory loaders.
   *
   * @return true if changed in memory loaders, false nothing changed
   */
  fun addTransaction(transaction: HistoricalTransaction): Boolean

  /**
   * Update a bunch of [HistoricalTransaction] from the given ones.
   *
   * @return true if changed in memory loaders, false nothing changed
   */
  fun updateTransactions(transactions: List<HistoricalTransaction>): Boolean
  /**
   * Returns true when in-memory loaders changed, as with the other methods here.
   */
  fun updateRelatedTransactions(transaction: HistoricalTransaction): Boolean
}
