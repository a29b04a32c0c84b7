/*
 * Supplies the Preference<SavedCardreaders> that CardreadersModule.Companion builds from
 * DeviceSettingsPreferences and a Gson, as a Dagger Factory. Both inputs arrive as Providers and
 * are resolved only when get() runs, preferences first and then Gson, matching Kotlin's
 * left-to-right argument order. The static provideSavedCardreadersPreference then forwards them to
 * the module.
 */
package com.squareup.cdx.cardreaders

import com.google.gson.Gson
import com.squareup.cardreaders.SavedCardreaders
import com.squareup.settings.DeviceSettingsPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import shadow.com.f2prateek.rx.preferences2.Preference

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class CardreadersModule_Companion_ProvideSavedCardreadersPreferenceFactory(
    private val deviceSettingsPreferences: Provider<DeviceSettingsPreferences>,
    private val gson: Provider<Gson>
) : Factory<Preference<SavedCardreaders>> {
    public override fun get(): Preference<SavedCardreaders> =
        provideSavedCardreadersPreference(deviceSettingsPreferences.get(), gson.get())

    public companion object {
        // Only stores the two Providers, so nothing is resolved until get() is called.
        @JvmStatic
        public fun create(deviceSettingsPreferences: Provider<DeviceSettingsPreferences>,
            gson: Provider<Gson>):
                CardreadersModule_Companion_ProvideSavedCardreadersPreferenceFactory =
            CardreadersModule_Companion_ProvideSavedCardreadersPreferenceFactory(deviceSettingsPreferences,
                gson)

        // Callable without a factory instance when both values are already at hand; a null
        // Preference from the module fails here with NullPointerException instead of reaching
        // callers.
        @JvmStatic
        public fun provideSavedCardreadersPreference(deviceSettingsPreferences:
                DeviceSettingsPreferences, gson: Gson): Preference<SavedCardreaders> =
            Preconditions.checkNotNull(CardreadersModule.Companion.provideSavedCardreadersPreference(deviceSettingsPreferences,
            gson), "Cannot return null from a non-@Nullable @Provides method")
    }
}
