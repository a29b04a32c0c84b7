/*
 * Dagger factory that builds RealAppGlobalNamespaceAccess, taking its RealGlobalNamespaceAccess
 * dependency from a Provider each time get runs.
 */
package com.squareup.appenginenamespacing

import dagger.internal.Factory
import javax.inject.Provider

public class RealAppGlobalNamespaceAccess_Factory(
  private val realGlobalNamespaceAccess: Provider<RealGlobalNamespaceAccess>
) : Factory<RealAppGlobalNamespaceAccess> {

  override fun `get`(): RealAppGlobalNamespaceAccess {
    // Each call constructs a new wrapper around whatever instance the provider returns at that
    // moment.
    return newInstance(realGlobalNamespaceAccess.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      realGlobalNamespaceAccess: Provider<RealGlobalNamespaceAccess>
    ): RealAppGlobalNamespaceAccess_Factory {
      return RealAppGlobalNamespaceAccess_Factory(realGlobalNamespaceAccess)
    }

    /**
     * Callers that already hold the dependency can use newInstance to skip the Provider.
     */
    @JvmStatic
    public fun newInstance(
      realGlobalNamespaceAccess: RealGlobalNamespaceAccess
    ): RealAppGlobalNamespaceAccess {
      return RealAppGlobalNamespaceAccess(realGlobalNamespaceAccess)
    }
  }
}
