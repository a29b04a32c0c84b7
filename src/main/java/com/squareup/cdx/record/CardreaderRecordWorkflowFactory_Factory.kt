/*
 * Dagger factory for CardreaderRecordWorkflowFactory. It resolves three providers when get is
 * called, and passes the analytics-logger provider through unresolved, because the factory it
 * builds takes a Provider for that dependency.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Holds only providers, so nothing is resolved until get runs.
 */
class CardreaderRecordWorkflowFactory_Factory(
  private val cardreaders: Provider<Cardreaders>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
  private val stsCapabilityWorkflowFactory: Provider<StsCapabilityWorkflowFactory>
) : Factory<CardreaderRecordWorkflowFactory> {
  /**
   * On every call, resolves cardreaders, loggerFactory and stsCapabilityWorkflowFactory and builds
   * a new CardreaderRecordWorkflowFactory.
   */
  override fun get(): CardreaderRecordWorkflowFactory {
    return newInstance(cardreaders.get(), loggerFactory.get(), cardreaderAnalyticsLogger,
        stsCapabilityWorkflowFactory.get())
  }

  companion object {
    /**
     * Static entry point that only stores the four providers.
     */
    @JvmStatic
    fun create(
      cardreaders: Provider<Cardreaders>,
      loggerFactory: Provider<StateLoggerFactory>,
      cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
      stsCapabilityWorkflowFactory: Provider<StsCapabilityWorkflowFactory>
    ): CardreaderRecordWorkflowFactory_Factory =
        CardreaderRecordWorkflowFactory_Factory(cardreaders, loggerFactory, cardreaderAnalyticsLogger,
        stsCapabilityWorkflowFactory)

    /**
     * Static constructor call that takes already resolved values, except for the analytics-logger
     * provider.
     */
    @JvmStatic
    fun newInstance(
      cardreaders: Cardreaders,
      loggerFactory: StateLoggerFactory,
      cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
      stsCapabilityWorkflowFactory: StsCapabilityWorkflowFactory
    ): CardreaderRecordWorkflowFactory = CardreaderRecordWorkflowFactory(
      cardreaders, loggerFactory, cardreaderAnalyticsLogger, stsCapabilityWorkflowFactory)
  }
}
