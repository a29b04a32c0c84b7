/*
 * Creates RealShellGlobalNamespaceAccess for Dagger: create only stores the Provider, and get
 * pulls a RealGlobalNamespaceAccess from it and wraps it through newInstance. This factory does no
 * caching, so it keeps no single instance per scope itself.
 */
package com.squareup.appenginenamespacing

import dagger.internal.Factory
import javax.inject.Provider

class RealShellGlobalNamespaceAccess_Factory(
  private val realGlobalNamespaceAccess: Provider<RealGlobalNamespaceAccess>
) : Factory<RealShellGlobalNamespaceAccess> {
  override fun get(): RealShellGlobalNamespaceAccess = newInstance(realGlobalNamespaceAccess.get())

  companion object {
    @JvmStatic fun create(realGlobalNamespaceAccess: Provider<RealGlobalNamespaceAccess>) =
        RealShellGlobalNamespaceAccess_Factory(realGlobalNamespaceAccess)
    @JvmStatic fun newInstance(realGlobalNamespaceAccess: RealGlobalNamespaceAccess) =
        RealShellGlobalNamespaceAccess(realGlobalNamespaceAccess)
  }
}
