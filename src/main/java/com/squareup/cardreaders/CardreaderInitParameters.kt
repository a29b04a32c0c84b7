package com.squareup.cardreaders

import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.workflow1.WorkflowInterceptor
import javax.inject.Provider
import mortar.MortarScope

/**
 * Flag maps are supplied as functions so each read gets the current values instead of a copy taken
 * at construction.
 */
data class CardreaderInitParameters(
  val featureFlags: () -> Map<String, Boolean>,
  val lcrFeatureFlags: () -> Map<String, Boolean>,
  val mcc: Int,
  val currencyCode: Int,
  val accountCountryCode: Int?,
  val merchantToken: String?,
  val eligibleForSquareCardProcessing: Boolean,
  val canUseR12: Boolean,
  val canUseR6: Boolean,
  val storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
  val outageModeMonitor: OutageModeMonitor,
  /**
   * Callbacks to notify service about changes in feature flags.
   */
  val featureFlagNotifier: Provider<FeatureFlagNotifier>,

  // An app scope MortarScope or a descendant of it; may be null.
  val appScopeOrAppScopeDescendant: MortarScope? = null,

  /**
   * A list of interceptors to be passed to Cardreaders workflow.
   */
  val interceptors: () -> List<WorkflowInterceptor> = { emptyList() }
)
