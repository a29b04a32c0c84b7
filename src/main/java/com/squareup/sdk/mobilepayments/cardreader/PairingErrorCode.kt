package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.core.ErrorCode

enum class PairingErrorCode : ErrorCode {
    /**
     * Bluetooth is already scanning
     */
    BLUETOOTH_ALREADY_SCANNING,

    /**
     * Bluetooth is disabled
     */
    BLUETOOTH_DISABLED,

    /**
     * Need Bluetooth permission
     */
    BLUETOOTH_PERMISSION_DENIED,

    /**
     * Bluetooth is not supported
     */
    BLUETOOTH_UNSUPPORTED,

    /**
     * The client is not authorized to complete the pairing.
     */
    NOT_AUTHORIZED,

    /**
     * The pairing operation did not complete before the configured time-out. Try again after
     * putting the [CardReader] into pairing mode
     */
    TIMEOUT,

    /**
     * An error occurred, most likely because of a lack of permissions or a programming error.
     */
    USAGE_ERROR;

    /**
     * USAGE_ERROR is the only code that counts as a usage error; every other code reports false.
     */
    override val isUsageError: Boolean get() = this == USAGE_ERROR
}
