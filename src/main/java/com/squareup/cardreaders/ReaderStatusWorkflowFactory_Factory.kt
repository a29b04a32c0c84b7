/*
 * Lets Dagger build a ReaderStatusWorkflowFactory from providers of its logger factory, analytics
 * logger and store, in the constructor's parameter order. create only stores the providers, and
 * nothing is resolved until get runs. newInstance skips providers for callers that already hold
 * the values.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import dagger.internal.Factory
import javax.inject.Provider

public class ReaderStatusWorkflowFactory_Factory : Factory<ReaderStatusWorkflowFactory> {
  private val loggerFactory: Provider<StateLoggerFactory>

  private val analytics: Provider<CardreaderAnalyticsLogger>

  private val cardreaderStore: Provider<CardreaderStore>

  public constructor(
    loggerFactory: Provider<StateLoggerFactory>,
    analytics: Provider<CardreaderAnalyticsLogger>,
    cardreaderStore: Provider<CardreaderStore>,
  ) {
    this.loggerFactory = loggerFactory
    this.analytics = analytics
    this.cardreaderStore = cardreaderStore
  }

  /**
   * Resolves all three providers on every call and returns a new ReaderStatusWorkflowFactory, so
   * results share dependencies only if the providers return the same objects.
   */
  public override fun `get`(): ReaderStatusWorkflowFactory =
      ReaderStatusWorkflowFactory_Factory.newInstance(loggerFactory.get(), analytics.get(),
      cardreaderStore.get())

  public companion object {
    @JvmStatic
    public fun create(
      loggerFactory: Provider<StateLoggerFactory>,
      analytics: Provider<CardreaderAnalyticsLogger>,
      cardreaderStore: Provider<CardreaderStore>,
    ): ReaderStatusWorkflowFactory_Factory =
        ReaderStatusWorkflowFactory_Factory(loggerFactory, analytics, cardreaderStore)

    @JvmStatic
    public fun newInstance(
      loggerFactory: StateLoggerFactory,
      analytics: CardreaderAnalyticsLogger,
      cardreaderStore: CardreaderStore,
    ): ReaderStatusWorkflowFactory = ReaderStatusWorkflowFactory(loggerFactory, analytics,
        cardreaderStore)
  }
}
