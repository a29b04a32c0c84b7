/*
 * Supplies the real TCP connector factory for the app scope in place of the no-op one. Each create
 * call builds a new VirtualReaderConnector from the shared backend workflow factory.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class, replaces = [NoOpTcpConnectorFactory::class])
class RealTcpConnectorFactory @Inject constructor(
  private val tcpBackendWorkflowFactory: TcpBackendWorkflowFactory
) : TcpConnectorFactory {
  override fun create(tcpCardreaderIdentifier: CardreaderIdentifier.TcpCardreaderIdentifier): InternalConnector {
    return VirtualReaderConnector(tcpBackendWorkflowFactory)
  }
}
