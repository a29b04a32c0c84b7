/*
 * Exposes an observable flag for whether connection-pool sharing is enabled.
 */
package com.squareup.http

import kotlinx.coroutines.flow.StateFlow

public interface ConnectionFeatureFlagProvider {

  public val shareConnectionPoolEnabled: StateFlow<Boolean>

}
