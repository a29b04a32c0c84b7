/*
 * Adds the last known feature flags to crash reports, as a sorted list of names capped at 100.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.crash.CrashMetadata
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

/**
 * One instance per app scope, contributed to the set of crash metadata clients.
 */
@SingleIn(AppScope::class)
@ContributesMultibinding(AppScope::class)
internal class FeaturesCrashLogger @Inject constructor(
  private val holder: MobilePaymentsSdkAuthenticationHolder
) : CrashMetadata.Client {

  override fun logCrashMetadata(
    throwable: Throwable,
    metadata: CrashMetadata
  ) {
    val lastKnownFeatureFlags = holder.lastAccountStatusInfo()?.features
    // With no account status or no features, the crash metadata is left unchanged.
    if (lastKnownFeatureFlags == null) {
      return
    }

    // For example, {A=true, B=false} gives ["A", "B__DISABLED"]; sorting runs before take, so the
    // names kept are the alphabetically first, not the first in map order.
    val flags = lastKnownFeatureFlags
        .map { entry ->
          if (entry.value) {
            entry.key.name
          } else {
            entry.key.name + "__DISABLED"
          }
        }
        .sorted()
        .take(MAXIMUM_FLAGS_IN_CRASH_METADATA)

    metadata[CrashMetadata.Tab.FEATURES, "enabledFeatures"] = flags
  }

  companion object {
    internal const val MAXIMUM_FLAGS_IN_CRASH_METADATA = 100
  }
}
