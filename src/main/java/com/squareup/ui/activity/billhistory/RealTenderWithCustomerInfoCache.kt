/*
 * Keeps tender and contact lists for up to 50 bills, keyed by TransactionIds, and evicts the least
 * recently used entry first. Each list counts as one entry, whatever its length. set returns the
 * stored value.
 */
package com.squareup.ui.activity.billhistory

import androidx.collection.LruCache
import com.squareup.transactionhistory.TransactionIds
import javax.inject.Inject

private const val MAX_CACHE_SIZE = 50

class RealTenderWithCustomerInfoCache @Inject constructor() : TenderWithCustomerInfoCache {
  private val cache = LruCache<TransactionIds, List<TenderWithCustomerInfo>>(MAX_CACHE_SIZE)

  override fun get(ids: TransactionIds) = cache[ids]
  override fun set(key: TransactionIds, value: List<TenderWithCustomerInfo>) = value.also { cache.put(key, it) }
}
