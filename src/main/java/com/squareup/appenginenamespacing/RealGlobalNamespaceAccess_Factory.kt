/*
 * Builds RealGlobalNamespaceAccess for Dagger: get reads the Application from the Provider on each
 * call and hands it to newInstance, so every get call constructs a new object.
 */
package com.squareup.appenginenamespacing

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

class RealGlobalNamespaceAccess_Factory(
  private val application: Provider<Application>
) : Factory<RealGlobalNamespaceAccess> {
  override fun get(): RealGlobalNamespaceAccess = newInstance(application.get())

  companion object {
    @JvmStatic fun create(application: Provider<Application>) =
        RealGlobalNamespaceAccess_Factory(application)
    @JvmStatic fun newInstance(application: Application) =
        RealGlobalNamespaceAccess(application)
  }
}
