/*
 * Supplies LcrFactory instances to Dagger by holding one Provider per LcrFactory constructor
 * argument. Each get() call reads every provider at that moment and hands the values to
 * newInstance, which calls the LcrFactory constructor directly. create only wraps the providers
 * and resolves nothing.
 */
package com.squareup.cardreaders

import com.squareup.server.DamagedReaderService
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

class LcrFactory_Factory(
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val readerStatusInitWorkflowFactory: Provider<ReaderStatusInitializationWorkflowFactory>,
  private val tamperService: Provider<DamagedReaderService>,
  private val nativeLoggingEnabled: Provider<Boolean>,
  private val features: Provider<Features>
) : Factory<LcrFactory> {
  /**
   * Nothing is cached here, so every call builds a new LcrFactory from whatever the providers
   * return right then.
   */
  override fun `get`(): LcrFactory = newInstance(
      loggerFactory.`get`(),
      readerStatusInitWorkflowFactory.`get`(),
      tamperService.`get`(),
      nativeLoggingEnabled.`get`(),
      features.`get`()
      )

  companion object {
    // @JvmStatic lets Java callers call create directly on LcrFactory_Factory, without going
    // through Companion.
    @JvmStatic
    fun create(
      loggerFactory: Provider<StateLoggerFactory>,
      readerStatusInitWorkflowFactory: Provider<ReaderStatusInitializationWorkflowFactory>,
      tamperService: Provider<DamagedReaderService>,
      nativeLoggingEnabled: Provider<Boolean>,
      features: Provider<Features>
    ): LcrFactory_Factory = LcrFactory_Factory(
        loggerFactory,
        readerStatusInitWorkflowFactory,
        tamperService,
        nativeLoggingEnabled,
        features
        )

    // Takes already-resolved values, so callers can build an LcrFactory without any providers; the
    // argument order follows the constructor.
    @JvmStatic
    fun newInstance(
      loggerFactory: StateLoggerFactory,
      readerStatusInitWorkflowFactory: ReaderStatusInitializationWorkflowFactory,
      tamperService: DamagedReaderService,
      nativeLoggingEnabled: Boolean,
      features: Features
    ): LcrFactory = LcrFactory(loggerFactory, readerStatusInitWorkflowFactory, tamperService,
        nativeLoggingEnabled, features)
  }
}
