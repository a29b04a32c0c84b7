package com.squareup.dipper.events

/** Why a BLE connection to a reader failed before it was established. */
enum class BleErrorType {
  SERVICE_VERSION_INCOMPATIBLE,
  OLD_SERVICE_CACHED,
  TOO_MANY_RECONNECT_ATTEMPTS,
  TIMEOUT,
  UNABLE_TO_CREATE_BOND,
  UNKNOWN_ERROR_TYPE,
}
