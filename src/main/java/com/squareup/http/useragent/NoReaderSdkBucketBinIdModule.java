package com.squareup.http.useragent;

import dagger.Module;
import dagger.Provides;

/** For apps that are not the Reader SDK: their user agent names no bucket bin. */
@Module
public abstract class NoReaderSdkBucketBinIdModule {

  @Provides static ReaderSdkBucketBinIdProvider provideReaderSdkBucketBinId() {
    return () -> null;
  }
}
