/*
 * Exposes the current outage mode status as an observable StateFlow.
 */
package com.squareup.payment.outagemode

import kotlinx.coroutines.flow.StateFlow

interface OutageModeMonitor {
    val status: StateFlow<OutageModeStatus>
}
