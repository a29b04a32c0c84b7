/*
 * Models the reward carousel's states as sealed Parcelable variants, so the current state can be
 * saved into an Android Parcel and restored from it. Each variant writes its own fields, and its
 * CREATOR reads them back in the same order. Singleton variants write one marker int and read back
 * the shared instance. The redeeming variants store their tier through Tier's own parceling, so
 * any change to Tier's format changes theirs too.
 */
package com.squareup.loyaltycheckin

import android.os.Parcel
import android.os.Parcelable

/**
 * Wraps all the state needed to handle the different state of the reward carousel
 */
sealed class RewardCarouselState : Parcelable{

  object RewardCarousel : RewardCarouselState() {
    override fun describeContents() = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // The marker 1 is what makes the CREATOR below return the singleton; a 0 would restore as
      // null.
      parcel.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<RewardCarousel?> = object : Parcelable.Creator<RewardCarousel?> {
      // Reads the single int written above and hands back the existing instance, so no new object
      // is created.
      override fun createFromParcel(parcel: Parcel): RewardCarousel? =
        if (parcel.readInt() == 0) null else RewardCarousel
      override fun newArray(size: Int): Array<RewardCarousel?> = arrayOfNulls(size)
    }
  }

  data class EditingRewardTier(val tierIndex: Int, val newQuantity: Int) : RewardCarouselState() {
    override fun describeContents() = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // The values are read back by position, so swapping these writes would restore (2, 5) as (5,
      // 2).
      parcel.writeInt(tierIndex)
      parcel.writeInt(newQuantity)
    }

    @Suppress("unused")
    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<EditingRewardTier> {
        override fun createFromParcel(parcel: Parcel): EditingRewardTier =
          EditingRewardTier(
              parcel.readInt(),
              parcel.readInt()
          )

        override fun newArray(size: Int): Array<EditingRewardTier?> = arrayOfNulls(size)
      }
    }
  }

  data class RedeemingReward(val tier: Tier) : RewardCarouselState() {
    override fun describeContents() = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Writes the tier's fields inline, with no class-name header, so the creator must call
      // Tier.CREATOR directly rather than readParcelable.
      tier.writeToParcel(parcel, 0)
    }

    @Suppress("unused")
    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<RedeemingReward> {
        override fun createFromParcel(parcel: Parcel): RedeemingReward =
          RedeemingReward(
            Tier.CREATOR.createFromParcel(parcel)
          )

        override fun newArray(size: Int): Array<RedeemingReward?> = arrayOfNulls(size)
      }
    }
  }

  data class RewardRedeemed(val tier: Tier) : RewardCarouselState() {
    override fun describeContents() = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Uses the same inline tier format as RedeemingReward and is read back the same way.
      tier.writeToParcel(parcel, 0)
    }

    @Suppress("unused")
    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<RewardRedeemed> {
        override fun createFromParcel(parcel: Parcel): RewardRedeemed =
          RewardRedeemed(
            Tier.CREATOR.createFromParcel(parcel)
          )

        override fun newArray(size: Int): Array<RewardRedeemed?> = arrayOfNulls(size)
      }
    }
  }

  object ErrorRedeemingReward : RewardCarouselState() {
    override fun describeContents() = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Uses the same marker scheme as RewardCarousel: the creator maps 0 to null and anything
      // else to the instance.
      parcel.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<ErrorRedeemingReward?> = object : Parcelable.Creator<ErrorRedeemingReward?> {
      override fun createFromParcel(parcel: Parcel): ErrorRedeemingReward? =
          if (parcel.readInt() == 0) null else ErrorRedeemingReward
      override fun newArray(size: Int): Array<ErrorRedeemingReward?> = arrayOfNulls(size)
    }
  }
}
