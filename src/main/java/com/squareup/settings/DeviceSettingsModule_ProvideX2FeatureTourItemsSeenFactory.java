/*
 * Provides the Preference<Set<String>> from DeviceSettingsModule.provideX2FeatureTourItemsSeen as
 * a Dagger Factory, using the com.f2prateek Preference types. get() reads the stored provider and
 * calls the static helper. The helper forwards to the module and throws if the module returns
 * null.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideX2FeatureTourItemsSeenFactory implements Factory<Preference<Set<String>>> {
    private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

    public DeviceSettingsModule_ProvideX2FeatureTourItemsSeenFactory(Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
        this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    }

    @Override
    public Preference<Set<String>> get() {
        // Resolves the provider anew for each call; this class keeps no Preference between calls.
        return provideX2FeatureTourItemsSeen(this.rxSharedPreferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvideX2FeatureTourItemsSeenFactory create(Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
        return new DeviceSettingsModule_ProvideX2FeatureTourItemsSeenFactory(rxSharedPreferencesProvider);
    }

    public static Preference<Set<String>> provideX2FeatureTourItemsSeen(RxSharedPreferences rxSharedPreferences) {
        // Only the Preference is checked for null; the Set it holds is not inspected here.
        return Preconditions.checkNotNull(DeviceSettingsModule.provideX2FeatureTourItemsSeen(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
