/*
 * Results of the flow: either a matching catalog entry was added, or the flow was cancelled.
 */
package com.squareup.redeemrewards.addeligible

import com.squareup.shared.catalog.synthetictables.LibraryEntry

sealed class AddEligibleItemForCouponOutput {
  data class MatchingItemAdded(val item: LibraryEntry) : AddEligibleItemForCouponOutput()
  object Cancelled : AddEligibleItemForCouponOutput()
}
