/*
 * Connector workflow for a virtual card reader that reports a connection without talking to any
 * hardware: each render runs a one-shot worker, and its single emission sets the output to
 * Connected, carrying the empty comms version and the injected TCP backend factory.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.flow

class VirtualReaderConnector(
  private val tcpBackendWorkflowFactory: TcpBackendWorkflowFactory,
) : StatelessWorkflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit>(), InternalConnector {
  override fun render(
    renderProps: CardreaderConnectorProps,
    context: RenderContext<CardreaderConnectorProps, CardreaderConnectionStatus>
  ) {
    // Emits once so the virtual reader reports itself as connected right away.
    context.runningWorker(flow { emit(Unit) }.asWorker()) {
      action("VirtualReaderConnector.kt:24") {
        // The Connected status is the workflow's only output; the factory given to the constructor
        // is handed on unchanged in it.
        setOutput(
          CardreaderConnectionStatus.Connected(
            CardreaderConnectionStatus.EMPTY_COMMS_VERSION,
            tcpBackendWorkflowFactory
          )
        )
      }
    }
  }
}
