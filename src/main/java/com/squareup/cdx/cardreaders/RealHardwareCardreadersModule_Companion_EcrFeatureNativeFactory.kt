/*
 * Generated Dagger factory for EcrFeatureNativeInterface; get(), the static ecrFeatureNative() and
 * create() all lead to the same companion provider or to this single object.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_EcrFeatureNativeFactory : Factory<EcrFeatureNativeInterface> {
    override fun get(): EcrFeatureNativeInterface {
        return ecrFeatureNative()
    }

    @JvmStatic
    public fun create(): RealHardwareCardreadersModule_Companion_EcrFeatureNativeFactory {
        return this
    }

    @JvmStatic
    public fun ecrFeatureNative(): EcrFeatureNativeInterface {
        // Rejects a null result from the provider with NullPointerException and this message
        // before it can be injected.
        return Preconditions.checkNotNull(RealHardwareCardreadersModule.Companion.ecrFeatureNative(),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
