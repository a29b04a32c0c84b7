/*
 * Supplies X2RemoteBusBuilders to Dagger. Each get call reads the provider and hands the builder
 * factory to newInstance, so every get returns a new instance.
 */
package com.squareup.comms.x2

import dagger.internal.Factory
import javax.inject.Provider

public class X2RemoteBusBuilders_Factory(
  private val x2RemoteBusBuilderFactory: Provider<X2RemoteBusBuilder.X2RemoteBusBuilderFactory>,
) : Factory<X2RemoteBusBuilders> {
  public override fun `get`(): X2RemoteBusBuilders =
      newInstance(x2RemoteBusBuilderFactory.get())

  public companion object {
    @JvmStatic
    public fun create(x2RemoteBusBuilderFactory: Provider<X2RemoteBusBuilder.X2RemoteBusBuilderFactory>):
        X2RemoteBusBuilders_Factory = X2RemoteBusBuilders_Factory(x2RemoteBusBuilderFactory)

    // Builds the instance directly, for callers that already hold a builder factory.
    @JvmStatic
    public fun newInstance(x2RemoteBusBuilderFactory: X2RemoteBusBuilder.X2RemoteBusBuilderFactory):
        X2RemoteBusBuilders = X2RemoteBusBuilders(x2RemoteBusBuilderFactory)
  }
}
