/*
 * Singleton Dagger Factory for the Executor that
 * CardreadersModule.Companion.provideSerialAudioThreadExecutor returns; it needs no inputs, so
 * create() returns this same object.
 */
package com.squareup.cdx.cardreaders

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.concurrent.Executor

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object CardreadersModule_Companion_ProvideSerialAudioThreadExecutorFactory : Factory<Executor> {
    /**
     * Each call asks the module again; whether the Executor is new or shared is up to the module
     * method, not this factory.
     */
    public override fun get(): Executor =
        provideSerialAudioThreadExecutor()

    @JvmStatic
    public fun create(): CardreadersModule_Companion_ProvideSerialAudioThreadExecutorFactory =
        this

    @JvmStatic
    public fun provideSerialAudioThreadExecutor(): Executor =
        Preconditions.checkNotNull(CardreadersModule.Companion.provideSerialAudioThreadExecutor(),
            "Cannot return null from a non-@Nullable @Provides method")
}
