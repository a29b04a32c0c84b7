/*
 * Generated Dagger factory for LogNativeInterface, a stateless singleton whose get() returns a new
 * LogNativePassthrough from the companion provider.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.LogNativeInterface

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_LogNativeFactory : Factory<LogNativeInterface> {
    override fun get(): LogNativeInterface {
        return logNative()
    }

    @JvmStatic
    public fun create(): RealHardwareCardreadersModule_Companion_LogNativeFactory {
        return this
    }

    @JvmStatic
    public fun logNative(): LogNativeInterface {
        // Fails with NullPointerException and this message if the provider returns null, keeping
        // null out of the graph.
        return Preconditions.checkNotNull(RealHardwareCardreadersModule.Companion.logNative(),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
