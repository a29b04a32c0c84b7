/*
 * Supplies the auto-email-report Boolean preference to Dagger by passing the RxSharedPreferences
 * from its provider to LoggedInSettingsModule.provideAutoEmailReportEnabled, where the key
 * defaults to false.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideAutoEmailReportEnabledFactory
		implements Factory<Preference<Boolean>> {
	private final Provider<RxSharedPreferences> preferencesProvider;

	public LoggedInSettingsModule_ProvideAutoEmailReportEnabledFactory(
			Provider<RxSharedPreferences> preferencesProvider) {
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public Preference<Boolean> get() {
		// The preferences are fetched from the provider at each get(), not when create() builds
		// the factory.
		return provideAutoEmailReportEnabled(preferencesProvider.get());
	}

	public static LoggedInSettingsModule_ProvideAutoEmailReportEnabledFactory create(
			Provider<RxSharedPreferences> preferencesProvider) {
		return new LoggedInSettingsModule_ProvideAutoEmailReportEnabledFactory(preferencesProvider);
	}

	public static Preference<Boolean> provideAutoEmailReportEnabled(RxSharedPreferences prefs) {
		// A null result fails here as a NullPointerException carrying the message below.
		return Preconditions.checkNotNull(LoggedInSettingsModule.provideAutoEmailReportEnabled(prefs),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
