package com.squareup.blescan

/**
 * The outcome of starting a BLE operation: its [results] when it started, or [Failed] when it
 * could not start.
 */
sealed class BleOperationResult<out T> {
  data class Success<out T>(val results: T) : BleOperationResult<T>()

  object Failed : BleOperationResult<Nothing>()
}
