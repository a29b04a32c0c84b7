package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.btscan.BtOperationResult
import com.squareup.cardreaders.PairingState

/**
 * The pairing failure reported for a Bluetooth operation that could not run.
 */
internal fun BtOperationResult.Failed.toPairingFailure(): PairingFailureResult = when (this) {
  BtOperationResult.Failed.AlreadyRunning -> PairingFailureResult.BluetoothAlreadyScanning
  BtOperationResult.Failed.BtDisabled -> PairingFailureResult.BluetoothDisabled
  BtOperationResult.Failed.BtNotSupported -> PairingFailureResult.BluetoothUnsupported
  BtOperationResult.Failed.BtPermissionNotGranted -> PairingFailureResult.BluetoothPermissionDenied
}

/**
 * The pairing failure reported when connecting to a discovered reader ends in an error. A reader
 * this device cannot work with has no code of its own, so it is reported as unsupported.
 */
internal fun PairingState.Error.toPairingFailure(): PairingFailureResult = when (this) {
  PairingState.Error.Timeout -> PairingFailureResult.Timeout
  PairingState.Error.BluetoothDisabled -> PairingFailureResult.BluetoothDisabled
  PairingState.Error.NotCompatible -> PairingFailureResult.BluetoothUnsupported
}

/**
 * The reader's fields as breadcrumb metadata.
 */
internal fun toMap(reader: ReaderInfo): Map<String, String> = mapOf(
  "id" to reader.id,
  "name" to reader.name,
  "model" to reader.model.name,
  "state" to reader.state.toString(),
  "serialNumber" to reader.serialNumber.toString(),
  "batteryStatus" to reader.batteryStatus.toString(),
  "firmwareVersion" to reader.firmwareVersion.toString(),
)
