/*
 * Uses the device id to tell the orchestrator which target to evaluate flags for. On each scope
 * entry it reads the id and submits a DeviceOnlyTarget built from it. Nothing is cached between
 * entries.
 */
package com.squareup.featureflags.bootstrap

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagsOrchestrator
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

/**
 * Applies a device-only feature flag target for this device when entering scope.
 */
@SingleIn(AppScope::class)
class FeatureFlagsInitialFlagsLoader @Inject constructor(
  private val orchestrator: FeatureFlagsOrchestrator,
  private val deviceIdProvider: DeviceIdProvider,
) : Scoped {

  override fun onEnterScope(scope: MortarScope) {
    val deviceId = deviceIdProvider.getDeviceId().id
    orchestrator.applyNewTargetValuesAsync(
      FeatureFlagTargetValues.DeviceOnlyTarget(deviceId = deviceId)
    )
  }

  /**
   * Does nothing, so a target that was applied on entry is not withdrawn by this class.
   */
  override fun onExitScope() {
  }
}
