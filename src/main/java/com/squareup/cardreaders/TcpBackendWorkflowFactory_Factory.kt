/*
 * Dagger factory for TcpBackendWorkflowFactory. It stores a Provider of StateLoggerFactory, and
 * each get pulls a logger factory from it and builds a fresh instance through newInstance. The
 * create method only wraps a provider and constructs nothing.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class TcpBackendWorkflowFactory_Factory(
  loggerFactory: Provider<StateLoggerFactory>,
) : Factory<TcpBackendWorkflowFactory> {

  private val loggerFactory: Provider<StateLoggerFactory>

  init {
    this.loggerFactory = loggerFactory
  }

  override fun `get`(): TcpBackendWorkflowFactory =
      newInstance(loggerFactory.get())

  public companion object {
    @JvmStatic
    public fun create(loggerFactory: Provider<StateLoggerFactory>): TcpBackendWorkflowFactory_Factory
        = TcpBackendWorkflowFactory_Factory(loggerFactory)

    @JvmStatic
    public fun newInstance(loggerFactory: StateLoggerFactory): TcpBackendWorkflowFactory =
        TcpBackendWorkflowFactory(loggerFactory)
  }
}
