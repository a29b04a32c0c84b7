package com.squareup.loyalty

import android.os.Parcelable
import com.squareup.protos.client.coupons.Coupon
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse
import kotlinx.android.parcel.Parcelize

/**
 * Just enough info to either accumulate points, explain that none have been earned yet,
 * or that there's been an error.
 */
sealed class LoyaltyStatusResponse : Parcelable {
  @Parcelize
  object ErrorRetrievingLoyalty : LoyaltyStatusResponse()

  /**
   * Both outcomes carry coupons, so callers can show them whether or not loyalty exists.
   */
  sealed class GotStatus(open val coupons: List<Coupon>) : LoyaltyStatusResponse() {
    @Parcelize
    data class NoLoyalty(
      override val coupons: List<Coupon>
    ) : GotStatus(coupons)

    @Parcelize
    data class HasLoyalty(
      override val coupons: List<Coupon>,
      val currentPoints: Int,
      val phoneToken: String,
      val response: GetLoyaltyStatusForContactResponse
    ) : GotStatus(coupons) {

      /**
       * Reads only the first loyalty status entry; null when the list, status or lifetime points
       * is missing.
       */
      fun lifetimePoints(): Int? {
        // Narrows to Int, so totals beyond Int range wrap.
        return response.loyalty_status?.get(0)?.status?.lifetime_points?.toInt()
      }
    }
  }
}
