package com.squareup.checkout.v2.data.cart.model

import android.os.Parcelable
import com.squareup.protos.common.Money
import kotlinx.android.parcel.Parcelize

/**
 * A single line item.
 */
@Parcelize
data class ItemData(
  val name: String,
  val quantity: Quantity = Quantity.IntegerQuantity(1),
  val totalAmount: Money,
  val modifiers: List<TextData> = emptyList(),
  val variationName: TextData = TextData.NoText,
  val note: TextData = TextData.NoText,
  val discountApplied: DiscountData = DiscountData.NoDiscount,
  val compApplied: CompData = CompData.NoComp,
  val voided: VoidData = VoidData.NotVoided
) : Parcelable
