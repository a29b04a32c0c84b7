package com.squareup.log

import com.squareup.settings.server.Features
import com.squareup.user.MaybeUserId
import javax.inject.Inject
import javax.inject.Provider

/**
 * Records which features are enabled, to enrich crash/error data.
 *
 * We record features only if the userId is set.
 */
class MaybeAccountFeatureFlagsForLogs @Inject constructor(
  @MaybeUserId private val userId: Provider<String>,
  private val features: Features
) : FeatureFlagsForLogs {
  /**
   * Maps every feature name to whether it is enabled.
   */
  override val flags: Map<String, Boolean>
    get() = if (userId.get().isNullOrBlank()) {
      // If we're not logged in we still want to log crash reports but we are not interested in everything else.
      emptyMap()
    } else {
      // One entry per Features.Feature constant, keyed by enum name, with its current enabled
      // state.
      Features.Feature.values().associateBy({ it.name }, features::isEnabled)
    }
}
