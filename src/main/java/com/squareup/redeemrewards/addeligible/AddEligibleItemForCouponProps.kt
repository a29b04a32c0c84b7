/*
 * Parcelable input naming which variation or category ids are eligible, and whether to include a
 * confirm dialog (included by default).
 */
package com.squareup.redeemrewards.addeligible

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddEligibleItemForCouponProps(
  val type: AddEligibleItemForCouponProps.Type,
  val ids: List<String>,
  val includeConfirmDialog: Boolean = true
) : Parcelable {
  enum class Type {
    Variation,
    Category
  }
}
