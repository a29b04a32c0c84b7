/*
 * Builds SingleImagePicasso instances that each get their own disk cache directory, downloader and
 * URI override preference keyed by a cache name, while sharing one memory cache, connectivity
 * monitor and request transformer. The downloader comes from the injected DownloaderFactory, so
 * the kind of disk caching is set by whichever implementation is bound; OkHttp3DownloaderFactory
 * is one such implementation.
 */
package com.squareup.merchantimages;

import android.app.Application;
import android.content.Context;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.util.Preconditions;

import java.io.File;

import javax.inject.Inject;

import shadow.com.google.gson.Gson;
import shadow.com.squareup.picasso.OkHttp3Downloader;
import shadow.com.squareup.picasso.Cache;
import shadow.com.squareup.picasso.Downloader;
import shadow.com.squareup.picasso.Picasso;
import shadow.com.squareup.picasso.pollexor.EnsureThumborRequestTransformer;

public class SingleImagePicassoFactory {
  private static final String LOCAL_SETTING_KEY_PREFIX = "single-image-picasso-";
  private final Context context;
  private final File cacheDir;
  private final DownloaderFactory downloaderFactory;
  private final RxSharedPreferences preferences;
  private final Cache memoryCache;
  private final Gson gson;
  private final ConnectivityMonitor connectivityMonitor;
  private final Picasso.RequestTransformer requestTransformer;

  @Inject public SingleImagePicassoFactory(Application context, Cache memoryCache,
      File cacheDir, RxSharedPreferences preferences, Gson gson,
      ConnectivityMonitor connectivityMonitor, EnsureThumborRequestTransformer requestTransformer,
      DownloaderFactory downloaderFactory) {
    this.context = context;
    this.memoryCache = memoryCache;
    // Every cache lives below a merchant-images subdirectory of the injected base directory.
    this.cacheDir = new File(cacheDir, "merchant-images");
    this.preferences = preferences;
    this.gson = gson;
    this.connectivityMonitor = connectivityMonitor;
    this.requestTransformer = requestTransformer;
    this.downloaderFactory = downloaderFactory;
  }

  /**
   * Creates a {@link SingleImagePicasso} instance with its own cache, which is stored at
   * {@code ~cache~/merchant-images/cacheName}. Also creates a {@link Preference} to remember the one
   * override and the last request.
   */
  public SingleImagePicasso create(String cacheName) {
    // cacheName becomes both a directory name and part of the preference key, so it must not be
    // blank.
    Preconditions.nonBlank(cacheName, "cacheName");
    File cacheDir = new File(this.cacheDir, cacheName);
    Downloader downloader =
        downloaderFactory.createDownloader(cacheDir, SingleImagePicasso.CACHE_SIZE_BYTES);
    // For cacheName feature the key is single-image-picasso-feature; an unset preference reads as
    // UriOverride.DEFAULT.
    Preference<SingleImagePicasso.UriOverride> uriOverridePref = preferences.getObject(
        LOCAL_SETTING_KEY_PREFIX + cacheName,
        SingleImagePicasso.UriOverride.DEFAULT,
        new SingleImagePicasso.UriOverride.Converter(gson));
    // Every Picasso built here shares the one injected memory cache but reads through its own
    // downloader.
    Picasso.Builder builder = new Picasso.Builder(context)
        .memoryCache(memoryCache)
        .downloader(downloader)
        .indicatorsEnabled(false);
    return new SingleImagePicasso(builder, uriOverridePref, connectivityMonitor,
        requestTransformer);
  }

  public static final class OkHttp3DownloaderFactory implements DownloaderFactory {
    @Inject public OkHttp3DownloaderFactory() { }

    /**
     * Returns an OkHttp-backed Picasso downloader caching into cacheDir up to cacheSize bytes.
     */
    @Override public Downloader createDownloader(File cacheDir, long cacheSize) {
      return new OkHttp3Downloader(cacheDir, cacheSize);
    }
  }

  /**
   * Lets the disk downloader be swapped by binding a different implementation.
   */
  public interface DownloaderFactory {
    Downloader createDownloader(File cacheDir, long cacheSize);
  }
}
