/*
 * Supplies SingleImagePicassoFactory.OkHttp3DownloaderFactory to Dagger; it has no dependencies,
 * so get just calls its no-argument constructor and returns a new instance each time.
 */
package com.squareup.merchantimages;

import dagger.internal.Factory;

public final class SingleImagePicassoFactory_OkHttp3DownloaderFactory_Factory implements Factory<SingleImagePicassoFactory.OkHttp3DownloaderFactory> {
  @Override
  public SingleImagePicassoFactory.OkHttp3DownloaderFactory get() {
    return newInstance();
  }

  public static SingleImagePicassoFactory_OkHttp3DownloaderFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleImagePicassoFactory.OkHttp3DownloaderFactory newInstance() {
    return new SingleImagePicassoFactory.OkHttp3DownloaderFactory();
  }

  /**
   * Holds the one shared factory, created lazily when create is first called.
   */
  private static final class InstanceHolder {
    private static final SingleImagePicassoFactory_OkHttp3DownloaderFactory_Factory INSTANCE = new SingleImagePicassoFactory_OkHttp3DownloaderFactory_Factory();
  }
}
