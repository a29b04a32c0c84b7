/*
 * Generated Dagger factory for FirmwareUpdateFeatureNativeInterface; being an object, it is shared
 * by every user, and each get() builds a new FirmwareUpdateFeatureNativePassthrough through the
 * companion provider.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeInterface

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_FirmwareUpdateFeatureNativeFactory : Factory<FirmwareUpdateFeatureNativeInterface> {
    override fun get(): FirmwareUpdateFeatureNativeInterface {
        return firmwareUpdateFeatureNative()
    }

    @JvmStatic
    public fun create(): RealHardwareCardreadersModule_Companion_FirmwareUpdateFeatureNativeFactory {
        // create() returns the same object each time, since the factory has no fields.
        return this
    }

    @JvmStatic
    public fun firmwareUpdateFeatureNative(): FirmwareUpdateFeatureNativeInterface {
        // A null from the provider raises NullPointerException with this message.
        return Preconditions.checkNotNull(RealHardwareCardreadersModule.Companion.firmwareUpdateFeatureNative(),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
