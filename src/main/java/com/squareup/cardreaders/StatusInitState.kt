/*
 * Sealed states for status initialization; the two data states hold a BatteryState and differ by
 * whether card presence still needs checking.
 */
package com.squareup.cardreaders

sealed class StatusInitState {
    object Finished : StatusInitState()
    object WaitingForBatteryStatus : StatusInitState()
    data class WaitingForCardPresence(
        val batteryState: BatteryState
    ) : StatusInitState()

    data class NoCardPresenceCheckNeeded(
        val batteryState: BatteryState
    ) : StatusInitState()
}
