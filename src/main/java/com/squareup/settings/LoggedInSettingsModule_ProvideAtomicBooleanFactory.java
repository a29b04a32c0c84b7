/*
 * Supplies the Boolean AtomicSyncedValue to Dagger by passing Gson and the user directory from its
 * providers to LoggedInSettingsModule.provideAtomicBoolean, which backs the value with a file in
 * that directory.
 */
package com.squareup.settings;

import com.squareup.persistent.AtomicSyncedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class LoggedInSettingsModule_ProvideAtomicBooleanFactory
		implements Factory<AtomicSyncedValue<Boolean>> {
	private final Provider<Gson> gsonProvider;

	private final Provider<File> userDirProvider;

	public LoggedInSettingsModule_ProvideAtomicBooleanFactory(Provider<Gson> gsonProvider,
			Provider<File> userDirProvider) {
		this.gsonProvider = gsonProvider;
		this.userDirProvider = userDirProvider;
	}

	@Override
	public AtomicSyncedValue<Boolean> get() {
		// Providers are queried on each get(), so a new synced value is built per call, over the
		// same file as long as the user directory is unchanged.
		return provideAtomicBoolean(gsonProvider.get(), userDirProvider.get());
	}

	public static LoggedInSettingsModule_ProvideAtomicBooleanFactory create(
			Provider<Gson> gsonProvider, Provider<File> userDirProvider) {
		return new LoggedInSettingsModule_ProvideAtomicBooleanFactory(gsonProvider, userDirProvider);
	}

	public static AtomicSyncedValue<Boolean> provideAtomicBoolean(Gson gson, File userDir) {
		// A null from the module becomes a NullPointerException carrying the message below.
		return Preconditions.checkNotNull(LoggedInSettingsModule.provideAtomicBoolean(gson, userDir),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
