/*
 * Provides a Preference<X2CommsBusType> built by DeviceSettingsModule.provideX2CommsUseLocalBus,
 * as a Dagger Factory. Despite the method name, the value type is X2CommsBusType rather than
 * Boolean, so consumers bind to Preference<X2CommsBusType>. get() and the static helper share one
 * forwarding path with a null check.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideX2CommsUseLocalBusFactory implements Factory<Preference<X2CommsBusType>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public DeviceSettingsModule_ProvideX2CommsUseLocalBusFactory(Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<X2CommsBusType> get() {
        // Looks up the provider on every call; no Preference is kept between calls.
        return provideX2CommsUseLocalBus(this.preferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvideX2CommsUseLocalBusFactory create(Provider<RxSharedPreferences> preferencesProvider) {
        return new DeviceSettingsModule_ProvideX2CommsUseLocalBusFactory(preferencesProvider);
    }

    public static Preference<X2CommsBusType> provideX2CommsUseLocalBus(RxSharedPreferences preferences) {
        // Only the Preference is checked for null, not the X2CommsBusType it stores.
        return Preconditions.checkNotNull(DeviceSettingsModule.provideX2CommsUseLocalBus(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
