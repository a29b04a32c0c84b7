/*
 * Wraps the coupons service lookup in two forms. lookup reduces the response to coupons this code
 * can apply, and falls back to an empty response on blank input, failure or no matches. lookupV2
 * passes the raw success-or-failure through for the caller to handle. getSupportedCoupons is the
 * filter lookup applies and is public for other callers.
 */
package com.squareup.loyalty

import com.squareup.protos.client.coupons.Coupon
import com.squareup.protos.client.coupons.LookupCouponsRequest
import com.squareup.protos.client.coupons.LookupCouponsResponse
import com.squareup.protos.client.coupons.Scope
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.Companion.rejectIfNot
import com.squareup.server.coupons.CouponsService
import com.squareup.util.Strings
import io.reactivex.Single
import javax.inject.Inject

class CouponsServiceHelper @Inject constructor(
  private val coupons: CouponsService
) {

  /**
   * Looks up coupons matching the given [query], keeping only supported ones. If [query] is
   * blank or null, returns an empty response.
   */
  @Deprecated("LOYALTY-3530 Use version that is more workflow compatible")
  fun lookup(query: String?): Single<LookupCouponsResponse> {
    // Returns at once, so blank or null queries never reach the service.
    if (Strings.isBlank(query)) {
      return Single.just(EMPTY_LOOKUP_COUPONS_RESPONSE)
    }

    val request = LookupCouponsRequest.Builder().query(query).build()

    return coupons.lookup(request)
        .successOrFailure()
        .map { it.rejectIfNot { response -> !response.coupon.isEmpty() } }
        .map { received ->
          if (received is SuccessOrFailure.HandleSuccess) {
            received.response.newBuilder()
                .coupon(getSupportedCoupons(received.response.coupon))
                .build()
          } else EMPTY_LOOKUP_COUPONS_RESPONSE
        }
  }

  fun lookupV2(query: String): Single<SuccessOrFailure<LookupCouponsResponse>> {
    val request = LookupCouponsRequest
        .Builder()
        .query(query)
        .build()

    // No blank check or filtering here; unsupported coupons and empty results come back as they
    // are.
    return coupons.lookup(request).successOrFailure()
  }

  companion object {

    private val EMPTY_LOOKUP_COUPONS_RESPONSE = LookupCouponsResponse.Builder()
        .coupon(emptyList())
        .build()

    /**
     * Keeps, in input order, the coupons that pass every check below; any failing check skips the
     * coupon via return@forEach. A coupon with a condition is dropped, while one with no reward at
     * all is kept.
     */
    fun getSupportedCoupons(coupons: List<Coupon>): List<Coupon> {
      val result = mutableListOf<Coupon>()
      coupons.forEach { coupon ->
        if (coupon.condition != null) {
          // Not support for now.
          return@forEach
        }

        if (coupon.reward != null) {
          // A reward with no scope is dropped, as is any scope other than CART or ITEM.
          when (coupon.reward.scope ?: return@forEach) {
            Scope.CART -> {
              // CART scope discount is allowed.
              if (coupon.item_constraint_type != Coupon.ItemConstraintType.UNKNOWN) {
                return@forEach
              }

              if (coupon.reward.item_constraint.size > 0) {
                return@forEach
              }
            }
            Scope.ITEM -> {
              // For ITEM scope discount, only item quantity for each item is allowed.
              if (coupon.item_constraint_type != Coupon.ItemConstraintType.CATEGORY &&
                  coupon.item_constraint_type != Coupon.ItemConstraintType.VARIATION
              ) {
                return@forEach
              }

              if (coupon.reward.item_constraint.size != 1) {
                return@forEach
              }

              // Drops the coupon when quantity is null or anything but 1. The let yields false
              // only for exactly 1, and a null quantity makes the whole expression null, which is
              // not false.
              if (coupon.reward.item_constraint[0].quantity?.let { it != 1 } != false) {
                return@forEach
              }
            }
            else -> return@forEach
          }
        }
        result.add(coupon)
      }
      return result
    }
  }
}
