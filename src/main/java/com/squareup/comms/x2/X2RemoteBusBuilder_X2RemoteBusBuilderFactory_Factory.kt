/*
 * Dagger factory that builds an X2RemoteBusBuilderFactory from a provided RemoteBusBuilderFactory.
 */
package com.squareup.comms.x2

import com.squareup.comms.RemoteBusBuilder.RemoteBusBuilderFactory
import com.squareup.comms.x2.X2RemoteBusBuilder.X2RemoteBusBuilderFactory

import dagger.internal.Factory

import javax.inject.Provider

class X2RemoteBusBuilder_X2RemoteBusBuilderFactory_Factory(
  private val remoteBusBuilderFactory: Provider<RemoteBusBuilderFactory>
) : Factory<X2RemoteBusBuilderFactory> {

  /**
   * Resolves the provider and constructs a new X2RemoteBusBuilderFactory on every call, since this
   * class caches nothing.
   */
  override fun get(): X2RemoteBusBuilderFactory = newInstance(
      remoteBusBuilderFactory.get()
  )

  companion object {
    @JvmStatic
    fun create(
      remoteBusBuilderFactory: Provider<RemoteBusBuilderFactory>
    ): X2RemoteBusBuilder_X2RemoteBusBuilderFactory_Factory =
        X2RemoteBusBuilder_X2RemoteBusBuilderFactory_Factory(remoteBusBuilderFactory)

    // Constructs directly from an already resolved dependency, bypassing any Provider.
    @JvmStatic
    fun newInstance(
      remoteBusBuilderFactory: RemoteBusBuilderFactory
    ): X2RemoteBusBuilderFactory = X2RemoteBusBuilderFactory(remoteBusBuilderFactory)
  }
}
