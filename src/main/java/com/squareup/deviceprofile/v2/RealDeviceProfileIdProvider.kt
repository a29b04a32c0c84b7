package com.squareup.deviceprofile.v2

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Production implementation of [DeviceProfileIdProvider] that simply caches the current device profile ID in-memory. */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealDeviceProfileIdProvider @Inject constructor() : DeviceProfileIdProvider {
    /**
     * Kept only in memory, so it starts as null on each app launch until something assigns it.
     */
    override var deviceProfileId: String? = null
}
