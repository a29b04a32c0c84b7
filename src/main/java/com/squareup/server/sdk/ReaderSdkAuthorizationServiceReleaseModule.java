/*
 * Release Dagger module that includes ReaderSdkAuthorizationServiceCommonModule and exposes
 * ReaderSdkAuthorizationService through an abstract @Binds method, so it needs no instance.
 */
package com.squareup.server.sdk;

import dagger.Binds;
import dagger.Module;

/** Provides {@link ReaderSdkAuthorizationService}. */
@Module(includes = ReaderSdkAuthorizationServiceCommonModule.class)
public abstract class ReaderSdkAuthorizationServiceReleaseModule {
  @Binds abstract ReaderSdkAuthorizationService bindReaderSdkAuthorizationService(
      ReaderSdkAuthorizationService actual);
}
