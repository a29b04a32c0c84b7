/*
 * Implements LoyaltySettings for setups with no loyalty program. Queries report an inactive
 * program and return false, null or empty values. The setters, the timeout getters and pointsTerms
 * throw UnsupportedOperationException instead.
 */
package com.squareup.loyalty

import com.squareup.protos.client.loyalty.LoyaltyTermsOfService
import com.squareup.server.account.status.AccrualRules
import com.squareup.server.account.status.ExpirationPolicy
import com.squareup.server.account.status.RewardTier
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The setter parameters are never read, because each setter throws instead of storing its value.
 */
@Suppress("UNUSED_PARAMETER")
class NoLoyaltySettings @Inject constructor() : LoyaltySettings {
  override fun isLoyaltyProgramActive(): Boolean = false
  override fun isLoyaltyScreensEnabled(): Boolean = false
  override fun setLoyaltyScreensEnabled(flag: Boolean) {
    throw UnsupportedOperationException("NoLoyaltySettings.class shouldn't be used")
  }
  /**
   * Throws instead of supplying a default timeout, so no usable timeout exists under this binding.
   */
  override fun getLoyaltyScreenTimeoutSeconds(): Long {
    throw UnsupportedOperationException("NoLoyaltySettings.class shouldn't be used")
  }
  override fun setLoyaltyScreenTimeoutSeconds(value: Long) {
    throw UnsupportedOperationException("NoLoyaltySettings.class shouldn't be used")
  }
  override fun getLoyaltyScreenTimeoutMillis(): Int {
    throw UnsupportedOperationException("NoLoyaltySettings.class shouldn't be used")
  }

  override fun showNonQualifyingLoyaltyEvents(): Boolean = false

  override fun setShowNonQualifyingLoyaltyEvents(value: Boolean) {
    throw UnsupportedOperationException("NoLoyaltySettings.class shouldn't be used")
  }

  override fun getMerchantProfileImageUrl(): String? = null
  /**
   * Emits false once and then completes, so subscribers never see a later change.
   */
  override fun isLoyaltyScreensEnabledObservable(): Observable<Boolean> = Observable.just(false)
  /**
   * Returns an empty string rather than null because the return type is non-null.
   */
  override fun getMerchantName(): String = ""
  override fun qualifyingPurchaseDescription(): String? = null
  override fun shouldShowMerchantBackgroundInCheckout(): Boolean = false

  override fun canRedeemPoints(): Boolean {
    return false
  }

  /**
   * With null here, LoyaltyTermsOfServiceResolver returns the event's own terms or null.
   */
  override fun getLoyaltyTermsOfService(): LoyaltyTermsOfService? = null
  /**
   * Throws, so constructing PointsTermsFormatter through its injected constructor fails under this
   * binding, since that constructor calls pointsTerms() twice.
   */
  override fun pointsTerms(): PointsTerms = throw UnsupportedOperationException("NoLoyaltySettings.class shouldn't be used")
  override fun hasLoyaltyProgram(): Boolean = false
  override fun getSubunitName(): String? = null
  override fun accrualRules(): AccrualRules? = null
  override fun rewardTiers(): List<RewardTier>? = null
  override fun getExpirationPolicy(): ExpirationPolicy? = null
}
