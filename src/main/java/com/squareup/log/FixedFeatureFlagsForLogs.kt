/*
 * Supplies the flag map by checking every known feature against the injected Features, bound
 * app-wide as the flag interface.
 */
package com.squareup.log

import com.squareup.dagger.AppScope
import com.squareup.settings.server.Features
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class FixedFeatureFlagsForLogs @Inject constructor(
  private val features: Features
) : FeatureFlagsForLogs {
  /**
   * Rebuilt on each read, keyed by enum entry name, so it reflects current feature state.
   */
  override val flags: Map<String, Boolean>
    get() = Features.Feature.entries.associate { feature -> feature.name to features.isEnabled(feature) }
}
