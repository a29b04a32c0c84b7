/*
 * Dagger module that binds ReaderSdkBucketBinIdProvider to a lambda returning Client.BIN_ID, and
 * pulls in RealDeviceInformationModule's bindings.
 */
package com.squareup.sdk.reader.http;

import com.squareup.http.RealDeviceInformationModule;
import com.squareup.http.useragent.ReaderSdkBucketBinIdProvider;
import com.squareup.sdk.reader.Client;

import dagger.Module;
import dagger.Provides;

@Module(includes = RealDeviceInformationModule.class)
public abstract class ReaderSdkUserAgentModule {

  @Provides static ReaderSdkBucketBinIdProvider provideReaderSdkBuckerBinId() {
    return () -> Client.BIN_ID;
  }
}
