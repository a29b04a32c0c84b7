/*
 * Assembles production bindings from the module set without a server plus the release
 * connectivity, production server, Precog and SafetyNet modules, and makes FeatureFlagFeatures the
 * Features implementation.
 */
package com.squareup;

import com.squareup.connectivity.ConnectivityReleaseModule;
import com.squareup.safetynet.SafetyNetServiceReleaseModule;
import com.squareup.server.precog.PrecogServiceReleaseModule;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.settings.server.Features;

import dagger.Binds;

/**
 * Bindings for production. Includes production server and related services.
 */
@dagger.Module(includes = {
    CommonAppModuleProdWithoutServer.class,
    ConnectivityReleaseModule.class,
    ProductionServerModule.class,
    PrecogServiceReleaseModule.class,
    SafetyNetServiceReleaseModule.class
})
public abstract class CommonAppModuleProd {
  // Every Features injection, including the URL redirect setting in CommonAppModule, resolves to
  // FeatureFlagFeatures.
  @Binds
  abstract Features provideFeatures(FeatureFlagFeatures features);
}
