/*
 * Dagger-style provider for RemoteBusBuilderFactory. get resolves a StrictModeRelaxer from the
 * Provider on every call and passes it to newInstance, so each get returns a new factory. create
 * only wraps the provider, and newInstance builds a factory directly.
 */
package com.squareup.comms

import com.squareup.util.StrictModeRelaxer

import dagger.internal.Factory

import javax.inject.Provider

class RemoteBusBuilder_RemoteBusBuilderFactory_Factory(
  private val strictModeRelaxer: Provider<StrictModeRelaxer>
) : Factory<RemoteBusBuilder.RemoteBusBuilderFactory> {
  override fun `get`(): RemoteBusBuilder.RemoteBusBuilderFactory =
      newInstance(strictModeRelaxer.get())

  public companion object {
    @JvmStatic
    public fun create(strictModeRelaxer: Provider<StrictModeRelaxer>):
        RemoteBusBuilder_RemoteBusBuilderFactory_Factory = RemoteBusBuilder_RemoteBusBuilderFactory_Factory(strictModeRelaxer)

    @JvmStatic
    public fun newInstance(strictModeRelaxer: StrictModeRelaxer): RemoteBusBuilder.RemoteBusBuilderFactory =
        RemoteBusBuilder.RemoteBusBuilderFactory(strictModeRelaxer)
  }
}
