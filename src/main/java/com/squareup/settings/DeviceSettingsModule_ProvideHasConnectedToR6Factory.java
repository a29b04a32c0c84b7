/*
 * Supplies the Preference<Boolean> that DeviceSettingsModule.provideHasConnectedToR6 builds from
 * an RxSharedPreferences, through Dagger's Factory interface. Callers either build an instance
 * with create and call get(), or call the static provideHasConnectedToR6 directly. Both paths end
 * in the same module call and null check.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideHasConnectedToR6Factory implements Factory<Preference<Boolean>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public DeviceSettingsModule_ProvideHasConnectedToR6Factory(Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<Boolean> get() {
        // Each get() asks the provider for an RxSharedPreferences and calls the module again, so
        // nothing is cached here. Any scoping belongs to whoever supplies the provider.
        return provideHasConnectedToR6(this.preferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvideHasConnectedToR6Factory create(Provider<RxSharedPreferences> preferencesProvider) {
        return new DeviceSettingsModule_ProvideHasConnectedToR6Factory(preferencesProvider);
    }

    public static Preference<Boolean> provideHasConnectedToR6(RxSharedPreferences preferences) {
        return Preconditions.checkNotNull(DeviceSettingsModule.provideHasConnectedToR6(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
