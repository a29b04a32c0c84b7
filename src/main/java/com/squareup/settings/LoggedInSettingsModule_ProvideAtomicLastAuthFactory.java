/*
 * Supplies the AtomicSyncedValue for RealDanglingAuth.AuthorizationInfo to Dagger by forwarding
 * Gson and the user directory from its providers to LoggedInSettingsModule.provideAtomicLastAuth.
 * That method keeps the value as Gson JSON in a file under the user directory.
 */
package com.squareup.settings;

import com.squareup.payment.RealDanglingAuth;
import com.squareup.persistent.AtomicSyncedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class LoggedInSettingsModule_ProvideAtomicLastAuthFactory
		implements Factory<AtomicSyncedValue<RealDanglingAuth.AuthorizationInfo>> {
	private final Provider<Gson> gsonProvider;

	private final Provider<File> userDirProvider;

	public LoggedInSettingsModule_ProvideAtomicLastAuthFactory(Provider<Gson> gsonProvider,
			Provider<File> userDirProvider) {
		this.gsonProvider = gsonProvider;
		this.userDirProvider = userDirProvider;
	}

	@Override
	public AtomicSyncedValue<RealDanglingAuth.AuthorizationInfo> get() {
		// Each get() resolves both providers and builds a new wrapper; the file it points to stays
		// the same as long as the user directory does.
		return provideAtomicLastAuth(gsonProvider.get(), userDirProvider.get());
	}

	public static LoggedInSettingsModule_ProvideAtomicLastAuthFactory create(
			Provider<Gson> gsonProvider, Provider<File> userDirProvider) {
		return new LoggedInSettingsModule_ProvideAtomicLastAuthFactory(gsonProvider, userDirProvider);
	}

	public static AtomicSyncedValue<RealDanglingAuth.AuthorizationInfo> provideAtomicLastAuth(
			Gson gson, File userDir) {
		// checkNotNull turns a null module result into a NullPointerException with the message
		// below.
		return Preconditions.checkNotNull(
				LoggedInSettingsModule.provideAtomicLastAuth(gson, userDir),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
