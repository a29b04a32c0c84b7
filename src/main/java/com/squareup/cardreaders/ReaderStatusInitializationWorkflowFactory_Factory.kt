/*
 * Supplies ReaderStatusInitializationWorkflowFactory instances to Dagger by taking a
 * StateLoggerFactory, a ReaderStatusWorkflowFactory and a CardreaderStore from their providers and
 * passing them to the constructor in that order. The companion's create only wraps the three
 * providers in this factory, while newInstance builds the target directly from values the caller
 * already holds.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import javax.inject.Provider

public class ReaderStatusInitializationWorkflowFactory_Factory : Factory<ReaderStatusInitializationWorkflowFactory> {
  private val loggerFactory: Provider<StateLoggerFactory>

  private val statusWorkflowFactory: Provider<ReaderStatusWorkflowFactory>

  private val cardreaderStore: Provider<CardreaderStore>

  public constructor(
    loggerFactory: Provider<StateLoggerFactory>,
    statusWorkflowFactory: Provider<ReaderStatusWorkflowFactory>,
    cardreaderStore: Provider<CardreaderStore>,
  ) {
    this.loggerFactory = loggerFactory
    this.statusWorkflowFactory = statusWorkflowFactory
    this.cardreaderStore = cardreaderStore
  }

  /**
   * Every call asks each provider again, left to right, so two results share dependencies only if
   * the providers hand back the same objects.
   */
  public override fun `get`(): ReaderStatusInitializationWorkflowFactory =
      ReaderStatusInitializationWorkflowFactory_Factory.newInstance(loggerFactory.get(),
      statusWorkflowFactory.get(), cardreaderStore.get())

  public companion object {
    @JvmStatic
    public fun create(
      loggerFactory: Provider<StateLoggerFactory>,
      statusWorkflowFactory: Provider<ReaderStatusWorkflowFactory>,
      cardreaderStore: Provider<CardreaderStore>,
    ): ReaderStatusInitializationWorkflowFactory_Factory =
        ReaderStatusInitializationWorkflowFactory_Factory(loggerFactory, statusWorkflowFactory,
        cardreaderStore)

    @JvmStatic
    public fun newInstance(
      loggerFactory: StateLoggerFactory,
      statusWorkflowFactory: ReaderStatusWorkflowFactory,
      cardreaderStore: CardreaderStore,
    ): ReaderStatusInitializationWorkflowFactory =
        ReaderStatusInitializationWorkflowFactory(loggerFactory, statusWorkflowFactory,
        cardreaderStore)
  }
}
