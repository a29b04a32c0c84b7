package com.squareup.checkoutflow.emoney.checkbalance

import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.protos.common.CurrencyCode

/**
 * These are props data objects for [EmoneyCheckBalanceWorkflow].
 * It contains any information that has been passed down by the
 * parent workflow.
 */

data class EmoneyCheckBalanceProps(
  val brand: EmoneyBrand,
  val currency: CurrencyCode
)
