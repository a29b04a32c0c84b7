/*
 * Builds DeviceSettingsSettingsInitializer instances for Dagger from two providers, one for a
 * Boolean preference and one for an Executor. The providers are stored at construction and are
 * asked for values only when get() runs, which passes those values to newInstance.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DeviceSettingsSettingsInitializer_Factory
		implements Factory<DeviceSettingsSettingsInitializer> {
	private final Provider<Preference<Boolean>> deviceInitializedProvider;

	private final Provider<Executor> executorProvider;

	public DeviceSettingsSettingsInitializer_Factory(
			Provider<Preference<Boolean>> deviceInitializedProvider, Provider<Executor> executorProvider) {
		this.deviceInitializedProvider = deviceInitializedProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public DeviceSettingsSettingsInitializer get() {
		// Each call pulls fresh values from both providers and constructs a new initializer; no
		// instance is cached here.
		return newInstance(deviceInitializedProvider.get(), executorProvider.get());
	}

	public static DeviceSettingsSettingsInitializer_Factory create(
			Provider<Preference<Boolean>> deviceInitializedProvider,
			Provider<Executor> executorProvider) {
		return new DeviceSettingsSettingsInitializer_Factory(deviceInitializedProvider,
				executorProvider);
	}

	/**
	 * Plain constructor call, usable without providers when both dependencies are already at hand.
	 */
	public static DeviceSettingsSettingsInitializer newInstance(
			Preference<Boolean> deviceInitialized, Executor executor) {
		return new DeviceSettingsSettingsInitializer(deviceInitialized, executor);
	}
}
