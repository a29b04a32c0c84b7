/*
 * Holds the contents of a checkout cart and moves it across Android parcels. allItems holds
 * ordinary items plus the keypad item, and the computed properties split that list. The optional
 * comp, discount and tax states are sealed types written with their class names, while the two
 * lists are written as a length followed by raw entries. writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.squareup.checkout.v2.data.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.money.isZero
import com.squareup.protos.common.Money
import kotlinx.parcelize.parcelableCreator

data class CartData(
  val allItems: List<ItemData>,
  val totalAmount: Money,
  val openTicketStatus: OpenTicketStatus = OpenTicketStatus.OpenTicketsDisabled,
  val compsApplied: CompsApplied = CompsApplied.NoComps,
  val discountsApplied: DiscountsApplied = DiscountsApplied.NoDiscounts,
  val unappliedDiscounts: List<UnappliedSingleItemDiscount> = emptyList(),
  val taxesApplied: TaxesApplied = TaxesApplied.NoTaxes
) : Parcelable {
  // The last entry of allItems is the keypad item.
  val items get() = allItems.take(allItems.size - 1)
  /**
   * Both items and keypadItem need at least one entry in allItems: last() throws on an empty list,
   * and take gets a count of -1.
   */
  val keypadItem get() = allItems.last()
  val hasEmptyKeypadItem get() = keypadItem.totalAmount.isZero
  /**
   * False only when the keypad item is the sole entry and its amount is zero. One regular item, or
   * a keypad amount of 5 with no items, both give true.
   */
  val hasInterestingItems get() = items.isNotEmpty() || !hasEmptyKeypadItem

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // The lists carry no class names, so createFromParcel has to read every field back in exactly
    // this order.
    parcel.writeInt(allItems.size)
    allItems.forEach { it.writeToParcel(parcel, 0) }
    parcel.writeSerializable(totalAmount)
    // writeParcelable records the concrete subclass, which lets readParcelable rebuild NoComps
    // versus TotalComps and the other sealed cases.
    parcel.writeParcelable(openTicketStatus, flags)
    parcel.writeParcelable(compsApplied, flags)
    parcel.writeParcelable(discountsApplied, flags)
    parcel.writeInt(unappliedDiscounts.size)
    unappliedDiscounts.forEach { it.writeToParcel(parcel, 0) }
    parcel.writeParcelable(taxesApplied, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CartData> = object : Parcelable.Creator<CartData> {
      override fun createFromParcel(parcel: Parcel): CartData {
        val itemSize = parcel.readInt()
        val allitems = ArrayList<ItemData>(itemSize).apply {
          for (i in 0 until itemSize) {
            // parcelableCreator finds ItemData's CREATOR, matching the entries written one at a
            // time above.
            add(parcelableCreator<ItemData>().createFromParcel(parcel))
          }
        }
        val totalAmount = parcel.readSerializable() as Money
        val openTicketStatus =
          parcel.readParcelable<OpenTicketStatus>(CartData::class.java.classLoader)!!
        val compsApplied =
          parcel.readParcelable<CompsApplied>(CartData::class.java.classLoader)!!
        val discountsApplied =
          parcel.readParcelable<DiscountsApplied>(CartData::class.java.classLoader)!!
        val unappliedDiscountSize = parcel.readInt()
        val unappliedDiscounts = ArrayList<UnappliedSingleItemDiscount>(unappliedDiscountSize).apply {
          for (i in 0 until unappliedDiscountSize) {
            add(UnappliedSingleItemDiscount.CREATOR.createFromParcel(parcel))
          }
        }
        val taxesApplied =
          parcel.readParcelable<TaxesApplied>(CartData::class.java.classLoader)!!
        return CartData(
            allitems,
            totalAmount,
            openTicketStatus,
            compsApplied,
            discountsApplied,
            unappliedDiscounts,
            taxesApplied
        )
      }

      override fun newArray(size: Int): Array<CartData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
