/*
 * Provides a CheckoutFlowUserJourney in which every method ignores its arguments and returns Unit,
 * so checkout starts, signals, tender tags and endings are accepted but not recorded here.
 */
package com.squareup.checkoutflow.userjourney

import com.squareup.dagger.AppScope
import com.squareup.log.fastcheckout.CheckoutInformationEvent
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Contributed to AppScope with rank Int.MIN_VALUE, which is set in the binding module in this
 * package.
 */
@ContributesBinding(AppScope::class)
class NoopCheckoutFlowUserJourney @Inject constructor() : CheckoutFlowUserJourney {
  override fun startCheckout(
    checkoutId: String,
    orderServerId: String,
    originTagValue: CheckoutFlowOriginTagValue,
    hasAppointment: Boolean
  ) = Unit

  override fun addSignal(signal: Signal) = Unit
  override fun cancelCheckout(signal: Signal) = Unit
  override fun endSuccessfulCheckout() = Unit
  override fun addTenderTag(tenderType: CheckoutInformationEvent.TenderType) = Unit
  override fun setCheckoutFlowProcessingVariant(
    checkoutFlowProcessingVariant: CheckoutFlowProcessingVariant
  ) = Unit

}
