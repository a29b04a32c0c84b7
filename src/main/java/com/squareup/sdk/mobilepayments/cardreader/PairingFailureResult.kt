/*
 * Gives each pairing failure a fixed PairingErrorCode plus string resource ids for a user-facing
 * message and a debug message, all handed to MobilePaymentsSdkFailureResult. The sealed hierarchy
 * of data object singletons lets callers match every case exhaustively with when. Cases other than
 * usage errors set both ids; UsageError cases set only the debug id and share the USAGE_ERROR
 * code.
 */
package com.squareup.sdk.mobilepayments.cardreader

import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.MobilePaymentsSdkFailureResult

/**
 * errorMessageId falls back to -1 when a case passes no user-facing message, as UsageError does.
 */
sealed class PairingFailureResult(
    code: PairingErrorCode,
    @StringRes errorMessageId: Int = -1,
    @StringRes debugMessageId: Int
) : MobilePaymentsSdkFailureResult<PairingErrorCode>(code, errorMessageId, debugMessageId) {

    data object NotAuthorized : PairingFailureResult(
        code = PairingErrorCode.NOT_AUTHORIZED,
        errorMessageId = R.string.mpsdk_not_authorized_message,
        debugMessageId = R.string.mpsdk_not_authorized_debug_message
    )

    /**
     * The private constructor means only the objects nested here can extend UsageError, so every
     * one reports USAGE_ERROR, whose isUsageError is true.
     */
    sealed class UsageError private constructor(
        @StringRes debugMessageId: Int,
    ) : PairingFailureResult(
        code = PairingErrorCode.USAGE_ERROR,
        debugMessageId = debugMessageId
    ) {
        /**
         * Carries a debug message only, so its errorMessageId stays -1.
         */
        data object NoPermissionLocation : UsageError(
            debugMessageId = R.string.mpsdk_no_permission_location_debug_message
        )
    }

    data object Timeout : PairingFailureResult(
        code = PairingErrorCode.TIMEOUT,
        errorMessageId = R.string.mpsdk_timeout_message,
        debugMessageId = R.string.mpsdk_timeout_debug_message
    )

    data object BluetoothAlreadyScanning : PairingFailureResult(
        code = PairingErrorCode.BLUETOOTH_ALREADY_SCANNING,
        errorMessageId = R.string.mpsdk_bluetooth_already_scanning_message,
        debugMessageId = R.string.mpsdk_bluetooth_already_scanning_debug_message
    )

    data object BluetoothPermissionDenied : PairingFailureResult(
        code = PairingErrorCode.BLUETOOTH_PERMISSION_DENIED,
        errorMessageId = R.string.mpsdk_no_permission_bluetooth_message,
        debugMessageId = R.string.mpsdk_no_permission_bluetooth_debug_message
    )

    data object BluetoothDisabled : PairingFailureResult(
        code = PairingErrorCode.BLUETOOTH_DISABLED,
        errorMessageId = R.string.mpsdk_bluetooth_disabled_message,
        debugMessageId = R.string.mpsdk_bluetooth_disabled_debug_message
    )

    data object BluetoothUnsupported : PairingFailureResult(
        code = PairingErrorCode.BLUETOOTH_UNSUPPORTED,
        errorMessageId = R.string.mpsdk_bluetooth_unsupported_message,
        debugMessageId = R.string.mpsdk_bluetooth_unsupported_debug_message
    )
}
