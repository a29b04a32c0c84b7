/*
 * Outputs the check-in reports to its parent. The workflow emits ContactCheckedIn and Exit itself,
 * and passes on unchanged whatever the reward carousel child emits.
 */
package com.squareup.loyaltycheckin

import com.squareup.protos.client.coupons.Coupon
import com.squareup.protos.client.rolodex.Contact

sealed class FrontOfTransactionCheckInOutput {
  object CheckInStarted : FrontOfTransactionCheckInOutput()

  /**
   * Emitted once a contact with a loyalty account is found.
   */
  data class ContactCheckedIn(val contact: Contact) : FrontOfTransactionCheckInOutput()

  /**
   * Apply the [coupon] for the [contact].
   */
  data class ApplyCoupon(val contact: Contact, val coupon: Coupon, val rewardName: String) :
      FrontOfTransactionCheckInOutput()

  /**
   * Remove the coupons with [couponTokens], leaving [newPointsTotal] points.
   */
  data class RemoveCoupon(val couponTokens: List<String>, val newPointsTotal: Int) :
      FrontOfTransactionCheckInOutput()

  object Exit : FrontOfTransactionCheckInOutput()
}
