/*
 * Release Dagger module that includes PrecogServiceCommonModule and exposes PrecogService through
 * an abstract @Binds method, so it needs no instance.
 */
package com.squareup.server.precog;

import dagger.Binds;
import dagger.Module;

/** Provides {@link PrecogService}. */
@Module(includes = PrecogServiceCommonModule.class)
public abstract class PrecogServiceReleaseModule {
  @Binds abstract PrecogService bindPrecogService(PrecogService actual);
}
