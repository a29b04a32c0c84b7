package com.squareup.http.useragent;

import androidx.annotation.Nullable;

/**
 * Gives the bin id of the reader SDK build that runs, for the user agent; null when the app is not
 * a reader SDK build.
 */
public interface ReaderSdkBucketBinIdProvider {
  @Nullable String getBucketBinId();
}
