/*
 * Dagger Factory for NoopModeIdTrackingProvider; because no scope annotation is present, each get
 * builds a new instance.
 */
package com.squareup.deviceprofile.v2.mode.tracking

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

public object `NoopModeIdTrackingProvider_Factory`: Factory<NoopModeIdTrackingProvider> {
    override fun `get`(): NoopModeIdTrackingProvider = newInstance()

    @JvmStatic
    public fun `create`(): `NoopModeIdTrackingProvider_Factory` = this

    @JvmStatic
    public fun `newInstance`(): NoopModeIdTrackingProvider = NoopModeIdTrackingProvider()
}
