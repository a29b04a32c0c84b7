/*
 * Declares an observable mode tracking ID and a setter for the mode ID.
 */
package com.squareup.deviceprofile.v2.mode.tracking

import kotlinx.coroutines.flow.StateFlow

interface ModeIdTrackingProvider {
    val modeTrackingId: StateFlow<String?>
    fun setModeId(modeId: String?)
}
