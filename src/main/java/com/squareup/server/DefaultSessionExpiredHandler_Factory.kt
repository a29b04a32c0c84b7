/*
 * Supplies DefaultSessionExpiredHandler to the dependency graph: create returns this one shared
 * factory object, while get and newInstance each build a new handler.
 */
package com.squareup.server

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

object DefaultSessionExpiredHandler_Factory : Factory<DefaultSessionExpiredHandler> {
  override fun get(): DefaultSessionExpiredHandler = newInstance()

  @JvmStatic
  fun create(): DefaultSessionExpiredHandler_Factory {
    return DefaultSessionExpiredHandler_Factory
  }

  @JvmStatic
  fun newInstance(): DefaultSessionExpiredHandler {
    return DefaultSessionExpiredHandler()
  }
}
