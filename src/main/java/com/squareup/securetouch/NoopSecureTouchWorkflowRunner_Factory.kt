/*
 * Dagger factory for the no-op runner: create() returns this object, and each get() call builds a
 * new runner, since the constructor needs nothing injected.
 */
package com.squareup.securetouch

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

public object NoopSecureTouchWorkflowRunner_Factory : Factory<NoopSecureTouchWorkflowRunner> {
  override fun `get`(): NoopSecureTouchWorkflowRunner = newInstance()

  @JvmStatic
  public fun create(): NoopSecureTouchWorkflowRunner_Factory = this

  @JvmStatic
  public fun newInstance(): NoopSecureTouchWorkflowRunner = NoopSecureTouchWorkflowRunner()
}
