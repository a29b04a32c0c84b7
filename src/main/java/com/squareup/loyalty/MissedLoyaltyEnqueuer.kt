/*
 * Declares a single hook for recording a tender that earned no stars, along with the reason.
 */
package com.squareup.loyalty

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Tender

interface MissedLoyaltyEnqueuer {

  fun enqueueMissedLoyaltyOpportunity(
    reasonForNoStars: Tender.LoyaltyDetails.ReasonForNoStars,
    tenderIdPair: IdPair
  )
}
