/*
 * Builds ClientSettingsValidator instances for Dagger from six providers, one per constructor
 * argument and in the same order. create() wraps the providers, get() asks each provider for a
 * value on every call and passes the values to newInstance(), and newInstance() calls the
 * constructor directly. Two of the providers supply Scheduler, so their order, main first and then
 * file, must match the constructor's parameters.
 */
package com.squareup.api;

import android.content.res.Resources;

import com.squareup.server.api.ConnectService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ClientSettingsValidator_Factory implements Factory<ClientSettingsValidator> {
  private final Provider<ConnectService> connectServiceProvider;

  /**
   * Supplies the main scheduler. It is kept apart from fileSchedulerProvider only by position,
   * because both have the same type.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> fileSchedulerProvider;

  private final Provider<FingerprintVerifier> fingerprintVerifierProvider;

  private final Provider<ClientSettingsCache> clientSettingsCacheProvider;

  private final Provider<Resources> resourcesProvider;

  public ClientSettingsValidator_Factory(
      Provider<ConnectService> connectServiceProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> fileSchedulerProvider,
      Provider<FingerprintVerifier> fingerprintVerifierProvider,
      Provider<ClientSettingsCache> clientSettingsCacheProvider,
      Provider<Resources> resourcesProvider) {
    this.connectServiceProvider = connectServiceProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.fileSchedulerProvider = fileSchedulerProvider;
    this.fingerprintVerifierProvider = fingerprintVerifierProvider;
    this.clientSettingsCacheProvider = clientSettingsCacheProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ClientSettingsValidator get() {
    return newInstance(
        connectServiceProvider.get(),
        mainSchedulerProvider.get(),
        fileSchedulerProvider.get(),
        fingerprintVerifierProvider.get(),
        clientSettingsCacheProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Static entry point that only forwards the providers to the constructor.
   */
  public static ClientSettingsValidator_Factory create(
      Provider<ConnectService> connectServiceProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> fileSchedulerProvider,
      Provider<FingerprintVerifier> fingerprintVerifierProvider,
      Provider<ClientSettingsCache> clientSettingsCacheProvider,
      Provider<Resources> resourcesProvider) {
    return new ClientSettingsValidator_Factory(
        connectServiceProvider,
        mainSchedulerProvider,
        fileSchedulerProvider,
        fingerprintVerifierProvider,
        clientSettingsCacheProvider,
        resourcesProvider);
  }

  /**
   * Lets callers build a validator from ready values without going through providers.
   */
  public static ClientSettingsValidator newInstance(
      ConnectService connectService,
      Scheduler mainScheduler,
      Scheduler fileScheduler,
      FingerprintVerifier fingerprintVerifier,
      ClientSettingsCache clientSettingsCache,
      Resources resources) {
    return new ClientSettingsValidator(
        connectService,
        mainScheduler,
        fileScheduler,
        fingerprintVerifier,
        clientSettingsCache,
        resources);
  }
}
