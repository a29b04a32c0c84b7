/*
 * Supplies NoopFullScreenManager instances: get and newInstance construct a new one on each call,
 * and create returns this factory object itself.
 */
package com.squareup.fullscreen

import dagger.internal.Factory

public object NoopFullScreenManager_Factory : Factory<NoopFullScreenManager> {
  override fun get(): NoopFullScreenManager = newInstance()

  @JvmStatic
  public fun create(): NoopFullScreenManager_Factory = this

  @JvmStatic
  public fun newInstance(): NoopFullScreenManager = NoopFullScreenManager()
}
