package com.squareup.http.useragent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoReaderSdkBucketBinIdModule_ProvideReaderSdkBucketBinIdFactory
    implements Factory<ReaderSdkBucketBinIdProvider> {
  @Override
  public ReaderSdkBucketBinIdProvider get() {
    return provideReaderSdkBucketBinId();
  }

  public static NoReaderSdkBucketBinIdModule_ProvideReaderSdkBucketBinIdFactory create() {
    return NoReaderSdkBucketBinIdModule_ProvideReaderSdkBucketBinIdFactory.InstanceHolder.INSTANCE;
  }

  public static ReaderSdkBucketBinIdProvider provideReaderSdkBucketBinId() {
    return Preconditions.checkNotNull(NoReaderSdkBucketBinIdModule.provideReaderSdkBucketBinId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoReaderSdkBucketBinIdModule_ProvideReaderSdkBucketBinIdFactory INSTANCE = new NoReaderSdkBucketBinIdModule_ProvideReaderSdkBucketBinIdFactory();

    private InstanceHolder() {
    }
  }
}
