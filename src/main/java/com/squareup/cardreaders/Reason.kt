/*
 * Models why a card reader failed as a closed set of cases. Objects cover causes that carry no
 * data, while data classes hold a detail such as an LCR error kind or a nullable BLE code.
 */
package com.squareup.cardreaders

/**
 * Holds information about a reader failure.
 */
sealed class Reason {
  object Unknown : Reason()

  object Timeout : Reason()

  object BluetoothDisabled : Reason()

  object ServiceVersionIncompatible : Reason()

  data class UnableToCreateBond(val bleReason: Int?) : Reason()

  data class LcrError(val error: Error) : Reason() {
    enum class Error {
      BackendFailed,
      CardReaderFeatureFailed,
      UnknownReaderType,
      FeatureFlagsFailed,
      R6NotAllowed,
      CardreaderUpdateRequired,
    }
  }
}
