/*
 * Stateless Dagger factory for NoopLogger: create returns itself, and get builds a new logger.
 */
package com.squareup.metron.logger

import dagger.internal.Factory

public object NoopLogger_Factory : Factory<NoopLogger> {
  override fun get(): NoopLogger = newInstance()

  @JvmStatic
  public fun create(): NoopLogger_Factory = this

  @JvmStatic
  public fun newInstance(): NoopLogger = NoopLogger()
}
