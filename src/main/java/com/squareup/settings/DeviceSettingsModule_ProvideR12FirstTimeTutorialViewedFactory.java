/*
 * Hands out the Preference<Boolean> from DeviceSettingsModule.provideR12FirstTimeTutorialViewed
 * through the Dagger Factory interface. The only state is the RxSharedPreferences provider
 * captured at construction. Each get() reads that provider once and passes its value straight
 * through.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideR12FirstTimeTutorialViewedFactory implements Factory<Preference<Boolean>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public DeviceSettingsModule_ProvideR12FirstTimeTutorialViewedFactory(Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<Boolean> get() {
        return provideR12FirstTimeTutorialViewed(this.preferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvideR12FirstTimeTutorialViewedFactory create(Provider<RxSharedPreferences> preferencesProvider) {
        return new DeviceSettingsModule_ProvideR12FirstTimeTutorialViewedFactory(preferencesProvider);
    }

    /**
     * Static entry point that works without a factory instance. It does no check on the argument,
     * only on the Preference the module returns, and fails fast when that is null.
     */
    public static Preference<Boolean> provideR12FirstTimeTutorialViewed(RxSharedPreferences preferences) {
        return Preconditions.checkNotNull(DeviceSettingsModule.provideR12FirstTimeTutorialViewed(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
