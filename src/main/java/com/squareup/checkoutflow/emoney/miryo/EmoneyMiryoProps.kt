package com.squareup.checkoutflow.emoney.miryo

import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.protos.common.Money

/**
 * Both amounts are Money protos, so the charge and the card's earlier balance carry their own
 * currency.
 */
data class EmoneyMiryoProps(
  // Money to be captured from e-money
  val money: Money,
  val brand: EmoneyBrand,
  // previous balance of the card
  val previousBalance: Money,
  val shouldShowUnresolved: Boolean,
  val hasValidReaderConnected: Boolean
)
