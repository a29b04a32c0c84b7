/*
 * Singleton Dagger factory: create returns the object itself, while each get builds a fresh
 * NoopVenmoSettingsWorkflow.
 */
package com.squareup.qrvenmo

import dagger.internal.Factory

public object NoopVenmoSettingsWorkflow_Factory : Factory<NoopVenmoSettingsWorkflow> {
  override fun get(): NoopVenmoSettingsWorkflow = newInstance()

  @JvmStatic
  public fun create(): NoopVenmoSettingsWorkflow_Factory = this

  @JvmStatic
  public fun newInstance(): NoopVenmoSettingsWorkflow = NoopVenmoSettingsWorkflow()
}
