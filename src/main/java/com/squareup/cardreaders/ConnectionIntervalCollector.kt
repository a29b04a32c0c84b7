/*
 * Forwards each connection interval a flow emits to the event logger, tagged with the connector's
 * reader identifier.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs a given connection interval.
 */
internal class ConnectionIntervalCollector(private val connector: BleConnector) :
  FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    connector.cardreadersEventLogger.logConnectionInterval(
      connector.cardreaderIdentifier,
      value
    )
  }
}
