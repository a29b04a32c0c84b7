/*
 * Exposes login status as a StateFlow, so it always holds a value and new collectors get the
 * latest one first.
 */
package com.squareup.rootauthenticator

import kotlinx.coroutines.flow.StateFlow

public interface RootLoginStatusProvider {
  public val loginStatus: StateFlow<LoginStatus>
}
