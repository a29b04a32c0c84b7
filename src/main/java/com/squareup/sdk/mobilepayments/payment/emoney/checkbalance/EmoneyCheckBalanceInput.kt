package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.sdk.mobilepayments.payment.Card

/**
 * Input for the Emoney Check Balance workflow.
 *
 * @property [brand] The [Card.Brand] of the tapped card.
 * @property [currency] The [Currency] of the transaction.
 * @property [tmnPaymentInteraction] The [TmnPaymentInteraction] used to check the balance.
 */
data class EmoneyCheckBalanceInput(
  val brand: Card.Brand,
  val currency: Currency,
  val tmnPaymentInteraction: TmnPaymentInteraction
)
