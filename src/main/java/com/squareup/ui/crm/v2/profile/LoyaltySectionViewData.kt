/*
 * Models the loyalty section as either Loading, a single object, or ViewData carrying the status
 * response and two permission flags.
 */
package com.squareup.ui.crm.v2.profile

import com.squareup.loyalty.LoyaltyStatusResponse

sealed class LoyaltySectionViewData {
  object Loading : LoyaltySectionViewData()

  data class ViewData(
    val loyaltyStatusResponse: LoyaltyStatusResponse,
    val writeEnabled: Boolean,
    val canRedeemPoints: Boolean
  ) : LoyaltySectionViewData()
}
