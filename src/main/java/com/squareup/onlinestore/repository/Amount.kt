package com.squareup.onlinestore.repository

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.common.Money
import kotlinx.android.parcel.Parcelize

/**
 * How a buyer might want to pay for an item.
 */
sealed class Amount : Parcelable {
  /**
   * Entirely controlled by the buyer of the item.
   */
  @Parcelize object BuyerControlled : Amount()

  /**
   * This item has a fixed price.
   */
  @Parcelize
  data class Fixed(
    val price: Money
  ) : Amount()
}
