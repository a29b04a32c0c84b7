package com.squareup.cardreaders

import kotlinx.coroutines.flow.Flow

/**
 * A way to observe and communicate with a cardreader workflow from outside the workflow system.
 */
interface CardreaderWorkflowRunner {
  /**
   * Emits snapshots of the cardreader while the cardreader workflow is active.
   */
  val cardreader: Flow<Cardreader>

  /**
   * Emits events caused by actions taken by the cardreader workflow when it's active,
   * like forgetting a BLE cardreader.
   */
  val outputEvents: Flow<CardreaderWorkflowOutput>
}
