package com.squareup.transactionhistory.historical

import com.squareup.transactionhistory.TransactionIds

/**
 * An LRU cache for recently fetched transactions.
 *
 * Transactions may live here after they have completed their normal life cycle.
 */
class HistoricalTransactionsCache @JvmOverloads constructor(
  private val maxCacheSize: Int = 25
) {
  private val loadFactor = 0.75f
  private val useAccessOrder = true
  /**
   * Access order makes every get or put move the entry to the end, so iteration runs from least to
   * most recently used; initial capacity is only a sizing hint.
   */
  private val cache = LinkedHashMap<TransactionIds, HistoricalTransaction>(
      maxCacheSize, loadFactor, useAccessOrder
  )

  /** Whether the cache contains a transaction with the given [ids]. */
  fun contains(ids: TransactionIds): Boolean {
    // Looks up through get rather than containsKey, so a contains check also marks the entry as
    // recently used.
    return get(ids) != null
  }

  /** The transaction with the given [ids], or null if no such transaction is in the cache. */
  operator fun get(ids: TransactionIds): HistoricalTransaction? = cache[ids]

  /**
   * All the transactions in the cache, least recently used first.
   */
  fun getAll(): List<HistoricalTransaction> {
    return cache.values.toList()
  }

  operator fun set(
    key: TransactionIds,
    value: HistoricalTransaction
  ): HistoricalTransaction? {
    // Returns the transaction previously stored under key, or null; trimming runs after the put so
    // the new entry is never the one evicted.
    return cache.put(key, value).also {
      maybeTrimCache()
    }
  }

  fun remove(key: TransactionIds): HistoricalTransaction? {
    return cache.remove(key)
  }

  // Evicts the least recently used entry once the cache grows past its maximum size.
  private fun maybeTrimCache() {
    if (cache.size <= maxCacheSize) {
      return
    }

    // The first entry in access order is the least recently used; only one is evicted, since each
    // put adds at most one.
    val next = cache.entries.iterator().next()
    cache.remove(next.key)
  }
}
