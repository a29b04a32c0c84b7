/*
 * Provides an app-scoped singleton flags cache updater that performs no fetch.
 */
package com.squareup.superpos.config

import com.squareup.dagger.AppScope
import com.squareup.util.Secret
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal object NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater :
  LoggedOutSuperPosUiFeatureFlagsCacheUpdater {
  /**
   * Ignores the token and forceFetch; every call returns false without suspending.
   */
  override suspend fun ensureFlagsFetchedReturnIsSuperPosUiEnabled(
    sessionToken: Secret<String>,
    forceFetch: Boolean
  ): Boolean = false
}
