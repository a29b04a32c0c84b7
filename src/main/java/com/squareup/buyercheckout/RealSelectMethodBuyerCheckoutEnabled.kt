/*
 * Decides whether buyer checkout is offered. It requires BUYER_CHECKOUT and, only when
 * SPE_FWUP_WITHOUT_MATCHING_TMS is also on, a connected payment-ready smart reader.
 */
package com.squareup.buyercheckout

import com.squareup.cardreader.CardReaderHubUtils
import com.squareup.settings.server.Features

import javax.inject.Inject

internal class RealSelectMethodBuyerCheckoutEnabled @Inject constructor(
  private val cardReaderHubUtils: CardReaderHubUtils,
  private val features: Features
) : SelectMethodBuyerCheckoutEnabled {

  override fun isEnabled(): Boolean {
    return features.isEnabled(Features.Feature.BUYER_CHECKOUT) &&
      maybeCheckPaymentReadySmartReaderIsAvailable()
  }

  private fun maybeCheckPaymentReadySmartReaderIsAvailable(): Boolean {
    if (shouldCheckPaymentReadySmartReaderIsAvailable()) {
      return cardReaderHubUtils.isPaymentReadySmartReaderConnected()
    }
    // With the second flag off, reader state is never consulted, and the result rests on
    // BUYER_CHECKOUT alone.
    return true
  }

  private fun shouldCheckPaymentReadySmartReaderIsAvailable(): Boolean {
    return features.isEnabled(Features.Feature.SPE_FWUP_WITHOUT_MATCHING_TMS)
  }
}
