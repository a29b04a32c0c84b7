/*
 * Describes the eMoney brand picker as immutable screen data: the amount to collect, one row per
 * brand, back and check-balance callbacks, and a selection mode, registered under KEY.
 */
package com.squareup.checkoutflow.emoney.brandselection

import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.protos.common.Money
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey

data class EmoneyBrandSelectionScreen(
  /** Total amount to collect */
  val money: Money,
  val brands: List<EmoneyBrandRow>,
  val onBackPressed: (Unit) -> Unit,
  val onCheckBalance: (Unit) -> Unit,
  val brandSelection: BrandSelection
) : V2Screen {
  companion object {
    val KEY = EmoneyBrandSelectionScreen::class.asLegacyScreenKey()
  }

  /**
   * Disabled carries no callback, so no brand can be chosen; Enabled passes the chosen brand to
   * onSelect.
   */
  sealed class BrandSelection {
    data class Enabled(
      val onSelect: (EmoneyBrand) -> Unit
    ) : BrandSelection()

    object Disabled : BrandSelection()
  }

  data class EmoneyBrandRow(
    val stringID: Int,
    val enabled: Boolean,
    val brand: EmoneyBrand
  )
}
