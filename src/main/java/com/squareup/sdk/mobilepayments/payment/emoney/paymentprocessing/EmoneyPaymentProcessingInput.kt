/*
 * Bundles the amount, card brand, proposal id and TMN payment interaction that e-money payment
 * processing receives.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.Card

/**
 * As a data class, inputs with equal fields compare equal.
 */
internal data class EmoneyPaymentProcessingInput(
  val money: Money,
  val brand: Card.Brand,
  val proposalId: String,
  val tmnPaymentInteraction: TmnPaymentInteraction,
)
