/*
 * Builds card-on-file summaries from a cart's stored instruments, one per instrument and in input
 * order. Each summary holds a US-locale name-and-number label, an expired flag that
 * ExpirationHelper computes from the brand and expiry, and the instrument token.
 */
package com.squareup.tenderpayment

import com.squareup.card.ExpirationHelper
import com.squareup.cardonfile.StoredInstrumentHelper
import com.squareup.checkoutflow.core.selectpaymentmethod.CardOnFileSummary
import com.squareup.protos.client.bills.Cart
import java.util.Locale
import javax.inject.Inject

class CardOnFileSummaryFactory @Inject constructor(
  private val expirationHelper: ExpirationHelper
) {

  fun create(availableInstruments: List<Cart.FeatureDetails.InstrumentDetails>?): List<CardOnFileSummary> {
    // A null instrument list gives an empty list, not null.
    return availableInstruments?.let { instruments ->
      instruments.map {
        CardOnFileSummary(
            String.format(Locale.US, "%s", StoredInstrumentHelper.formatNameAndNumber(it.display_details)),
            expirationHelper.isExpired(it.display_details.brand, it.display_details.expiry),
            it.instrument_token
        )
      }
    } ?: emptyList()
  }
}
