package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope

/**
 * Initialization state of the BLE backend, each carrying its workflow scope.
 */
sealed class BleBackendState {
  /**
   * Both states carry the scope, so callers can read it without first checking which state they
   * hold.
   */
  abstract val workflowScope: CoroutineScope

  data class Initializing(override val workflowScope: CoroutineScope) : BleBackendState()
  data class Initialized(override val workflowScope: CoroutineScope) : BleBackendState()
}
