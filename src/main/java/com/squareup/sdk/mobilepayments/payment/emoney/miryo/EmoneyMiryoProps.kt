/*
 * Carries a TMN payment interaction, charge amount, card brand, previous balance, and the two
 * flags that switch the e-money Miryo flow to Unresolved.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.Card

internal data class EmoneyMiryoProps(
  val tmnPaymentInteraction: TmnPaymentInteraction,
  val money: Money,
  val brand: Card.Brand,
  val previousBalance: Money,
  val shouldShowUnresolved: Boolean,
  val hasValidReaderConnected: Boolean
)
