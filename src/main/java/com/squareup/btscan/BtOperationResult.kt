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

  /** Maps the result of a success with [transform]; a failure stays as it is. */
  fun <R> map(transform: (Result) -> R): BtOperationResult<R> = when (this) {
    is Success -> Success(transform(results))
    is Failed -> this
  }
}
