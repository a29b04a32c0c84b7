/*
 * Supplies SingleImagePicassoFactory to Dagger from eight providers, one per constructor argument.
 * The providers are stored by the constructor or create and only resolved inside get, which
 * resolves all eight each time and passes them in constructor order to newInstance, so every get
 * returns a new factory.
 */
package com.squareup.merchantimages;

import android.app.Application;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.connectivity.ConnectivityMonitor;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;
import shadow.com.squareup.picasso.Cache;
import shadow.com.squareup.picasso.pollexor.EnsureThumborRequestTransformer;

public final class SingleImagePicassoFactory_Factory implements Factory<SingleImagePicassoFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Supplies the base cache directory; the SingleImagePicassoFactory constructor appends
   * merchant-images to it.
   */
  private final Provider<File> fileProvider;

  /**
   * Source of the preferences that hold each cache name's URI override.
   */
  private final Provider<RxSharedPreferences> preferencesProvider;

  /**
   * Its Gson turns UriOverride values to and from JSON for those preferences.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Used by each SingleImagePicasso to choose offline loading when no connection is present.
   */
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  /**
   * This transformer runs on each request after the URI override is applied.
   */
  private final Provider<EnsureThumborRequestTransformer> requestTransformerProvider;

  /**
   * Decides which Downloader each SingleImagePicasso caches through.
   */
  private final Provider<SingleImagePicassoFactory.DownloaderFactory> downloaderFactoryProvider;

  public SingleImagePicassoFactory_Factory(Provider<Application> applicationProvider,
      Provider<Cache> cacheProvider, Provider<File> fileProvider,
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<EnsureThumborRequestTransformer> requestTransformerProvider,
      Provider<SingleImagePicassoFactory.DownloaderFactory> downloaderFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
    this.fileProvider = fileProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.requestTransformerProvider = requestTransformerProvider;
    this.downloaderFactoryProvider = downloaderFactoryProvider;
  }

  @Override
  public SingleImagePicassoFactory get() {
    // All eight providers are resolved on each call, so nothing is kept between calls here.
    return newInstance(applicationProvider.get(), cacheProvider.get(), fileProvider.get(), preferencesProvider.get(), gsonProvider.get(), connectivityMonitorProvider.get(), requestTransformerProvider.get(), downloaderFactoryProvider.get());
  }

  public static SingleImagePicassoFactory_Factory create(Provider<Application> applicationProvider,
      Provider<Cache> cacheProvider, Provider<File> fileProvider,
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<EnsureThumborRequestTransformer> requestTransformerProvider,
      Provider<SingleImagePicassoFactory.DownloaderFactory> downloaderFactoryProvider) {
    // Static entry point with the same result as the constructor.
    return new SingleImagePicassoFactory_Factory(applicationProvider, cacheProvider, fileProvider, preferencesProvider, gsonProvider, connectivityMonitorProvider, requestTransformerProvider, downloaderFactoryProvider);
  }

  public static SingleImagePicassoFactory newInstance(Application context, Cache memoryCache,
      File cacheDir, RxSharedPreferences preferences, Gson gson,
      ConnectivityMonitor connectivityMonitor, EnsureThumborRequestTransformer requestTransformer,
      SingleImagePicassoFactory.DownloaderFactory downloaderFactory) {
    // Passes the arguments straight through in the SingleImagePicassoFactory constructor's order.
    return new SingleImagePicassoFactory(context, memoryCache, cacheDir, preferences, gson, connectivityMonitor, requestTransformer, downloaderFactory);
  }
}
