/*
 * Dagger Factory for MobileOSVersionProvider; each get builds a new, argument-free instance.
 */
package com.squareup.deviceversion

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

public object `MobileOSVersionProvider_Factory`: Factory<MobileOSVersionProvider> {
    override fun `get`(): MobileOSVersionProvider = newInstance()

    @JvmStatic
    public fun `create`(): `MobileOSVersionProvider_Factory` = this

    @JvmStatic
    public fun `newInstance`(): MobileOSVersionProvider = MobileOSVersionProvider()
}
