/*
 * Binds TcpConnectorFactory in AppScope to an object whose connectors do nothing.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import com.squareup.workflow1.StatelessWorkflow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal object NoOpTcpConnectorFactory : TcpConnectorFactory {
  /**
   * Ignores the identifier and builds a new anonymous connector on every call.
   */
  override fun create(
    tcpCardreaderIdentifier: CardreaderIdentifier.TcpCardreaderIdentifier
  ): InternalConnector =
    object : StatelessWorkflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit>(),
      InternalConnector {
      // Renders Unit and never touches the context, so no connection status is ever emitted.
      override fun render(
        renderProps: CardreaderConnectorProps,
        context: RenderContext<CardreaderConnectorProps, CardreaderConnectionStatus>
      ) = Unit
    }
}
