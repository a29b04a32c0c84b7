/*
 * Dagger Factory for the @EcrEnabled Preference<Boolean>. get() resolves DeviceSettingsPreferences
 * from its Provider and passes it to the static provideEcrEnabled, which forwards to EcrAppModule
 * and rejects a null result.
 */
package com.squareup.cdx.cardreaders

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
public class EcrAppModule_ProvideEcrEnabledFactory(
    private val deviceSettingsPreferences: Provider<DeviceSettingsPreferences>
) : Factory<Preference<Boolean>> {
    /**
     * The Provider is resolved on every call; the Preference is keyed ECR_ENABLED and defaults to
     * true when nothing is stored.
     */
    public override fun get(): Preference<Boolean> =
        provideEcrEnabled(deviceSettingsPreferences.get())

    public companion object {
        @JvmStatic
        public fun create(deviceSettingsPreferences: Provider<DeviceSettingsPreferences>):
                EcrAppModule_ProvideEcrEnabledFactory =
            EcrAppModule_ProvideEcrEnabledFactory(deviceSettingsPreferences)

        // Throws NullPointerException with the message below if EcrAppModule returns null.
        @JvmStatic
        public fun provideEcrEnabled(deviceSettingsPreferences: DeviceSettingsPreferences):
                Preference<Boolean> =
            Preconditions.checkNotNull(EcrAppModule.provideEcrEnabled(deviceSettingsPreferences),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
