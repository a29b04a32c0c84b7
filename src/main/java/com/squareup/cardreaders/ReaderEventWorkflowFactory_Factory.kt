/*
 * Dagger factory for ReaderEventWorkflowFactory. On each call, get reads a StateLoggerFactory from
 * the provider and passes it to newInstance, which calls the injected constructor. create only
 * wraps the provider.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

internal class ReaderEventWorkflowFactory_Factory(
  private val loggerFactory: Provider<StateLoggerFactory>
) : Factory<ReaderEventWorkflowFactory> {
  override fun `get`(): ReaderEventWorkflowFactory = newInstance(loggerFactory.get())

  public companion object {
    @JvmStatic
    public fun create(loggerFactory: Provider<StateLoggerFactory>):
        ReaderEventWorkflowFactory_Factory = ReaderEventWorkflowFactory_Factory(loggerFactory)

    @JvmStatic
    public fun newInstance(loggerFactory: StateLoggerFactory): ReaderEventWorkflowFactory =
        ReaderEventWorkflowFactory(loggerFactory)
  }
}
