/*
 * Dagger Factory for the @EcrGuideViewed Preference<Boolean>. get() resolves
 * DeviceSettingsPreferences from its Provider and passes it to the static provideEcrGuideViewed,
 * which forwards to EcrAppModule and rejects a null result.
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
public class EcrAppModule_ProvideEcrGuideViewedFactory(
    private val deviceSettingsPreferences: Provider<DeviceSettingsPreferences>
) : Factory<Preference<Boolean>> {
    /**
     * The Provider is resolved on every call; the Preference is keyed
     * ECR_GUIDE_VIEWED_PREFERENCE_KEY and defaults to false when unset.
     */
    public override fun get(): Preference<Boolean> =
        provideEcrGuideViewed(deviceSettingsPreferences.get())

    public companion object {
        @JvmStatic
        public fun create(deviceSettingsPreferences: Provider<DeviceSettingsPreferences>):
                EcrAppModule_ProvideEcrGuideViewedFactory =
            EcrAppModule_ProvideEcrGuideViewedFactory(deviceSettingsPreferences)

        // Throws NullPointerException with the message below if EcrAppModule returns null.
        @JvmStatic
        public fun provideEcrGuideViewed(deviceSettingsPreferences: DeviceSettingsPreferences):
                Preference<Boolean> =
            Preconditions.checkNotNull(EcrAppModule.provideEcrGuideViewed(deviceSettingsPreferences),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
