/*
 * Exposes the shared connection pool feature flag as a StateFlow and is bound once per AppScope as
 * the ConnectionFeatureFlagProvider. The value comes from property delegation to
 * SharedConnectionPoolFlagEnabled inside this FeatureFlagsDelegate, which carries the injected
 * featureFlagsClient.
 */
package com.squareup.http

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsDelegate
import com.squareup.http.connections.SharedConnectionPoolFlagEnabled
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class, boundType = ConnectionFeatureFlagProvider::class)
@SingleIn(AppScope::class)
class SharedConnectionFlagsProvider @Inject constructor(
  override val featureFlagsClient: FeatureFlagsClient
) : ConnectionFeatureFlagProvider, FeatureFlagsDelegate {

  override val shareConnectionPoolEnabled: StateFlow<Boolean> by SharedConnectionPoolFlagEnabled
}
