/*
 * Describes one reward tier in the carousel: a name, a coupon definition token, points text and a
 * sealed TierState saying whether the tier is redeemable, short of points or already redeemed. The
 * tier and each state are Parcelable. Tier writes its three strings in order and then its state
 * through writeParcelable, which records the state's class so that readParcelable can pick that
 * class's CREATOR on restore. Singleton states write a marker int, while RedeemedQuantity writes
 * its token list and then its text.
 */
package com.squareup.loyaltycheckin

import android.os.Parcel
import android.os.Parcelable

/**
 * This data class is used to show the units in the horizontal carousel. It provides all the
 * necessary info so we can know which rewards can be redeemed and also which ones
 * have been redeemed
 */
data class Tier(
  val name: String,
  val couponDefinitionToken: String,
  val pointsText: String,
  val tierState: TierState
) : Parcelable {

  sealed class TierState : Parcelable {
    object Redeemable : TierState() {
      override fun describeContents() = 0
      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        // Writes 1 so that the creator returns the singleton; a 0 in the parcel would restore as
        // null.
        parcel.writeInt(1)
      }

      @Suppress("unused")
      @JvmField
      val CREATOR: Parcelable.Creator<Redeemable?> = object : Parcelable.Creator<Redeemable?> {
        override fun createFromParcel(parcel: Parcel): Redeemable? =
            if (parcel.readInt() == 0) null else Redeemable
        override fun newArray(size: Int): Array<Redeemable?> = arrayOfNulls(size)
      }
    }

    /**
     * Parcels with the same one-int marker scheme as Redeemable.
     */
    object NotEnoughPoints : TierState() {
      override fun describeContents() = 0
      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @Suppress("unused")
      @JvmField
      val CREATOR: Parcelable.Creator<NotEnoughPoints?> = object : Parcelable.Creator<NotEnoughPoints?> {
        override fun createFromParcel(parcel: Parcel): NotEnoughPoints? =
            if (parcel.readInt() == 0) null else NotEnoughPoints
        override fun newArray(size: Int): Array<NotEnoughPoints?> = arrayOfNulls(size)
      }
    }

    @Deprecated("Use RedeemedQuantity when feature flag on")
    object Redeemed : TierState() {
      override fun describeContents() = 0
      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @Suppress("unused")
      @JvmField
      val CREATOR: Parcelable.Creator<Redeemed?> = object : Parcelable.Creator<Redeemed?> {
        override fun createFromParcel(parcel: Parcel): Redeemed? =
            if (parcel.readInt() == 0) null else Redeemed
        override fun newArray(size: Int): Array<Redeemed?> = arrayOfNulls(size)
      }
    }

    data class RedeemedQuantity(
      // This list might have more than one element if the cashier redeemed
      // the same reward multiple times on the same cart
      val appliedCouponTokens: List<String>,

      /**
       * The text we want to show for the redeemed state.
       */
      val redeemedText: String
    ) : TierState() {
      init {
        // An empty token list throws IllegalStateException. This also fires when a parcel holding
        // an empty list is read back, so a restored RedeemedQuantity always has at least one
        // applied coupon token.
        check(appliedCouponTokens.isNotEmpty())
      }

      override fun describeContents() = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        // The list is written before the text, and createFromParcel reads them back in that order.
        parcel.writeStringList(appliedCouponTokens)
        parcel.writeString(redeemedText)
      }

      @Suppress("unused")
      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedeemedQuantity> {
          // The list from createStringArrayList goes through the init check above, so an empty
          // saved list makes this call throw.
          override fun createFromParcel(parcel: Parcel): RedeemedQuantity =
            RedeemedQuantity(
                parcel.createStringArrayList(),
                parcel.readString()
            )

          override fun newArray(size: Int): Array<RedeemedQuantity?> = arrayOfNulls(size)
        }
      }
    }
  }

  override fun describeContents() = 0
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(name)
    parcel.writeString(couponDefinitionToken)
    parcel.writeString(pointsText)
    // Unlike the inline tier writes in RewardCarouselState, writeParcelable writes the state's
    // class name first, so the concrete TierState subtype is known when it is read.
    parcel.writeParcelable(tierState, flags)
  }

  @Suppress("unused")
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Tier> {
      // Reads the strings in write order. Tier's class loader is passed so that readParcelable can
      // load the TierState subclass named in the parcel and find its CREATOR.
      override fun createFromParcel(parcel: Parcel): Tier =
        Tier(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(Tier::class.java.classLoader)
        )

      override fun newArray(size: Int): Array<Tier?> = arrayOfNulls(size)
    }
  }
}
