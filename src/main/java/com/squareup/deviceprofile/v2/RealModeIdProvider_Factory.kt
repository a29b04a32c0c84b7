/*
 * Dagger Factory for RealModeIdProvider, whose constructor takes no arguments.
 */
package com.squareup.deviceprofile.v2

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

public object `RealModeIdProvider_Factory`: Factory<RealModeIdProvider> {
    /**
     * Returns a new instance on every call.
     */
    override fun `get`(): RealModeIdProvider = newInstance()

    @JvmStatic
    public fun `create`(): `RealModeIdProvider_Factory` = this

    @JvmStatic
    public fun `newInstance`(): RealModeIdProvider = RealModeIdProvider()
}
