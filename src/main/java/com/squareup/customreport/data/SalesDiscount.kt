/*
 * Holds one discount's name, discounted amount and use count as a parcelable value, and rejects
 * negative counts when built.
 */
package com.squareup.customreport.data

import android.os.Parcelable
import com.squareup.protos.beemo.translation_types.NameOrTranslationType
import com.squareup.protos.common.Money
import kotlinx.android.parcel.Parcelize

/**
 * Represents information about a discount.
 */
@Parcelize
data class SalesDiscount(
  val name: NameOrTranslationType,
  val discountMoney: Money,
  val count: Long
) : Parcelable {
  init {
    // A negative count throws IllegalArgumentException, while zero passes.
    require(count >= 0) { "Count value should not be negative" }
  }
}
