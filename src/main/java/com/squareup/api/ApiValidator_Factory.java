/*
 * Builds ApiValidator objects for Dagger. The seven providers are stored as given. Each get()
 * resolves all of them in constructor order and passes the results to newInstance, which calls the
 * ApiValidator constructor directly. create() is a static twin of the public constructor.
 * newInstance lets code that already holds the values skip the providers entirely.
 */
package com.squareup.api;

import android.content.res.Resources;

import com.squareup.RegisterAppDelegate;
import com.squareup.account.FileBackedAuthenticator;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds ApiValidator from its seven providers.
 */
public final class ApiValidator_Factory implements Factory<ApiValidator> {
  /**
   * The fields hold providers rather than values, so each get() asks every provider again. Whether
   * that yields a shared object or a fresh one is up to each provider.
   */
  private final Provider<RegisterAppDelegate> appDelegateProvider;

  private final Provider<FileBackedAuthenticator> authenticatorProvider;

  private final Provider<FeatureFlagFeatures> featuresProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The value is boxed here but unboxed when passed to newInstance's boolean parameter. A provider
   * that returns null therefore makes get() throw NullPointerException at that point.
   */
  private final Provider<Boolean> isReaderSdkProvider;

  private final Provider<ClientSettingsValidator> clientSettingsValidatorProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  public ApiValidator_Factory(
      Provider<RegisterAppDelegate> appDelegateProvider,
      Provider<FileBackedAuthenticator> authenticatorProvider,
      Provider<FeatureFlagFeatures> featuresProvider,
      Provider<Resources> resourcesProvider,
      Provider<Boolean> isReaderSdkProvider,
      Provider<ClientSettingsValidator> clientSettingsValidatorProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    this.appDelegateProvider = appDelegateProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.featuresProvider = featuresProvider;
    this.resourcesProvider = resourcesProvider;
    this.isReaderSdkProvider = isReaderSdkProvider;
    this.clientSettingsValidatorProvider = clientSettingsValidatorProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
  }

  @Override
  public ApiValidator get() {
    // Arguments are evaluated left to right in the order the ApiValidator constructor takes them.
    // A provider that throws stops the build before any later provider is asked. A successful call
    // always returns a new ApiValidator.
    return newInstance(
        appDelegateProvider.get(),
        authenticatorProvider.get(),
        featuresProvider.get(),
        resourcesProvider.get(),
        isReaderSdkProvider.get(),
        clientSettingsValidatorProvider.get(),
        accountStatusSettingsProvider.get());
  }

  public static ApiValidator_Factory create(
      Provider<RegisterAppDelegate> appDelegateProvider,
      Provider<FileBackedAuthenticator> authenticatorProvider,
      Provider<FeatureFlagFeatures> featuresProvider,
      Provider<Resources> resourcesProvider,
      Provider<Boolean> isReaderSdkProvider,
      Provider<ClientSettingsValidator> clientSettingsValidatorProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    return new ApiValidator_Factory(
        appDelegateProvider,
        authenticatorProvider,
        featuresProvider,
        resourcesProvider,
        isReaderSdkProvider,
        clientSettingsValidatorProvider,
        accountStatusSettingsProvider);
  }

  /**
   * Nothing is checked or converted here; the values go straight into the constructor in the same
   * order.
   */
  public static ApiValidator newInstance(RegisterAppDelegate appDelegate,
      FileBackedAuthenticator authenticator, FeatureFlagFeatures features, Resources resources,
      boolean isReaderSdk, ClientSettingsValidator clientSettingsValidator,
      AccountStatusSettings accountStatusSettings) {
    return new ApiValidator(appDelegate, authenticator, features, resources, isReaderSdk,
        clientSettingsValidator, accountStatusSettings);
  }
}
