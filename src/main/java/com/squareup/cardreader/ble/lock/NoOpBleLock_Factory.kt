/*
 * Dagger Factory that builds a new NoOpBleLock on every get through newInstance; create returns
 * this single factory object.
 */
package com.squareup.cardreader.ble.lock

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object NoOpBleLock_Factory : Factory<com.squareup.cardreader.ble.lock.NoOpBleLock> {
  public override fun `get`(): NoOpBleLock = newInstance()

  @JvmStatic
  public fun create(): NoOpBleLock_Factory = this

  @JvmStatic
  public fun newInstance(): NoOpBleLock = NoOpBleLock()
}
