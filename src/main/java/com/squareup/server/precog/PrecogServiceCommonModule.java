/*
 * Dagger module that supplies PrecogService by asking the @RetrofitAuthenticated ServiceCreator to
 * build it.
 */
package com.squareup.server.precog;

import com.squareup.api.RetrofitAuthenticated;
import com.squareup.api.ServiceCreator;

import dagger.Module;
import dagger.Provides;

@Module
public final class PrecogServiceCommonModule {
  /**
   * Static, so Dagger can call it without creating an instance of the module.
   */
  @Provides static PrecogService providePrecogService(@RetrofitAuthenticated ServiceCreator service) {
    return service.create(PrecogService.class);
  }
}
