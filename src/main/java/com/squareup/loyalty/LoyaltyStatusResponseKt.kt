/*
 * Turns a loyalty status call result into a LoyaltyStatusResponse. A failed call or an
 * unsuccessful status gives ErrorRetrievingLoyalty. Otherwise the result is HasLoyalty or
 * NoLoyalty.
 */
@file:JvmName("LoyaltyStatusResponseKt")

package com.squareup.loyalty

import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse
import com.squareup.receiving.SuccessOrFailure

fun SuccessOrFailure<GetLoyaltyStatusForContactResponse>.toPointsResponse(): LoyaltyStatusResponse {
  return when (this) {
    is SuccessOrFailure.HandleSuccess -> response.toPointsResponse()
    else -> LoyaltyStatusResponse.ErrorRetrievingLoyalty
  }
}

fun GetLoyaltyStatusForContactResponse.toPointsResponse(): LoyaltyStatusResponse {
  return if (!status.success) {
    LoyaltyStatusResponse.ErrorRetrievingLoyalty
  } else {
    // Takes the first entry that has both a phone token and a balance, and skips null entries.
    val id = loyalty_status?.let { ids ->
      ids.firstOrNull {
        it?.customer_identifier?.phone_token != null && it.status?.balance != null
      }
    }
    val hasMappings = loyalty_account?.mappings?.isNotEmpty() ?: false
    when {
      // HasLoyalty needs both such an entry and a non-empty mapping list. For example, a valid
      // entry with empty mappings still gives NoLoyalty, carrying the response's coupons.
      id != null && hasMappings -> LoyaltyStatusResponse.GotStatus.HasLoyalty(
          coupon,
          id.status.balance,
          id.customer_identifier.phone_token,
          this
      )
      else -> LoyaltyStatusResponse.GotStatus.NoLoyalty(coupon)
    }
  }
}

/**
 * A NoLoyalty result with no coupons.
 */
fun emptyLoyaltyStatusResponse(): LoyaltyStatusResponse.GotStatus.NoLoyalty =
    LoyaltyStatusResponse.GotStatus.NoLoyalty(emptyList())
