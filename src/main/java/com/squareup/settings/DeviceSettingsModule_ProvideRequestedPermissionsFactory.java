/*
 * Provides a Preference<Set<SystemPermission>> from
 * DeviceSettingsModule.provideRequestedPermissions as a Dagger Factory. Unlike its sibling
 * factories, its Preference and RxSharedPreferences types come from the shadow.com.f2prateek
 * package. The provider it receives and the value it returns must therefore use those types, not
 * the com.f2prateek ones.
 */
package com.squareup.settings;

import com.squareup.systempermissions.SystemPermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class DeviceSettingsModule_ProvideRequestedPermissionsFactory implements Factory<Preference<Set<SystemPermission>>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public DeviceSettingsModule_ProvideRequestedPermissionsFactory(Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<Set<SystemPermission>> get() {
        // Fetches an RxSharedPreferences from the provider on each call and leaves any caching to
        // whoever supplies that provider.
        return provideRequestedPermissions(this.preferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvideRequestedPermissionsFactory create(Provider<RxSharedPreferences> preferencesProvider) {
        return new DeviceSettingsModule_ProvideRequestedPermissionsFactory(preferencesProvider);
    }

    public static Preference<Set<SystemPermission>> provideRequestedPermissions(RxSharedPreferences preferences) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(DeviceSettingsModule.provideRequestedPermissions(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
