/*
 * Supplies the device SharedPreferences to Dagger by handing the Application from its provider to
 * the provideDevicePreferences method on the DeviceSharedPreferencesModule singleton.
 */
package com.squareup.settings;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSharedPreferencesModule_ProvideDevicePreferencesFactory
		implements Factory<SharedPreferences> {
	private final Provider<Application> appProvider;

	public DeviceSharedPreferencesModule_ProvideDevicePreferencesFactory(
			Provider<Application> appProvider) {
		this.appProvider = appProvider;
	}

	@Override
	public SharedPreferences get() {
		// The Application is fetched on every get(), so each call asks the module again rather
		// than reusing an earlier result.
		return provideDevicePreferences(appProvider.get());
	}

	public static DeviceSharedPreferencesModule_ProvideDevicePreferencesFactory create(
			Provider<Application> appProvider) {
		return new DeviceSharedPreferencesModule_ProvideDevicePreferencesFactory(appProvider);
	}

	public static SharedPreferences provideDevicePreferences(Application app) {
		// checkNotNull throws a NullPointerException carrying the message below if the module
		// returns null, so consumers never receive a null SharedPreferences.
		return Preconditions.checkNotNull(
				DeviceSharedPreferencesModule.INSTANCE.provideDevicePreferences(app),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
