/*
 * Dagger factory for ActivityPermissionsHandler: get builds a new instance on each call, and
 * @SingleIn scoping happens in the component.
 */
package com.squareup.ui

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object ActivityPermissionsHandler_Factory : Factory<ActivityPermissionsHandler> {
  public override fun `get`(): ActivityPermissionsHandler = newInstance()

  @JvmStatic
  public fun create(): ActivityPermissionsHandler_Factory = ActivityPermissionsHandler_Factory

  @JvmStatic
  public fun newInstance(): ActivityPermissionsHandler = ActivityPermissionsHandler()
}
