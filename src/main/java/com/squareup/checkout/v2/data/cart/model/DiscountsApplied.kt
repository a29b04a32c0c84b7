package com.squareup.checkout.v2.data.cart.model

import android.os.Parcelable
import com.squareup.protos.common.Money
import kotlinx.android.parcel.Parcelize

/**
 * Represents the amount of discounts that have been applied to the cart.
 */
sealed class DiscountsApplied : Parcelable {
  /**
   * Carries the summed discount amount for the cart; NoDiscounts is used instead when none apply.
   */
  @Parcelize
  data class TotalDiscounts(
    val amount: Money
  ) : DiscountsApplied()

  @Parcelize
  object NoDiscounts : DiscountsApplied()
}
