/*
 * Records a checkout journey. startCheckout takes the ids, the origin and the appointment flag,
 * and other calls attach the variant, tender tags and signals. cancelCheckout takes a Signal,
 * while endSuccessfulCheckout takes none.
 */
package com.squareup.checkoutflow.userjourney

import com.squareup.log.fastcheckout.CheckoutInformationEvent

interface CheckoutFlowUserJourney {
  fun startCheckout(
    checkoutId: String,
    orderServerId: String,
    originTagValue: CheckoutFlowOriginTagValue,
    hasAppointment: Boolean
  )
  fun setCheckoutFlowProcessingVariant(
    checkoutFlowProcessingVariant: CheckoutFlowProcessingVariant
  )
  fun addTenderTag(tenderType: CheckoutInformationEvent.TenderType)
  fun addSignal(signal: Signal)
  fun cancelCheckout(signal: Signal)
  fun endSuccessfulCheckout()
}
