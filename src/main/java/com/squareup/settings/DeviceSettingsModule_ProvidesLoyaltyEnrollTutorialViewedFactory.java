/*
 * Provides the Preference<Boolean> returned by
 * DeviceSettingsModule.providesLoyaltyEnrollTutorialViewed, implementing Dagger's Factory. create
 * builds an instance around the RxSharedPreferences provider. get() and the static helper then
 * forward to the module and throw if it returns null.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvidesLoyaltyEnrollTutorialViewedFactory implements Factory<Preference<Boolean>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public DeviceSettingsModule_ProvidesLoyaltyEnrollTutorialViewedFactory(Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<Boolean> get() {
        // No caching here: each get() means one provider lookup and one module call.
        return providesLoyaltyEnrollTutorialViewed(this.preferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvidesLoyaltyEnrollTutorialViewedFactory create(Provider<RxSharedPreferences> preferencesProvider) {
        return new DeviceSettingsModule_ProvidesLoyaltyEnrollTutorialViewedFactory(preferencesProvider);
    }

    public static Preference<Boolean> providesLoyaltyEnrollTutorialViewed(RxSharedPreferences preferences) {
        // Fails with a NullPointerException carrying this message when the module returns null.
        return Preconditions.checkNotNull(DeviceSettingsModule.providesLoyaltyEnrollTutorialViewed(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
