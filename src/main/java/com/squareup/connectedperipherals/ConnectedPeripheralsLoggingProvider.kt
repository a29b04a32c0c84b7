package com.squareup.connectedperipherals

/**
 * Implementations are called on the main thread and return an empty list when nothing is
 * connected.
 */
interface ConnectedPeripheralsLoggingProvider {
  /**
   * Get all connected peripherals.
   */
  fun getConnectedPeripherals(): List<ConnectedPeripheralData>
}
