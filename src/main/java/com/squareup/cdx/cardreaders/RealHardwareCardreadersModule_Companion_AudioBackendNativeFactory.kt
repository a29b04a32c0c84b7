/*
 * Generated Dagger factory that exposes the companion audioBackendNative provider as a stateless
 * singleton, so each get() yields a new AudioBackendNativePassthrough.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.AudioBackendNativeInterface

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_AudioBackendNativeFactory : Factory<AudioBackendNativeInterface> {
    override fun get(): AudioBackendNativeInterface {
        return audioBackendNative()
    }

    @JvmStatic
    public fun create(): RealHardwareCardreadersModule_Companion_AudioBackendNativeFactory {
        return this
    }

    @JvmStatic
    public fun audioBackendNative(): AudioBackendNativeInterface {
        // Throws NullPointerException with this message if the provider ever returns null, so a
        // null never reaches an injection point.
        return Preconditions.checkNotNull(RealHardwareCardreadersModule.Companion.audioBackendNative(),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
