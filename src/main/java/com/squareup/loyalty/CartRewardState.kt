/*
 * Captures, for each reward tier in the loyalty settings, which coupon tokens for that tier's
 * coupon definition are currently on the cart. It carries that snapshot across Android parcels.
 * createCartRewardState builds it from a HoldsCoupons and LoyaltySettings. writeToParcel and
 * CREATOR must stay in step: they write and read a count, then each tier state, and each tier
 * state is the tier's own parcel form followed by a string list.
 */
package com.squareup.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.squareup.checkout.HoldsCoupons
import com.squareup.server.account.status.RewardTier

data class CartRewardState(val rewardTiers: List<RewardTierState>) : Parcelable {

  /**
   * Represents a [RewardTier] that has been applied to the cart.
   */
  data class RewardTierState(
    val rewardTier: RewardTier,
    val appliedCouponTokens: List<String>
  ) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // Written before the token list, and createFromParcel reads the tier first, so the two
      // orders must match.
      rewardTier.writeToParcel(dest, 0)
      dest.writeStringList(appliedCouponTokens)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<RewardTierState> =
        object : Parcelable.Creator<RewardTierState> {
          override fun createFromParcel(source: Parcel): RewardTierState {
            return RewardTierState(
                RewardTier.CREATOR.createFromParcel(source),
                source.createStringArrayList()!!
            )
          }

          override fun newArray(size: Int): Array<RewardTierState?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // The count lets CREATOR size the list up front and know how many tier states to read back.
    dest.writeInt(rewardTiers.size)
    rewardTiers.forEach { rewardTier ->
      rewardTier.writeToParcel(dest, 0)
    }
  }

  companion object {
    fun createCartRewardState(
      holdsCoupons: HoldsCoupons,
      loyaltySettings: LoyaltySettings
    ): CartRewardState {
      // A null tier list from the settings becomes an empty state. Each tier keeps only coupons
      // that have a non-null token, so a tier with no matching coupons gets an empty list.
      val rewardTierStates = loyaltySettings.rewardTiers()?.map { rewardTier ->
        RewardTierState(
            rewardTier,
            holdsCoupons.getAllAddedCoupons(rewardTier.coupon_definition_token!!).mapNotNull { coupon -> coupon.couponToken
          }
        )
      }

      return CartRewardState(rewardTierStates ?: emptyList())
    }

    @JvmField val CREATOR: Parcelable.Creator<CartRewardState> =
      object : Parcelable.Creator<CartRewardState> {
        override fun createFromParcel(source: Parcel): CartRewardState {
          val size = source.readInt()
          val rewardTierStates = ArrayList<RewardTierState>(size)
          // Runs size times; with size 0 the body never runs and an empty state results.
          for (i in size downTo 1) {
            rewardTierStates.add(RewardTierState.CREATOR.createFromParcel(source))
          }
          return CartRewardState(rewardTierStates)
        }

        override fun newArray(size: Int): Array<CartRewardState?> {
          return arrayOfNulls(size)
        }
      }
  }
}
