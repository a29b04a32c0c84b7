/*
 * Singleton Dagger Factory for the android.os.Handler that
 * CardreadersModule.Companion.provideTmnHandler returns. It has no inputs, so create() hands back
 * this same object, and get() asks the module again on each call.
 */
package com.squareup.cdx.cardreaders

import android.os.Handler
import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object CardreadersModule_Companion_ProvideTmnHandlerFactory : Factory<Handler> {
    public override fun get(): Handler = provideTmnHandler()

    @JvmStatic
    public fun create(): CardreadersModule_Companion_ProvideTmnHandlerFactory = this

    /**
     * Fails with NullPointerException if the module yields null.
     */
    @JvmStatic
    public fun provideTmnHandler(): Handler =
        Preconditions.checkNotNull(CardreadersModule.Companion.provideTmnHandler(),
            "Cannot return null from a non-@Nullable @Provides method")
}
