/*
 * Dagger factory for LocationComparer: get resolves the Clock provider on each call and passes it
 * to the module method, which builds a new comparer with a 100-day MaxAgeConstraint; the static
 * wrapper throws a NullPointerException with the given message if that method returns null.
 */
package com.squareup.core.location;

import com.squareup.core.location.comparer.LocationComparer;
import com.squareup.util.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonLocationModule_ProvideLocationComparerFactory implements Factory<LocationComparer> {
  private final Provider<Clock> clockProvider;

  public CommonLocationModule_ProvideLocationComparerFactory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public LocationComparer get() {
    return provideLocationComparer(clockProvider.get());
  }

  public static CommonLocationModule_ProvideLocationComparerFactory create(
      Provider<Clock> clockProvider) {
    return new CommonLocationModule_ProvideLocationComparerFactory(clockProvider);
  }

  public static LocationComparer provideLocationComparer(Clock clock) {
    return Preconditions.checkNotNull(
        CommonLocationModule.provideLocationComparer(clock),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
