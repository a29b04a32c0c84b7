/*
 * Generated Dagger factory exposing the companion bleBackendNative provider; the object holds no
 * state, and each get() call produces a new BleBackendNativePassthrough.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.BleBackendNativeInterface

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_BleBackendNativeFactory : Factory<BleBackendNativeInterface> {
    override fun get(): BleBackendNativeInterface {
        return bleBackendNative()
    }

    @JvmStatic
    public fun create(): RealHardwareCardreadersModule_Companion_BleBackendNativeFactory {
        // create() returns the object itself because there is nothing to configure per factory.
        return this
    }

    @JvmStatic
    public fun bleBackendNative(): BleBackendNativeInterface {
        return Preconditions.checkNotNull(RealHardwareCardreadersModule.Companion.bleBackendNative(),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
