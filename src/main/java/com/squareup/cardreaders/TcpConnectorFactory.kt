package com.squareup.cardreaders

/**
 * Each call returns a new connector, so callers own its lifecycle.
 */
interface TcpConnectorFactory {
  /**
   * Create and return a new Tcp Connector.
   */
  fun create(tcpCardreaderIdentifier: CardreaderIdentifier.TcpCardreaderIdentifier): InternalConnector
}
