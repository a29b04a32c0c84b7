package com.squareup.payment.outagemode

import kotlinx.coroutines.flow.StateFlow

/**
 * Public api for outage mode related flags.
 */
interface OutageModeFlags {
    /**
     * Plain boolean with no source attached, unlike the payments flag below, so it cannot be told
     * which server set it.
     */
    val outageModeInfoFlag: StateFlow<Boolean>

    /**
     * Flag value with the associated [ServerSource].
     */
    val outageModePaymentsFlag: StateFlow<MultiSourceFlag<Boolean>>
}
