/*
 * Dagger factory for ActivityResultHandler: create returns this object, and get creates a new
 * handler on each call.
 */
package com.squareup.ui

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object ActivityResultHandler_Factory : Factory<ActivityResultHandler> {
  public override fun `get`(): ActivityResultHandler = newInstance()

  @JvmStatic
  public fun create(): ActivityResultHandler_Factory = ActivityResultHandler_Factory

  @JvmStatic
  public fun newInstance(): ActivityResultHandler = ActivityResultHandler()
}
