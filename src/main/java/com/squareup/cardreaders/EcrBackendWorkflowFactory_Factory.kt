/*
 * Supplies EcrBackendWorkflowFactory instances to Dagger. Each get() pulls one value from each of
 * the three providers and hands them to newInstance, which passes them to the constructor in the
 * same order. create only wraps the providers and builds nothing until get() is called.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import javax.inject.Provider

public class EcrBackendWorkflowFactory_Factory(
  private val ecrNfcCommWorkflowFactory: Provider<EcrNfcCommWorkflowFactory>,
  private val ecrAudioPlayer: Provider<EcrAudioPlayer>,
  private val loggerFactory: Provider<StateLoggerFactory>
) : Factory<EcrBackendWorkflowFactory> {
  /**
   * The providers are resolved on every call, so each get() builds a new EcrBackendWorkflowFactory
   * unless a provider itself returns a cached value.
   */
  public override fun `get`(): EcrBackendWorkflowFactory =
      newInstance(ecrNfcCommWorkflowFactory.`get`(), ecrAudioPlayer.`get`(), loggerFactory.`get`())

  public companion object {
    // JvmStatic lets Java callers use create and newInstance as static methods on the class.
    @JvmStatic
    public fun create(
      ecrNfcCommWorkflowFactory: Provider<EcrNfcCommWorkflowFactory>,
      ecrAudioPlayer: Provider<EcrAudioPlayer>,
      loggerFactory: Provider<StateLoggerFactory>
    ): EcrBackendWorkflowFactory_Factory = EcrBackendWorkflowFactory_Factory(ecrNfcCommWorkflowFactory, ecrAudioPlayer, loggerFactory)

    @JvmStatic
    public fun newInstance(
      ecrNfcCommWorkflowFactory: EcrNfcCommWorkflowFactory,
      ecrAudioPlayer: EcrAudioPlayer,
      loggerFactory: StateLoggerFactory
    ): EcrBackendWorkflowFactory = EcrBackendWorkflowFactory(ecrNfcCommWorkflowFactory, ecrAudioPlayer, loggerFactory)
  }
}
