/*
 * Provides the Preference<Boolean> from DeviceSettingsModule.provideX2CommsUseHealthCheckerId
 * through Dagger's Factory interface. The stored RxSharedPreferences provider is read on each
 * get(). The static helper forwards to the module and fails with a NullPointerException if the
 * module returns null.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideX2CommsUseHealthCheckerIdFactory implements Factory<Preference<Boolean>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public DeviceSettingsModule_ProvideX2CommsUseHealthCheckerIdFactory(Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<Boolean> get() {
        return provideX2CommsUseHealthCheckerId(this.preferencesProvider.get());
    }

    /**
     * Equivalent to calling the constructor; it only captures the provider and does not call it.
     */
    public static DeviceSettingsModule_ProvideX2CommsUseHealthCheckerIdFactory create(Provider<RxSharedPreferences> preferencesProvider) {
        return new DeviceSettingsModule_ProvideX2CommsUseHealthCheckerIdFactory(preferencesProvider);
    }

    public static Preference<Boolean> provideX2CommsUseHealthCheckerId(RxSharedPreferences preferences) {
        // Public and static so it can be called with an RxSharedPreferences in hand, without
        // building a Factory.
        return Preconditions.checkNotNull(DeviceSettingsModule.provideX2CommsUseHealthCheckerId(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
