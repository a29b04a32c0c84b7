/*
 * Parcelable sealed set of loyalty states; objects mark states that carry no data, while the data
 * classes carry coupons, points, or both.
 */
package com.squareup.checkout.v2.data.loyalty.model

import android.os.Parcelable
import com.squareup.protos.client.coupons.Coupon
import kotlinx.android.parcel.Parcelize

sealed class LoyaltyData : Parcelable {

  /**
   * Singleton state with no payload, so every reference to it compares equal.
   */
  @Parcelize object ErrorRetrievingLoyaltyStatus : LoyaltyData()

  @Parcelize object NoLoyaltyStatus : LoyaltyData()

  @Parcelize object NoCustomerNothingAvailable : LoyaltyData()

  // arguments is coupons
  @Parcelize
  data class NoCustomerCouponsAvailable(
    val coupons: List<Coupon>
  ) : LoyaltyData()

  // arguments is points
  @Parcelize
  data class NoCustomerEnrolToClaim(val points: Int) : LoyaltyData()

  // arguments is coupons and points
  @Parcelize
  data class EnrolledCustomerWithLoyalty(
    val coupons: List<Coupon>,
    val points: Int
  ) : LoyaltyData()

  /**
   * Enrolled counterpart of NoCustomerNothingAvailable, carrying neither coupons nor points.
   */
  @Parcelize
  object EnrolledCustomerNothingAvailable : LoyaltyData()
}
