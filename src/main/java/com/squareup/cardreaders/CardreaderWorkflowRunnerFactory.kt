package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope

/**
 * A way to start a cardreader workflow to run outside the workflow system.
 */
interface CardreaderWorkflowRunnerFactory {
  /** Starts a cardreader workflow for the given cardreader and parameters. */
  fun create(
    identifier: CardreaderIdentifier,
    scope: CoroutineScope,
    cardreaderInitParameters: CardreaderInitParameters
  ): CardreaderWorkflowRunner
}
