package com.squareup.blecoroutines

/**
 * Failure reasons carried by BleError. The order of entries sets each ordinal, so reordering
 * changes any ordinal-based mapping. BLE_BUSY, ALREADY_SUBSCRIBED and ALREADY_CONNECTING report
 * misuse of the local API rather than a radio failure, while DISCONNECTED_DURING_OPERATION is
 * raised only when the disconnect arrives after an operation has started waiting.
 */
public enum class Event {
  /**
   * Discovering the service characteristics failed.
   */
  SERVICE_DISCOVERY_FAILED,

  /**
   * The service was missing on the remote device.
   *
   */
  SERVICE_MISSING,

  /**
   * The characteristic was missing.
   */
  CHARACTERISTIC_MISSING,

  /**
   * The read failed for some reason.
   */
  CHARACTERISTIC_READ_FAILED,

  /**
   * The write failed for some reason.
   */
  CHARACTERISTIC_WRITE_FAILED,

  /**
   * The subscribe failed for some reason.
   */
  CHARACTERISTIC_SUBSCRIBE_FAILED,

  /**
   * Connecting to the remote device failed for some reason.
   */
  CONNECTION_FAILED,

  /**
   * An operation timed out.
   */
  TIMEOUT,

  /**
   * The descriptor was missing.
   */
  DESCRIPTOR_MISSING,

  /**
   * Writing to the descriptor failed for some reason.
   */
  DESCRIPTOR_WRITE_FAILED,

  /**
   * An operation was requested but we have already disconnected.
   *
   */
  ALREADY_DISCONNECTED,

  /**
   * Trying to create a bond with the BLE device failed for some reason.
   */
  CREATE_BOND_FAILED,

  /**
   * Trying to remove a bond with the BLE device failed for some reason.
   */
  REMOVE_BOND_FAILED,

  /**
   * Another BLE operation is still waiting for its callback.
   */
  BLE_BUSY,

  /**
   * The Android BLE stack reported a weird error.
   */
  INTERNAL_BLE_ERROR,

  /**
   * Subscribing twice is not possible.
   */
  ALREADY_SUBSCRIBED,

  /**
   * A connection is already being established.
   */
  ALREADY_CONNECTING,

  /**
   * We were disconnected from the device while running a read / write operation.
   */
  DISCONNECTED_DURING_OPERATION,

  /**
   * Some other weird Android disconnect error.
   */
  DISCONNECTED,

  /**
   * The Android BLE API had any issues with the requested MTU.
   */
  MTU_EXCHANGE_FAILED,
}
