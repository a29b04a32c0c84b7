/*
 * Dagger factory producing LastBestLocationStore: it holds providers for the four inputs of
 * CommonLocationModule.provideLastBestLocationPersistent, resolves them only when get is called,
 * and forwards them through a static wrapper that rejects a null result. create and the
 * constructor just store the providers, so building the factory resolves nothing.
 */
package com.squareup.core.location;

import com.squareup.persistent.PersistentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class CommonLocationModule_ProvideLastBestLocationPersistentFactory implements Factory<LastBestLocationStore> {
  private final Provider<Gson> gsonProvider;

  private final Provider<File> dataDirectoryProvider;

  private final Provider<PersistentFactory> persistentFactoryProvider;

  private final Provider<Executor> fileThreadExecutorProvider;

  public CommonLocationModule_ProvideLastBestLocationPersistentFactory(
      Provider<Gson> gsonProvider,
      Provider<File> dataDirectoryProvider,
      Provider<PersistentFactory> persistentFactoryProvider,
      Provider<Executor> fileThreadExecutorProvider) {
    this.gsonProvider = gsonProvider;
    this.dataDirectoryProvider = dataDirectoryProvider;
    this.persistentFactoryProvider = persistentFactoryProvider;
    this.fileThreadExecutorProvider = fileThreadExecutorProvider;
  }

  @Override
  public LastBestLocationStore get() {
    // Each call resolves all four providers in parameter order and runs the module method again,
    // which constructs a new LastBestLocationStore every time.
    return provideLastBestLocationPersistent(
        gsonProvider.get(),
        dataDirectoryProvider.get(),
        persistentFactoryProvider.get(),
        fileThreadExecutorProvider.get());
  }

  public static CommonLocationModule_ProvideLastBestLocationPersistentFactory create(
      Provider<Gson> gsonProvider,
      Provider<File> dataDirectoryProvider,
      Provider<PersistentFactory> persistentFactoryProvider,
      Provider<Executor> fileThreadExecutorProvider) {
    return new CommonLocationModule_ProvideLastBestLocationPersistentFactory(
        gsonProvider,
        dataDirectoryProvider,
        persistentFactoryProvider,
        fileThreadExecutorProvider);
  }

  public static LastBestLocationStore provideLastBestLocationPersistent(
      Gson gson,
      File dataDirectory,
      PersistentFactory persistentFactory,
      Executor fileThreadExecutor) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null; otherwise the store is returned unchanged.
    return Preconditions.checkNotNull(
        CommonLocationModule.provideLastBestLocationPersistent(
            gson, dataDirectory, persistentFactory, fileThreadExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
