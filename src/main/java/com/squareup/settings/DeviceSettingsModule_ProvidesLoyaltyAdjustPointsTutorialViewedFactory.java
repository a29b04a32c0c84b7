/*
 * Supplies the Preference<Boolean> from
 * DeviceSettingsModule.providesLoyaltyAdjustPointsTutorialViewed through Dagger's Factory
 * interface. The class stores only the RxSharedPreferences provider. get() reads the provider and
 * delegates to the static providesLoyaltyAdjustPointsTutorialViewed, which forwards to the module
 * and rejects null.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvidesLoyaltyAdjustPointsTutorialViewedFactory implements Factory<Preference<Boolean>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public DeviceSettingsModule_ProvidesLoyaltyAdjustPointsTutorialViewedFactory(Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<Boolean> get() {
        // Calls the provider each time, so a provider that returns new instances leads to a module
        // call on a new RxSharedPreferences.
        return providesLoyaltyAdjustPointsTutorialViewed(this.preferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvidesLoyaltyAdjustPointsTutorialViewedFactory create(Provider<RxSharedPreferences> preferencesProvider) {
        return new DeviceSettingsModule_ProvidesLoyaltyAdjustPointsTutorialViewedFactory(preferencesProvider);
    }

    public static Preference<Boolean> providesLoyaltyAdjustPointsTutorialViewed(RxSharedPreferences preferences) {
        // A null from the module throws a NullPointerException with this message instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(DeviceSettingsModule.providesLoyaltyAdjustPointsTutorialViewed(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
