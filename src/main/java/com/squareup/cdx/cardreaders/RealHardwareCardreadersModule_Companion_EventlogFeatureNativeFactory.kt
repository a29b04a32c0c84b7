/*
 * Generated Dagger factory for EventlogFeatureNativeInterface whose get() delegates to the static
 * eventlogFeatureNative(), so Dagger and direct callers share one null-checked path to the
 * provider.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.EventlogFeatureNativeInterface

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_EventlogFeatureNativeFactory : Factory<EventlogFeatureNativeInterface> {
    override fun get(): EventlogFeatureNativeInterface {
        return eventlogFeatureNative()
    }

    @JvmStatic
    public fun create(): RealHardwareCardreadersModule_Companion_EventlogFeatureNativeFactory {
        return this
    }

    @JvmStatic
    public fun eventlogFeatureNative(): EventlogFeatureNativeInterface {
        // If the companion provider returns null, this throws NullPointerException with the given
        // message instead of returning it.
        return Preconditions.checkNotNull(RealHardwareCardreadersModule.Companion.eventlogFeatureNative(),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
