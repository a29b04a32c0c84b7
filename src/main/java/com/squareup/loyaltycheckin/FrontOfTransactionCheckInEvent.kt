/*
 * Models the check-in events as a closed, parcelable set, so they can be stored in an Android
 * Bundle and matched exhaustively with when.
 */
package com.squareup.loyaltycheckin

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Events of the front-of-transaction loyalty check-in.
 */
sealed class FrontOfTransactionCheckInEvent : Parcelable {

  @Parcelize
  data class SubmitPhoneNumber(val phoneNumber: String) : FrontOfTransactionCheckInEvent()

  @Parcelize
  object Done : FrontOfTransactionCheckInEvent()

  @Parcelize
  data class RedeemReward(val tier: Tier) : FrontOfTransactionCheckInEvent()

  /**
   * Carries a tier index and a quantity, while UpdateRewardTierQuantity below carries only the new
   * quantity.
   */
  @Parcelize
  data class ShowEditRewardTier(val tierIndex: Int, val quantity: Int) :
      FrontOfTransactionCheckInEvent()

  @Parcelize
  data class UpdateRewardTierQuantity(val quantity: Int) : FrontOfTransactionCheckInEvent()

  @Parcelize
  object ConfirmEditRewardTier : FrontOfTransactionCheckInEvent()
}
