/*
 * Binds a do-nothing ModeIdTrackingProvider whose tracking ID is always null.
 */
package com.squareup.deviceprofile.v2.mode.tracking

import com.squareup.dagger.AppScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Noop implementation of [ModeIdTrackingProvider]. */
@ContributesBinding(AppScope::class)
class NoopModeIdTrackingProvider @Inject constructor() : ModeIdTrackingProvider {
    /**
     * Exposed only as StateFlow, and setModeId never writes it, so it stays null.
     */
    override val modeTrackingId: StateFlow<String?> = MutableStateFlow(null)
    /**
     * Discards its argument.
     */
    override fun setModeId(modeId: String?) {}
}
