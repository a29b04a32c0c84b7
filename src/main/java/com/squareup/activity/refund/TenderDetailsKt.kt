@file:JvmName("TenderDetailsKt")

package com.squareup.activity.refund

import com.squareup.money.MaxMoneyScrubber
import com.squareup.protos.common.Money

/**
 * Sets the max based on the amount available to be refunded but first enforces the constraint that
 * if the refund amount is not editable then not to allow refunding anymore than it is defaulted to.
 */
fun MaxMoneyScrubber.setMaxForRefundTender(
  maxAmountAvailable: Money,
  tenderDetail: TenderDetails
) {
  // A tender that cannot be edited is capped at its fixed refund amount, so the scrubber cannot
  // raise it above that; an editable tender is capped at what remains available.
  max = (
      when {
        !tenderDetail.editable -> tenderDetail.refundMoney
        else -> maxAmountAvailable
      }
  )
}
