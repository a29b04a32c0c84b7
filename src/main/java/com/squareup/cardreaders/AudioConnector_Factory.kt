/*
 * Builds AudioConnector for Dagger from three providers. create wraps the providers. Each get call
 * pulls a value from every provider and passes them to newInstance, which calls the constructor
 * directly. Whether the dependencies are shared or fresh depends on the providers, but each call
 * returns a new connector.
 */
package com.squareup.cardreaders

import com.squareup.wavpool.swipe.HeadsetConnectionListener
import dagger.internal.Factory
import javax.inject.Provider

class AudioConnector_Factory(
  private val connectionListener: Provider<HeadsetConnectionListener>,
  private val audioBackendFactory: Provider<AudioBackendWorkflowFactory>,
  private val logger: Provider<StateLogger>
) : Factory<AudioConnector> {
  override fun get(): AudioConnector = newInstance(
    connectionListener.get(), audioBackendFactory.get(), logger.get()
  )

  companion object {
    @JvmStatic
    fun create(
      connectionListener: Provider<HeadsetConnectionListener>,
      audioBackendFactory: Provider<AudioBackendWorkflowFactory>,
      logger: Provider<StateLogger>
    ) = AudioConnector_Factory(connectionListener, audioBackendFactory, logger)

    @JvmStatic
    fun newInstance(
      connectionListener: HeadsetConnectionListener,
      audioBackendFactory: AudioBackendWorkflowFactory,
      logger: StateLogger
    ) = AudioConnector(
      connectionListener, audioBackendFactory, logger
    )
  }
}
