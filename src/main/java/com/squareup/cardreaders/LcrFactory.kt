/*
 * Assembles an LcrFeatureWorkflow for one reader connection from a backend, loggers, and reader
 * status and initialization workflows, plus the injected features. Injected services are shared
 * across calls, while each create call makes new per-connection objects.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.server.DamagedReaderService
import com.squareup.settings.server.Features
import javax.inject.Inject

class LcrFactory @Inject constructor(
  private val loggerFactory: StateLoggerFactory,
  private val readerStatusInitWorkflowFactory: ReaderStatusInitializationWorkflowFactory,
  private val tamperService: DamagedReaderService,
  @NativeLoggingEnabled private val nativeLoggingEnabled: Boolean,
  private val features: Features,
) {
  fun create(
    cardreaderId: CardreaderConnectionId,
    initParameters: CardreaderInitParameters,
    backendFactory: BackendFactory,
    cardreaderIdentifier: CardreaderIdentifier,
    messenger: SingleCardreaderMessenger,
    readerTypeProvider: LcrReaderTypeProvider,
    tcpBranEnabled: Boolean
  ): LcrFeatureWorkflow {
    // The caller-supplied BackendFactory decides which backend is built.
    val backend = backendFactory.create(
      messenger,
      cardreaderId,
      readerTypeProvider,
      initParameters
    )
    // Each logger is tagged with its workflow name, the reader identifier and the connection id.
    val logger = loggerFactory.create(
      "LcrFeatureWorkflow",
      cardreaderIdentifier,
      cardreaderId.id
    )
    val readerStatusInitWorkflow = readerStatusInitWorkflowFactory.create(
      messenger,
      cardreaderId,
      cardreaderIdentifier,
      tcpBranEnabled
    )
    // Gets its own logger so its log lines name LcrInitializationWorkflow.
    val initWorkflow = LcrInitializationWorkflow(
      messenger,
      initParameters,
      tamperService,
      loggerFactory.create(
        "LcrInitializationWorkflow",
        cardreaderIdentifier,
        cardreaderId.id
      ),
      readerTypeProvider,
      nativeLoggingEnabled,
      tcpBranEnabled
    )

    // featureFlagNotifier comes from initParameters, and tcpBranEnabled reaches all three
    // workflows built here.
    return LcrFeatureWorkflow(
      readerMessenger = messenger,
      backendWorkflow = backend,
      initParameters = initParameters,
      logger = logger,
      lcrInitWorkflow = initWorkflow,
      readerStatusInitWorkflow = readerStatusInitWorkflow,
      features = features,
      featureFlagNotifier = initParameters.featureFlagNotifier,
      tcpBranEnabled = tcpBranEnabled,
    )
  }
}
