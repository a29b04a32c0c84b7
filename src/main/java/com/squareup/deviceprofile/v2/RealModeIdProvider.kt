package com.squareup.deviceprofile.v2

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Production implementation of [ModeIdProvider] that simply caches the current mode ID in-memory. */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealModeIdProvider @Inject constructor() : ModeIdProvider {
    /**
     * Kept only in memory and starts as null; the single app-scoped instance is shared by all
     * readers.
     */
    override var modeId: String? = null
}
