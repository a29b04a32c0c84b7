package com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel

/**
 * Holds requests for additional feature flag refreshes.
 */
@SingleIn(AppScope::class)
class AdditionalFeatureFlagsRefreshes @Inject constructor() {
  /**
   * Used to request an additional feature flag refresh.
   */
  val refreshRequests = Channel<Unit>(1)

  fun requestRefresh() {
    // Capacity is 1, so while one request is pending further calls fail to send and are dropped;
    // repeated requests coalesce into a single refresh.
    refreshRequests.trySend(Unit)
  }
}
