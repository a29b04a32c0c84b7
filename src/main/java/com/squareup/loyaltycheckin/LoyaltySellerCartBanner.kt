/*
 * Parcelable seller-cart banner. NoBanner relies on @Parcelize, while Banner writes its text by
 * hand and CREATOR rebuilds it from that one string.
 */
package com.squareup.loyaltycheckin

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class LoyaltySellerCartBanner : Parcelable {

  /** No banner. */
  @Parcelize object NoBanner : LoyaltySellerCartBanner()

  /**
   * @param text The text to display in the banner.
   */
  data class Banner(val text: String) : LoyaltySellerCartBanner() {

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(text)
    }

    companion object {

      @JvmField
      val CREATOR = object : Parcelable.Creator<Banner> {
        // Reading expects the single string that writeToParcel wrote, and the !! throws if a null
        // is read instead.
        override fun createFromParcel(parcelIn: Parcel) = Banner(parcelIn.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Banner?>(size)
      }
    }
  }
}
