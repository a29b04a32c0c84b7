/*
 * Exposes DeviceSettingsModule.providesLoyaltyRedeemRewardsTutorialViewed as a Dagger Factory of
 * Preference<Boolean>. The sole field is the RxSharedPreferences provider, captured by the
 * constructor or create. get() reads the provider and sends its value through the static helper,
 * which forwards to the module and rejects null.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvidesLoyaltyRedeemRewardsTutorialViewedFactory implements Factory<Preference<Boolean>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public DeviceSettingsModule_ProvidesLoyaltyRedeemRewardsTutorialViewedFactory(Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<Boolean> get() {
        // The provider is read lazily here, not in the constructor, so building the factory never
        // triggers preference access.
        return providesLoyaltyRedeemRewardsTutorialViewed(this.preferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvidesLoyaltyRedeemRewardsTutorialViewedFactory create(Provider<RxSharedPreferences> preferencesProvider) {
        return new DeviceSettingsModule_ProvidesLoyaltyRedeemRewardsTutorialViewedFactory(preferencesProvider);
    }

    public static Preference<Boolean> providesLoyaltyRedeemRewardsTutorialViewed(RxSharedPreferences preferences) {
        // A null Preference from the module is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(DeviceSettingsModule.providesLoyaltyRedeemRewardsTutorialViewed(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
