package com.squareup.sdk.mobilepayments.cardreader

import androidx.annotation.CheckResult

/**
 * A handle to a running pairing operation.
 */
interface PairingHandle {

    /**
     * The result of a call to [stop].
     */
    enum class StopResult {

        /**
         * The pairing operation has already completed by the time [stop] was called.
         */
        ALREADY_COMPLETE,

        /**
         * The pairing operation was stopped as a result of the [stop] call.
         */
        STOPPED
    }

    /**
     * Stops the pairing operation if it is currently running.
     *
     * @return the result of the call.
     */
    @CheckResult fun stop(): StopResult
}
