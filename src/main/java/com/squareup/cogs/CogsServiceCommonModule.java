/*
 * Provides CogsService by asking the ServiceCreator qualified @RetrofitCogs for an implementation.
 */
package com.squareup.cogs;

import com.squareup.api.RetrofitCogs;
import com.squareup.api.ServiceCreator;

import dagger.Provides;

@dagger.Module
public final class CogsServiceCommonModule {

  @Provides static CogsService provideCogsService(@RetrofitCogs ServiceCreator creator) {
    return creator.create(CogsService.class);
  }
}
