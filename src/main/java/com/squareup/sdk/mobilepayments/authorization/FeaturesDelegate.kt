/*
 * Answers feature-flag queries from a state flow of account status info that starts from a stored
 * preference value. Each feature gets one boolean state flow, built on first request, cached by
 * feature name and derived from the current status info. Any new status value reports that all
 * features may have changed.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.coroutines.util.mapStateFlow
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.settings.server.Features.FeatureUpdate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import shadow.com.f2prateek.rx.preferences2.Preference

/** Provides the [Features] implementation for the mobile payments SDK. */
internal class FeaturesDelegate(
  accountStatusInfo: Preference<AccountStatusInfo>,
  private val isTablet: Boolean,
) : Features {
  /**
   * Seeded once from the preference. Later changes reach features only when a new value is
   * assigned here, which the holder's save and clear do.
   */
  val accountStatusInfoFlow = MutableStateFlow(accountStatusInfo.get())

  private val requestedFeatures = ConcurrentHashMap<String, StateFlow<Boolean>>()

  override fun latest(feature: Feature): StateFlow<Boolean> {
    val key = feature.name
    // Keyed by name, so repeated requests for one feature share a single derived flow instead of
    // mapping the status flow again.
    return requestedFeatures.getOrPut(key) {
      accountStatusInfoFlow.mapStateFlow { statusInfo ->
        isEnabled(
          feature = feature,
          featureFlags = statusInfo.features
        )
      }
    }
  }

  override fun onUpdated(): Flow<FeatureUpdate> {
    // Every status emission, including the current value a new collector gets first, maps to
    // UpdateAll. No per-feature diff is made.
    return accountStatusInfoFlow.map { FeatureUpdate.UpdateAll }
  }

  private fun isEnabled(
    feature: Feature,
    featureFlags: Map<Feature, Boolean>?,
  ): Boolean {
    // A null or empty map, as with the unset status, turns every feature off.
    if (featureFlags.isNullOrEmpty()) return false
    // The device-type check runs before the lookup. A flag stored as true still reads false on a
    // device type it does not apply to.
    if (!feature.deviceType().applies(isTablet)) return false
    return featureFlags.getOrDefault(feature, false)
  }
}
