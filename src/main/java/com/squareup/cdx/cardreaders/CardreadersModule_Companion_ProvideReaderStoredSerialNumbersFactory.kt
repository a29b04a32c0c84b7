/*
 * Supplies the SharedPreferences that CardreadersModule.Companion builds from a
 * GlobalFileProvider, as a Dagger Factory. Each get() pulls a GlobalFileProvider from its Provider
 * and hands it to the static provideReaderStoredSerialNumbers, which forwards to the module and
 * rejects a null result.
 */
package com.squareup.cdx.cardreaders

import android.content.SharedPreferences
import com.squareup.appenginenamespacing.GlobalFileProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class CardreadersModule_Companion_ProvideReaderStoredSerialNumbersFactory(
    private val globalFileProvider: Provider<GlobalFileProvider>
) : Factory<SharedPreferences> {
    /**
     * The Provider is resolved on every call, not once when the factory is built, so each request
     * goes back through the module method.
     */
    public override fun get(): SharedPreferences =
        provideReaderStoredSerialNumbers(globalFileProvider.get())

    public companion object {
        @JvmStatic
        public fun create(globalFileProvider: Provider<GlobalFileProvider>):
                CardreadersModule_Companion_ProvideReaderStoredSerialNumbersFactory =
            CardreadersModule_Companion_ProvideReaderStoredSerialNumbersFactory(globalFileProvider)

        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
        // module returns null, so an injection site never receives null preferences.
        @JvmStatic
        public fun provideReaderStoredSerialNumbers(globalFileProvider: GlobalFileProvider):
                SharedPreferences =
            Preconditions.checkNotNull(CardreadersModule.Companion.provideReaderStoredSerialNumbers(globalFileProvider),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
