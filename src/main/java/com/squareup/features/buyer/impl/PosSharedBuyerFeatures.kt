/*
 * Answers buyer feature queries by picking a StateFlow<Boolean> for the requested
 * AvailableBuyerFeature and returning its current value. Twelve constants are read through
 * Features.latest with the Features.Feature of the same name. SPE_AUTH_USE_EXISTING_SESSION alone
 * is read through FeatureFlagsClient.latest with SpeAuthUseExistingSession. Anvil binds this class
 * as the AppScope SharedBuyerFeatures.
 */
package com.squareup.features.buyer.impl

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.features.buyer.impl.features.SpeAuthUseExistingSession
import com.squareup.settings.server.Features
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation of [SharedBuyerFeatures] that reads features from [Features]
 * and from the [FeatureFlagsClient].
 */
@ContributesBinding(AppScope::class)
class PosSharedBuyerFeatures @Inject constructor(
  private val features: Features,
  private val featureFlagsClient: FeatureFlagsClient

) : SharedBuyerFeatures {

  /**
   * Returns only a snapshot, so a flag change shows up on the next call rather than being pushed
   * to the caller.
   */
  override fun isEnabled(availableBuyerFeature: AvailableBuyerFeature): Boolean {
    // The when is an expression, so it must cover every AvailableBuyerFeature, and a constant
    // without a branch fails compilation.
    val flow: StateFlow<Boolean> =
      when (availableBuyerFeature) {
        AvailableBuyerFeature.SPE_FWUP_WITHOUT_MATCHING_TMS ->
          features.latest(Features.Feature.SPE_FWUP_WITHOUT_MATCHING_TMS)
        AvailableBuyerFeature.SPE_FWUP_CRQ -> features.latest(Features.Feature.SPE_FWUP_CRQ)
        AvailableBuyerFeature.TMN_RECORD_TIMINGS -> features.latest(Features.Feature.TMN_RECORD_TIMINGS)
        AvailableBuyerFeature.TMN_VERBOSE_TIMINGS -> features.latest(Features.Feature.TMN_VERBOSE_TIMINGS)
        AvailableBuyerFeature.ENABLE_TMN_THREADING -> features.latest(Features.Feature.ENABLE_TMN_THREADING)
        AvailableBuyerFeature.SHOW_CCPA_NOTICE -> features.latest(Features.Feature.SHOW_CCPA_NOTICE)
        AvailableBuyerFeature.USE_ACCESSIBLE_PIN_ACCESSORY_ON_BRAN ->
          features.latest(Features.Feature.USE_ACCESSIBLE_PIN_ACCESSORY_ON_BRAN)
        AvailableBuyerFeature.HARDWARE_SECURE_TOUCH_PIN_BYPASS ->
          features.latest(Features.Feature.HARDWARE_SECURE_TOUCH_PIN_BYPASS)
        AvailableBuyerFeature.PAY_WITH_CASH_APP_X2_BRAN_SHOW_BUYER_INCENTIVE ->
          features.latest(Features.Feature.PAY_WITH_CASH_APP_X2_BRAN_SHOW_BUYER_INCENTIVE)
        AvailableBuyerFeature.CAN_PLAY_MASTERCARD_EMV_TONES ->
          features.latest(Features.Feature.CAN_PLAY_MASTERCARD_EMV_TONES)
        // Branch order does not matter, so this constant may sit out of enum order.
        AvailableBuyerFeature.ECR_ENABLE_INTERAC -> features.latest(Features.Feature.ECR_ENABLE_INTERAC)
        AvailableBuyerFeature.ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK ->
          features.latest(Features.Feature.ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK)
        // This is the one branch that reads from FeatureFlagsClient instead of Features.
        AvailableBuyerFeature.SPE_AUTH_USE_EXISTING_SESSION ->
          featureFlagsClient.latest(SpeAuthUseExistingSession)
      }

    // StateFlow.value never suspends, so this plain function can read it directly. For example,
    // SHOW_CCPA_NOTICE returns whatever its latest flow holds right now.
    return flow.value
  }
}
