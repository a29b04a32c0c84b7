/*
 * Pairs each tender of a bill's first bill with its customer contact and returns the bill together
 * with that list. If the cache already holds a list for the bill's transaction ids, that list is
 * used directly. Otherwise each tender with a contact token gets one rolodex lookup. The results
 * are sorted with the newest tender first and then stored in the cache.
 */
package com.squareup.ui.activity.billhistory

import com.squareup.activity.transactionIds
import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.TenderHistory
import com.squareup.crm.RolodexServiceHelper
import com.squareup.protos.client.rolodex.Contact
import com.squareup.receiving.SuccessOrFailure
import com.squareup.util.Optional
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.comparisons.compareValues

/**
 * Combines [BillHistory] with contact information for associated tenders.
 * Will attempt to read contacts from cache before calling out to rolodex service.
 */
fun BillHistory.addTendersCustomerInfo(
  tenderWithCustomerInfoCache: TenderWithCustomerInfoCache,
  rolodex: RolodexServiceHelper
): Single<BillHistoryWithTendersContactInfo> {
  // A cache hit returns at once and makes no rolodex calls.
  tenderWithCustomerInfoCache.get(transactionIds)?.let {
    return Single.just(BillHistoryWithTendersContactInfo(this, it))
  }

  // Lookups from flatMapSingle can finish in any order. The sort puts right before left, so the
  // order is descending by timestamp: a 10:05 tender comes before a 10:00 one.
  return tendersAsObservable(this)
      .flatMapSingle { tender -> optionalContactFor(rolodex, tender).map { TenderWithCustomerInfo(tender, it.valueOrNull) } }
      .toSortedList { left, right -> compareValues(right.tender.timestamp, left.tender.timestamp) }
      .map {
        val result = BillHistoryWithTendersContactInfo(this, it)
        // The list is cached only after every lookup has finished. A failed lookup reported as
        // ShowFailure still counts, and is cached with a null contact. An error raised by the
        // Single ends the chain, and nothing is cached.
        tenderWithCustomerInfoCache.set(transactionIds, it)
        result
      }
}

private fun tendersAsObservable(billHistory: BillHistory) =
    Observable.fromIterable(billHistory.firstBillTenders)

private fun optionalContactFor(
  rolodex: RolodexServiceHelper,
  tender: TenderHistory
): Single<Optional<Contact>> {
  // A tender with no contact token resolves to an empty Optional without calling rolodex.
  return tender.contactToken
      ?.let {
        rolodex.getContact(it).map { response ->
          when (response) {
            is SuccessOrFailure.HandleSuccess -> Optional.of(response.response.contact)
            is SuccessOrFailure.ShowFailure -> Optional.empty()
          }
        }
      }
      ?: Single.just(Optional.empty())
}
