/*
 * Generated Dagger factory backing CardreaderNativeInterface injection; get() routes through the
 * static cardreaderNative(), which calls the companion provider and checks the result.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.CardreaderNativeInterface

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_CardreaderNativeFactory : Factory<CardreaderNativeInterface> {
    override fun get(): CardreaderNativeInterface {
        return cardreaderNative()
    }

    @JvmStatic
    public fun create(): RealHardwareCardreadersModule_Companion_CardreaderNativeFactory {
        return this
    }

    @JvmStatic
    public fun cardreaderNative(): CardreaderNativeInterface {
        // A null from the provider becomes a NullPointerException carrying this message rather
        // than a silent null injection.
        return Preconditions.checkNotNull(RealHardwareCardreadersModule.Companion.cardreaderNative(),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
