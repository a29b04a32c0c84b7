/*
 * Generated Dagger factory for CoredumpFeatureNativeInterface, a stateless singleton whose get()
 * calls the companion provider and so returns a new CoredumpFeatureNativePassthrough on every
 * call.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.CoredumpFeatureNativeInterface

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_CoredumpFeatureNativeFactory : Factory<CoredumpFeatureNativeInterface> {
    override fun get(): CoredumpFeatureNativeInterface {
        return coredumpFeatureNative()
    }

    @JvmStatic
    public fun create(): RealHardwareCardreadersModule_Companion_CoredumpFeatureNativeFactory {
        return this
    }

    @JvmStatic
    public fun coredumpFeatureNative(): CoredumpFeatureNativeInterface {
        // The null check fails fast with NullPointerException and this message if the provider
        // returns null.
        return Preconditions.checkNotNull(RealHardwareCardreadersModule.Companion.coredumpFeatureNative(),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
