/*
 * Carries the name, coupon token and eligible-item props for a discount and flattens them into a
 * Parcel. The two strings are written first and the props follow as a nested Parcelable, and
 * createFromParcel reads them back in that order.
 */
package com.squareup.checkout.v2.data.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.redeemrewards.addeligible.AddEligibleItemForCouponProps

/**
 * Contains data about a single item discount that wasn't applied.
 */
data class UnappliedSingleItemDiscount(
  val name: String,
  val couponToken: String,
  val addEligibleItemForCouponProps: AddEligibleItemForCouponProps
) : Parcelable {
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(name)
    parcel.writeString(couponToken)
    parcel.writeParcelable(addEligibleItemForCouponProps, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UnappliedSingleItemDiscount> {
      override fun newArray(size: Int) = arrayOfNulls<UnappliedSingleItemDiscount>(size)

      override fun createFromParcel(parcel: Parcel): UnappliedSingleItemDiscount? {
        return UnappliedSingleItemDiscount(
            name = parcel.readString()!!,
            couponToken = parcel.readString()!!,
            addEligibleItemForCouponProps = parcel.readParcelable(UnappliedSingleItemDiscount::class.java.classLoader)!!
        )
      }
    }
  }
}
