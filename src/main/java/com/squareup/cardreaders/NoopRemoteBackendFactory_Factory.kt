/*
 * Provides NoopRemoteBackendFactory to the dependency graph: get and newInstance build a new
 * instance on each call, and create returns this single factory object.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object NoopRemoteBackendFactory_Factory : Factory<NoopRemoteBackendFactory> {
  public override fun `get`(): NoopRemoteBackendFactory = newInstance()

  @JvmStatic
  public fun create(): NoopRemoteBackendFactory_Factory = this

  @JvmStatic
  public fun newInstance(): NoopRemoteBackendFactory = NoopRemoteBackendFactory()
}
