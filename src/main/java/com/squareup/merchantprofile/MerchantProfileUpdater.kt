package com.squareup.merchantprofile

import com.squareup.address.Address
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.account.MerchantProfileResponse
import io.reactivex.Single

/**
 * Wraps the service calls as Single results of SuccessOrFailure, so failures arrive as values
 * instead of stream errors.
 */
interface MerchantProfileUpdater {
  /**
   * Update just the business address.
   */
  fun updateBusinessAddress(
    mobileBusiness: Boolean,
    address: Address
  ): Single<SuccessOrFailure<MerchantProfileResponse>>

  /**
   * Runs the address update itself and hands the result to the action, so callers hold no
   * subscription.
   */
  fun updateBusinessAddressAndSubscribe(
    mobileBusiness: Boolean,
    address: Address,
    action: (SuccessOrFailure<MerchantProfileResponse>) -> Unit
  )

  /** Update a merchant profile from a snapshot. */
  fun updateProfile(
    snapshot: MerchantProfileSnapshot
  ): Single<SuccessOrFailure<MerchantProfileResponse>>

  /** Update a merchant profile from a snapshot, in the foreground. */
  fun updateProfileInForeground(
    snapshot: MerchantProfileSnapshot
  ): Single<SuccessOrFailure<MerchantProfileResponse>>

  fun getMerchantProfile(): Single<SuccessOrFailure<MerchantProfileResponse>>
}
