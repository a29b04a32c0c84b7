/*
 * Ties LeakCanary's object watching to the lifetime of Mortar scopes, for both the regular and the
 * relocated mortar packages. addService puts a watcher wrapping AppWatcher.objectWatcher into a
 * scope builder as a named service. watchForLeaks then looks that service up from a scope and
 * registers a Scoped callback on it. When the scope exits, the object is passed to
 * expectWeaklyReachable, so LeakCanary reports it if it is still reachable afterwards. addService
 * must have run on the builder of that scope or of one of its parents before watchForLeaks is
 * called.
 */
package com.squareup.leakcanary

import leakcanary.AppWatcher
import leakcanary.ObjectWatcher

import mortar.MortarScope
import mortar.Scoped
import shadow.mortar.MortarScope as ShadowMortarScope
import shadow.mortar.Scoped as ShadowScoped

class ScopedObjectWatcher private constructor(private val objectWatcher: ObjectWatcher) {
   fun watch(
    scope: MortarScope,
    ref: Any
  ) {
    scope.register(object : Scoped {
      override fun onEnterScope(scope: MortarScope) {}

      override fun onExitScope() {
        // The scope name here comes from the scope passed to watch, and it labels the retained
        // object in leak reports.
        objectWatcher.expectWeaklyReachable(ref, scope.name + " destroyed")
      }
    })
  }

  /** The same for a scope of the relocated mortar (shadow.mortar), which screen keys build. */
  fun watch(
    scope: ShadowMortarScope,
    ref: Any
  ) {
    scope.register(object : ShadowScoped {
      override fun onEnterScope(scope: ShadowMortarScope) {}

      override fun onExitScope() {
        objectWatcher.expectWeaklyReachable(ref, scope.name + " destroyed")
      }
    })
  }

  companion object {
    /**
     * The fully qualified class name is the one key shared by both addService overloads and both
     * lookups.
     */
    private val SERVICE_NAME = ScopedObjectWatcher::class.java.name

    @JvmStatic
    fun addService(builder: MortarScope.Builder) {
      val watcher = ScopedObjectWatcher(AppWatcher.objectWatcher)
      builder.withService(SERVICE_NAME, watcher)
    }

    @JvmStatic
    fun addService(builder: ShadowMortarScope.Builder) {
      val watcher = ScopedObjectWatcher(AppWatcher.objectWatcher)
      builder.withService(SERVICE_NAME, watcher)
    }

    @JvmStatic
    fun watchForLeaks(
      scope: MortarScope,
      ref: Any
    ) {
      val watcher = scope.getService<ScopedObjectWatcher>(SERVICE_NAME)
      watcher.watch(scope, ref)
    }

    @JvmStatic
    fun watchForLeaks(
      scope: ShadowMortarScope,
      ref: Any
    ) {
      val watcher = scope.getService<ScopedObjectWatcher>(SERVICE_NAME)
      watcher.watch(scope, ref)
    }
  }
}
