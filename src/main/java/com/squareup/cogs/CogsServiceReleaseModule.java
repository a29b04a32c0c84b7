/*
 * Includes CogsServiceCommonModule, which supplies the CogsService.
 */
package com.squareup.cogs;

import dagger.Binds;

@dagger.Module(includes = CogsServiceCommonModule.class)
public abstract class CogsServiceReleaseModule {
  @Binds abstract CogsService bindCogsService(CogsService service);
}
