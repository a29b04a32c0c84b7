/*
 * Dagger factory for RealTcpConnectorFactory. It keeps a provider for the backend workflow factory
 * and reads it on every get, so each call builds a new instance.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class RealTcpConnectorFactory_Factory(
  private val tcpBackendWorkflowFactory: Provider<TcpBackendWorkflowFactory>
) : Factory<RealTcpConnectorFactory> {
  override fun `get`(): RealTcpConnectorFactory = newInstance(tcpBackendWorkflowFactory.`get`())

  companion object {
    // Only wraps the provider; nothing is read yet.
    @JvmStatic
    fun create(tcpBackendWorkflowFactory: Provider<TcpBackendWorkflowFactory>):
        RealTcpConnectorFactory_Factory = RealTcpConnectorFactory_Factory(tcpBackendWorkflowFactory)

    @JvmStatic
    fun newInstance(tcpBackendWorkflowFactory: TcpBackendWorkflowFactory): RealTcpConnectorFactory =
        RealTcpConnectorFactory(tcpBackendWorkflowFactory)
  }
}
