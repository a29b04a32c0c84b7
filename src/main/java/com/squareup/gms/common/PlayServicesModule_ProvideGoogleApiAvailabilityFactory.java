/*
 * A stateless Dagger factory for GoogleApiAvailability, so create() always returns one shared
 * instance that InstanceHolder builds the first time it is used.
 */
package com.squareup.gms.common;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayServicesModule_ProvideGoogleApiAvailabilityFactory
    implements Factory<GoogleApiAvailability> {
  @Override
  public GoogleApiAvailability get() {
    return provideGoogleApiAvailability();
  }

  public static PlayServicesModule_ProvideGoogleApiAvailabilityFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleApiAvailability provideGoogleApiAvailability() {
    // A null from the module's provider method throws here, with this message, instead of reaching
    // the code that injects it.
    return Preconditions.checkNotNull(
        PlayServicesModule.INSTANCE.provideGoogleApiAvailability(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final PlayServicesModule_ProvideGoogleApiAvailabilityFactory INSTANCE =
        new PlayServicesModule_ProvideGoogleApiAvailabilityFactory();
  }
}
