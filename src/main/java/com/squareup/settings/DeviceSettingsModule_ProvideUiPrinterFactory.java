/*
 * Supplies the Preference<Boolean> built by DeviceSettingsModule.provideUiPrinter, as a Dagger
 * Factory. Construction only stores the RxSharedPreferences provider. Neither the provider nor the
 * module is touched until get() or the static provideUiPrinter is called.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideUiPrinterFactory implements Factory<Preference<Boolean>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public DeviceSettingsModule_ProvideUiPrinterFactory(Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<Boolean> get() {
        return provideUiPrinter(this.preferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvideUiPrinterFactory create(Provider<RxSharedPreferences> preferencesProvider) {
        return new DeviceSettingsModule_ProvideUiPrinterFactory(preferencesProvider);
    }

    public static Preference<Boolean> provideUiPrinter(RxSharedPreferences preferences) {
        // Keeps the injection contract: a null Preference from the module becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(DeviceSettingsModule.provideUiPrinter(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
