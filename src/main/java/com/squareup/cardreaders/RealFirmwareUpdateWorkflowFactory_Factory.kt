/*
 * Dagger Factory for RealFirmwareUpdateWorkflowFactory. It holds a Provider for each constructor
 * dependency and resolves them only when get is called. The companion's create wraps a set of
 * providers in a factory, while newInstance calls the constructor directly with already resolved
 * values; get resolves the providers and passes them to newInstance.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderConstants
import com.squareup.cardreader.dipper.FirmwareUpdateService
import com.squareup.cdx.analytics.FirmwareUpdateAnalyticsLogger
import dagger.internal.Factory
import javax.inject.Provider

public class RealFirmwareUpdateWorkflowFactory_Factory(
  private val firmwareUpdateService: Provider<FirmwareUpdateService>,
  private val cardReaderConstants: Provider<CardReaderConstants>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val firmwareUpdateAnalyticsLogger: Provider<FirmwareUpdateAnalyticsLogger>,
) : Factory<RealFirmwareUpdateWorkflowFactory> {
  /**
   * Every provider is asked for a value on every call, so each result gets whatever the providers
   * yield at that moment. Any scoping or reuse comes from the providers, not from this method.
   */
  override fun `get`(): RealFirmwareUpdateWorkflowFactory = newInstance(
      firmwareUpdateService.`get`(),
      cardReaderConstants.`get`(),
      loggerFactory.`get`(),
      firmwareUpdateAnalyticsLogger.`get`()
  )

  public companion object {
    @JvmStatic
    public fun create(
      firmwareUpdateService: Provider<FirmwareUpdateService>,
      cardReaderConstants: Provider<CardReaderConstants>,
      loggerFactory: Provider<StateLoggerFactory>,
      firmwareUpdateAnalyticsLogger: Provider<FirmwareUpdateAnalyticsLogger>,
    ): RealFirmwareUpdateWorkflowFactory_Factory = RealFirmwareUpdateWorkflowFactory_Factory(
        firmwareUpdateService, cardReaderConstants, loggerFactory, firmwareUpdateAnalyticsLogger
        )

    // Values are passed by position, so the parameter order here must match the constructor's
    // order; swapping two parameters of the same type would compile but inject the wrong objects.
    @JvmStatic
    public fun newInstance(
      firmwareUpdateService: FirmwareUpdateService,
      cardReaderConstants: CardReaderConstants,
      loggerFactory: StateLoggerFactory,
      firmwareUpdateAnalyticsLogger: FirmwareUpdateAnalyticsLogger,
    ): RealFirmwareUpdateWorkflowFactory = RealFirmwareUpdateWorkflowFactory(
        firmwareUpdateService, cardReaderConstants, loggerFactory, firmwareUpdateAnalyticsLogger
        )
  }
}
