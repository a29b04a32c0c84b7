/*
 * Dagger Factory for RealDeviceProfileIdProvider, whose constructor takes no arguments.
 */
package com.squareup.deviceprofile.v2

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

public object `RealDeviceProfileIdProvider_Factory`: Factory<RealDeviceProfileIdProvider> {
    /**
     * Does no caching itself, so each call builds a fresh instance through newInstance.
     */
    override fun `get`(): RealDeviceProfileIdProvider = newInstance()

    /**
     * Returns this object because there are no dependencies to capture.
     */
    @JvmStatic
    public fun `create`(): `RealDeviceProfileIdProvider_Factory` = this

    @JvmStatic
    public fun `newInstance`(): RealDeviceProfileIdProvider = RealDeviceProfileIdProvider()
}
