/*
 * Wraps a SharedPreferences into an RxSharedPreferences for Dagger, delegating to
 * DeviceSharedPreferencesModule.INSTANCE. It takes the SharedPreferences binding as input and adds
 * only a null check on the way out.
 */
package com.squareup.settings;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSharedPreferencesModule_ProvideRxDevicePreferences2Factory
		implements Factory<RxSharedPreferences> {
	private final Provider<SharedPreferences> sharedPreferencesProvider;

	public DeviceSharedPreferencesModule_ProvideRxDevicePreferences2Factory(
			Provider<SharedPreferences> sharedPreferencesProvider) {
		this.sharedPreferencesProvider = sharedPreferencesProvider;
	}

	@Override
	public RxSharedPreferences get() {
		// Resolves the SharedPreferences lazily at each get(), not when the factory is created,
		// and each call asks the module for a new wrapper.
		return provideRxDevicePreferences2(sharedPreferencesProvider.get());
	}

	public static DeviceSharedPreferencesModule_ProvideRxDevicePreferences2Factory create(
			Provider<SharedPreferences> sharedPreferencesProvider) {
		return new DeviceSharedPreferencesModule_ProvideRxDevicePreferences2Factory(
				sharedPreferencesProvider);
	}

	public static RxSharedPreferences provideRxDevicePreferences2(
			SharedPreferences sharedPreferences) {
		// A null result from the module fails here with a NullPointerException carrying the
		// message below instead of reaching consumers.
		return Preconditions.checkNotNull(
				DeviceSharedPreferencesModule.INSTANCE.provideRxDevicePreferences2(sharedPreferences),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
