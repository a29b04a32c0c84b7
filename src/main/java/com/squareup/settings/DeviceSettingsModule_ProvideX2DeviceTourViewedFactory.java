/*
 * Exposes DeviceSettingsModule.provideX2DeviceTourViewed as a Dagger Factory of
 * Preference<Boolean>. The constructor and create only capture the RxSharedPreferences provider.
 * get() reads that provider and sends its value through the static helper, which forwards to the
 * module and throws if the module returns null.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideX2DeviceTourViewedFactory implements Factory<Preference<Boolean>> {
    private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

    public DeviceSettingsModule_ProvideX2DeviceTourViewedFactory(Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
        this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    }

    @Override
    public Preference<Boolean> get() {
        // Every call repeats the provider lookup and module call, so any sharing of the Preference
        // depends on the module or the provider.
        return provideX2DeviceTourViewed(this.rxSharedPreferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvideX2DeviceTourViewedFactory create(Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
        return new DeviceSettingsModule_ProvideX2DeviceTourViewedFactory(rxSharedPreferencesProvider);
    }

    public static Preference<Boolean> provideX2DeviceTourViewed(RxSharedPreferences rxSharedPreferences) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(DeviceSettingsModule.provideX2DeviceTourViewed(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
