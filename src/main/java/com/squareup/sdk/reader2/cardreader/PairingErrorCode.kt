/*
 * Enumerates pairing failure codes; only USAGE_ERROR reports itself as a usage error under the
 * ErrorCode contract.
 */
package com.squareup.sdk.reader2.cardreader

import com.squareup.sdk.reader2.core.ErrorCode

enum class PairingErrorCode : ErrorCode {
  BLUETOOTH_ALREADY_SCANNING,
  BLUETOOTH_DISABLED,
  BLUETOOTH_UNSUPPORTED,
  NOT_AUTHORIZED,
  TIMEOUT,
  USAGE_ERROR,
  ;

  override val isUsageError
    get() = this == USAGE_ERROR
}
