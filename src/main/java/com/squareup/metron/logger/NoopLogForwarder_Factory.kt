/*
 * Stateless Dagger factory for NoopLogForwarder: create returns the object itself, and get builds
 * a new forwarder.
 */
package com.squareup.metron.logger

import dagger.internal.Factory

public object NoopLogForwarder_Factory : Factory<NoopLogForwarder> {
  override fun get(): NoopLogForwarder = newInstance()

  @JvmStatic
  public fun create(): NoopLogForwarder_Factory = this

  @JvmStatic
  public fun newInstance(): NoopLogForwarder = NoopLogForwarder()
}
