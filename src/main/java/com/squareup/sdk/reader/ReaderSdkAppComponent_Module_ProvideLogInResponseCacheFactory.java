/*
 * Builds the LogInResponseCache binding. The constructor stores six providers, and get() resolves
 * them and passes them to the static provideLogInResponseCache, which delegates to
 * ReaderSdkAppComponent.Module and rejects a null result. Five dependencies are resolved on every
 * get() call. The Analytics provider is forwarded unresolved, so the module decides whether and
 * when to obtain Analytics. The factory keeps no built instance of its own, so each get() runs the
 * module method again.
 */
package com.squareup.sdk.reader;

import android.content.SharedPreferences;

import com.squareup.account.LogInResponseCache;
import com.squareup.analytics.Analytics;
import com.squareup.encryption.KeystoreEncryptor;
import com.squareup.persistent.PersistentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class ReaderSdkAppComponent_Module_ProvideLogInResponseCacheFactory implements Factory<LogInResponseCache> {
  private final Provider<File> dataDirectoryProvider;

  private final Provider<PersistentFactory> fileFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KeystoreEncryptor> keystoreEncryptorProvider;

  /**
   * Stored and passed on as a Provider and never resolved in this class; see get().
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Gson> gsonProvider;

  public ReaderSdkAppComponent_Module_ProvideLogInResponseCacheFactory(
      Provider<File> dataDirectoryProvider, Provider<PersistentFactory> fileFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KeystoreEncryptor> keystoreEncryptorProvider,
      Provider<Analytics> analyticsProvider, Provider<Gson> gsonProvider) {
    this.dataDirectoryProvider = dataDirectoryProvider;
    this.fileFactoryProvider = fileFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keystoreEncryptorProvider = keystoreEncryptorProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LogInResponseCache get() {
    // Argument order must match the parameter list of provideLogInResponseCache: data directory,
    // file factory, preferences, encryptor, analytics provider, Gson. The provider get() calls are
    // evaluated left to right before the module call runs.
    return provideLogInResponseCache(dataDirectoryProvider.get(), fileFactoryProvider.get(), sharedPreferencesProvider.get(), keystoreEncryptorProvider.get(), analyticsProvider, gsonProvider.get());
  }

  public static ReaderSdkAppComponent_Module_ProvideLogInResponseCacheFactory create(
      Provider<File> dataDirectoryProvider, Provider<PersistentFactory> fileFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KeystoreEncryptor> keystoreEncryptorProvider,
      Provider<Analytics> analyticsProvider, Provider<Gson> gsonProvider) {
    return new ReaderSdkAppComponent_Module_ProvideLogInResponseCacheFactory(dataDirectoryProvider, fileFactoryProvider, sharedPreferencesProvider, keystoreEncryptorProvider, analyticsProvider, gsonProvider);
  }

  public static LogInResponseCache provideLogInResponseCache(File dataDirectory,
      PersistentFactory fileFactory, SharedPreferences preferences,
      KeystoreEncryptor keystoreEncryptor, Provider<Analytics> analytics, Gson gson) {
    // A null from the module raises NullPointerException with this message instead of being
    // returned, so callers of get() never receive null.
    return Preconditions.checkNotNull(ReaderSdkAppComponent.Module.provideLogInResponseCache(dataDirectory, fileFactory, preferences, keystoreEncryptor, analytics, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
