/*
 * Answers loyalty questions from three sources: program facts come from the account status
 * response, merchant display details from AccountStatusSettings, and device-level screen options
 * from stored preferences. Program checks combine the program status with a requirement that the
 * program type is POINTS. Preference getters supply defaults when nothing is stored, and setters
 * write through the same Preference objects. Nothing is cached here; every program lookup asks the
 * provider again.
 */
package com.squareup.loyalty.impl

import com.f2prateek.rx.preferences2.Preference
import com.squareup.loyalty.LoyaltyScreenTimeout
import com.squareup.loyalty.LoyaltyScreensEnabled
import com.squareup.loyalty.LoyaltySettings
import com.squareup.loyalty.PointsTerms
import com.squareup.loyalty.ShowNonQualifyingLoyaltyEvents
import com.squareup.protos.client.loyalty.LoyaltyTermsOfService
import com.squareup.sdk.reader.api.R
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.server.account.status.AccrualRules
import com.squareup.server.account.status.ExpirationPolicy
import com.squareup.server.account.status.LoyaltyProgram
import com.squareup.server.account.status.RewardTier
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.util.Res

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

class RealLoyaltySettings @Inject constructor(
  private val statusResponseProvider: @JvmSuppressWildcards Provider<AccountStatusResponse>,
  private val accountStatusSettings: AccountStatusSettings,
  private val res: Res,
  @LoyaltyScreensEnabled private val loyaltyScreensEnabled: Preference<Boolean>,
  @ShowNonQualifyingLoyaltyEvents private val showNonQualifyingLoyaltyEvents: Preference<Boolean>,
  @LoyaltyScreenTimeout private val loyaltyScreenTimeoutSeconds: Preference<Long>
) : LoyaltySettings {
  /**
   * A missing program gives false, and so does an ACTIVE program that is not a points program.
   */
  override fun isLoyaltyProgramActive(): Boolean {
    val loyaltyProgram = statusResponse().loyalty_program ?: return false
    return loyaltyProgram.program_status === LoyaltyProgram.ProgramStatus.ACTIVE &&
      isPointsProgram
  }

  /**
   * This check accepts both ACTIVE and INACTIVE, so any other status value is rejected; the
   * program must still be a points program.
   */
  override fun hasLoyaltyProgram(): Boolean {
    val loyaltyProgram = statusResponse().loyalty_program ?: return false
    val programStatus = loyaltyProgram.program_status
    return (programStatus === LoyaltyProgram.ProgramStatus.ACTIVE ||
      programStatus === LoyaltyProgram.ProgramStatus.INACTIVE) &&
      isPointsProgram
  }

  /**
   * Unlike the checks above, this passes every status except INACTIVE, including a null status,
   * provided the program is a points program.
   */
  override fun canRedeemPoints(): Boolean {
    val loyaltyProgram = statusResponse().loyalty_program ?: return false
    return (loyaltyProgram.program_status !== LoyaltyProgram.ProgramStatus.INACTIVE) &&
      isPointsProgram
  }

  override fun qualifyingPurchaseDescription(): String? =
    statusResponse().loyalty_program?.qualifying_purchase_description

  /**
   * This fetches its own response from the provider rather than reusing the caller's lookup.
   */
  private val isPointsProgram: Boolean
    get() =
      statusResponse().loyalty_program?.program_type ===
        LoyaltyProgram.LoyaltyProgramType.POINTS

  /**
   * Server terminology wins whenever it is present, and the !! operators throw if either form is
   * null there. The resource defaults are used only when the program or its terminology is absent.
   */
  override fun pointsTerms(): PointsTerms {
    return statusResponse().loyalty_program
      ?.points_terminology
      ?.let { pointsTerminology ->
        PointsTerms(
          singular = pointsTerminology.one!!,
          plural = pointsTerminology.other!!
        )
      }
      ?: PointsTerms(
        singular = res.getString(R.string.loyalty_points_default_singular),
        plural = res.getString(R.string.loyalty_points_default_plural)
      )
  }

  override fun accrualRules(): AccrualRules? {
    return statusResponse().loyalty_program?.accrual_rules
  }

  override fun rewardTiers(): List<RewardTier>? {
    return statusResponse().loyalty_program?.reward_tiers
  }

  override fun getExpirationPolicy(): ExpirationPolicy? {
    return statusResponse().loyalty_program?.expiration_policy
  }

  override fun getSubunitName(): String? =
    statusResponse().user?.subunit_name

  /**
   * The subunit name takes priority over the business name, and the result is an empty string when
   * neither is available.
   */
  override fun getMerchantName(): String {
    return accountStatusSettings.userSettings?.subunitName
      ?: accountStatusSettings.userSettings?.businessName
      ?: ""
  }

  override fun getMerchantProfileImageUrl(): String? {
    return accountStatusSettings.userSettings?.profileImageUrl
  }

  override fun shouldShowMerchantBackgroundInCheckout(): Boolean {
    // When there are no merchant profile settings, the result is false.
    return accountStatusSettings.merchantProfileSettings?.shouldUseCuratedImageForReceipt() ?: false
  }

  /**
   * Calls provider.get() on every use, so each getter reads whatever the provider returns at that
   * moment.
   */
  private fun statusResponse(): AccountStatusResponse {
    return statusResponseProvider.get()
  }

  /**
   * A preference that has never been set counts as enabled.
   */
  override fun isLoyaltyScreensEnabled(): Boolean {
    return if (loyaltyScreensEnabled .isSet) loyaltyScreensEnabled .get() else true
  }

  /**
   * The startWith value is computed once, when this method is called, so it reflects the true
   * default even when the preference is unset.
   */
  override fun isLoyaltyScreensEnabledObservable(): Observable<Boolean> {
    return loyaltyScreensEnabled
      .asObservable()
      .startWith(isLoyaltyScreensEnabled())
  }

  override fun setLoyaltyScreensEnabled(value: Boolean) {
    // Storing a value here is what later emissions of the observable above come from.
    loyaltyScreensEnabled .set(value)
  }

  /**
   * Like the screens flag, an unset preference is treated as true.
   */
  override fun showNonQualifyingLoyaltyEvents(): Boolean {
    return if (showNonQualifyingLoyaltyEvents .isSet) showNonQualifyingLoyaltyEvents .get() else true
  }

  override fun setShowNonQualifyingLoyaltyEvents(value: Boolean) {
    showNonQualifyingLoyaltyEvents .set(value)
  }

  override fun getLoyaltyScreenTimeoutSeconds(): Long {
    // Default is 60 seconds.
    return if (loyaltyScreenTimeoutSeconds .isSet) loyaltyScreenTimeoutSeconds .get() else 60L
  }

  /**
   * The value is converted to milliseconds as a Long and then narrowed; for example, 60 seconds
   * becomes 60000. Above 2147483 seconds, toInt keeps only the low 32 bits and the result wraps.
   */
  override fun getLoyaltyScreenTimeoutMillis(): Int {
    return TimeUnit.SECONDS
      .toMillis(getLoyaltyScreenTimeoutSeconds())
      .toInt()
  }

  override fun setLoyaltyScreenTimeoutSeconds(value: Long) {
    // The value is stored as-is, with no range check.
    loyaltyScreenTimeoutSeconds .set(value)
  }

  override fun getLoyaltyTermsOfService(): LoyaltyTermsOfService? {
    return statusResponse().loyalty_program?.terms_of_service
  }
}
