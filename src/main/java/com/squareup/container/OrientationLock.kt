/*
 * Declares a service that decides, per Path, whether and how screen orientation is locked, and
 * stores or looks it up in a MortarScope. Registration and lookup both use the interface's class
 * name as the key.
 */
package com.squareup.container

import shadow.com.squareup.workflow.Orientation
import shadow.flow.path.Path
import shadow.mortar.MortarScope

interface OrientationLock {
  fun shouldLock(path: Path?): Boolean

  fun getOrientationForPath(path: Path?): Orientation

  fun requestLock(path: Path?): Boolean

  fun requestUnlockOrientation()

  companion object {
    @JvmStatic
    fun get(scope: MortarScope) = scope.getService<OrientationLock>(SERVICE_NAME)

    @JvmStatic
    fun addToScope(
      scopeBuilder: MortarScope.Builder,
      instance: OrientationLock?
    ) {
      scopeBuilder.withService(SERVICE_NAME, instance)
    }

    private val SERVICE_NAME = OrientationLock::class.java.name
  }
}
