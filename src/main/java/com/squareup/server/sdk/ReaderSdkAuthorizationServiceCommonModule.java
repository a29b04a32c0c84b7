/*
 * Dagger module that supplies ReaderSdkAuthorizationService, built by the ServiceCreator that
 * carries the @RetrofitConnect qualifier.
 */
package com.squareup.server.sdk;

import com.squareup.api.RetrofitConnect;
import com.squareup.api.ServiceCreator;

import dagger.Module;
import dagger.Provides;

@Module
public final class ReaderSdkAuthorizationServiceCommonModule {
  /**
   * The qualifier decides which ServiceCreator binding Dagger injects here.
   */
  @Provides static ReaderSdkAuthorizationService provideReaderSdkAuthorizationService(
      @RetrofitConnect ServiceCreator service) {
    return service.create(ReaderSdkAuthorizationService.class);
  }
}
