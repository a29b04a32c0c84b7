/*
 * Results the brand-selection step reports: a chosen brand, a request to check balance, or
 * cancellation.
 */
package com.squareup.checkoutflow.emoney.brandselection

import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand

sealed class EmoneyBrandSelectionOutput {
  data class SelectBrand(val brand: EmoneyBrand) : EmoneyBrandSelectionOutput()
  object CheckBalance : EmoneyBrandSelectionOutput()
  object Cancel : EmoneyBrandSelectionOutput()
}
