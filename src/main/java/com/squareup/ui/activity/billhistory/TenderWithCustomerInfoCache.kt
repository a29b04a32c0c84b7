/*
 * Declares a cache of tender-with-customer-info lists keyed by TransactionIds, where get returns
 * null for a key with nothing stored.
 */
package com.squareup.ui.activity.billhistory

import com.squareup.transactionhistory.TransactionIds

interface TenderWithCustomerInfoCache {
  operator fun get(ids: TransactionIds): List<TenderWithCustomerInfo>?

  fun set(
    key: TransactionIds,
    value: List<TenderWithCustomerInfo>
  ): List<TenderWithCustomerInfo>
}
