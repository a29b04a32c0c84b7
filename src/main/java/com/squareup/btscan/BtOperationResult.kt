package com.squareup.btscan

/**
 * Outcome of a Bluetooth operation: either a typed result or one of a fixed set of failure
 * reasons.
 */
sealed class BtOperationResult<out Result> {
  data class Success<Result>(val results: Result) : BtOperationResult<Result>()

  sealed class Failed : BtOperationResult<Nothing>() {
    object AlreadyRunning : Failed()

    object BtDisabled : Failed()

    object BtNotSupported : Failed()

    object BtPermissionNotGranted : Failed()
  }
}
