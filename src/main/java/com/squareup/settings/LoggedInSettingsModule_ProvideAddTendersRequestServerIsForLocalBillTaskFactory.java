/*
 * Exposes the Preference holding AddTendersRequestServerIds to Dagger by forwarding the
 * RxSharedPreferences and Gson from its two providers to LoggedInSettingsModule's static method of
 * the same name. create() only stores the providers; their values are pulled when get() runs.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class LoggedInSettingsModule_ProvideAddTendersRequestServerIsForLocalBillTaskFactory
		implements Factory<Preference<AddTendersRequestServerIds>> {
	private final Provider<RxSharedPreferences> preferencesProvider;

	private final Provider<Gson> gsonProvider;

	public LoggedInSettingsModule_ProvideAddTendersRequestServerIsForLocalBillTaskFactory(
			Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
		this.preferencesProvider = preferencesProvider;
		this.gsonProvider = gsonProvider;
	}

	@Override
	public Preference<AddTendersRequestServerIds> get() {
		// Both providers are read on every call, and each call returns a new Preference over the
		// same JSON key.
		return provideAddTendersRequestServerIsForLocalBillTask(preferencesProvider.get(),
				gsonProvider.get());
	}

	public static LoggedInSettingsModule_ProvideAddTendersRequestServerIsForLocalBillTaskFactory create(
			Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
		return new LoggedInSettingsModule_ProvideAddTendersRequestServerIsForLocalBillTaskFactory(
				preferencesProvider, gsonProvider);
	}

	public static Preference<AddTendersRequestServerIds> provideAddTendersRequestServerIsForLocalBillTask(
			RxSharedPreferences prefs, Gson gson) {
		// Throws a NullPointerException with the message below if the module returns null, so
		// injection fails at this point rather than later in a consumer.
		return Preconditions.checkNotNull(
				LoggedInSettingsModule.provideAddTendersRequestServerIsForLocalBillTask(prefs,
						gson),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
