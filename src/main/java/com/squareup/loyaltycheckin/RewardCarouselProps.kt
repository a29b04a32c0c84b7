/*
 * Parcelable props for the reward carousel, holding the phone token, points, contact and cart
 * reward state. writeToParcel and the Parcel constructor must keep the same field order. The
 * contact goes through Java serialization and the reward state as a nested Parcelable.
 */
package com.squareup.loyaltycheckin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.loyalty.CartRewardState
import com.squareup.protos.client.rolodex.Contact

data class RewardCarouselProps(
  val phoneToken: String,
  val points: Int,
  val contact: Contact,
  val cartRewardState: CartRewardState
) : Parcelable {
  /**
   * A null string or reward state read back throws on !!.
   */
  constructor(source: Parcel) : this(
      source.readString()!!,
      source.readInt(),
      (source.readSerializable() as Contact),
      source.readParcelable<CartRewardState>(RewardCarouselProps::class.java.classLoader)!!
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(phoneToken)
    writeInt(points)
    writeSerializable(contact)
    writeParcelable(cartRewardState, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RewardCarouselProps> =
      object : Parcelable.Creator<RewardCarouselProps> {
        override fun createFromParcel(source: Parcel) = RewardCarouselProps(source)
        override fun newArray(size: Int) = arrayOfNulls<RewardCarouselProps>(size)
      }
  }

}
