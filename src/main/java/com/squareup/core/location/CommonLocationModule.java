/*
 * Dagger module wiring the location layer: requests for LocationProvider get
 * ValidatedLocationCacheProvider, a LastBestLocationStore is built over a string file in the data
 * directory with its writes sent to the file-thread executor, and a LocationComparer is built
 * around a 100-day maximum age.
 */
package com.squareup.core.location;

import com.squareup.core.location.comparer.LocationComparer;
import com.squareup.core.location.constraint.MaxAgeConstraint;
import com.squareup.location.LocationProvider;
import com.squareup.location.ValidatedLocationCacheProvider;
import com.squareup.persistent.PersistentFactory;
import com.squareup.thread.FileThread;
import com.squareup.util.Clock;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.Executor;

import shadow.com.google.gson.Gson;

@Module
public abstract class CommonLocationModule {
  @Binds abstract LocationProvider provideLocation(ValidatedLocationCacheProvider impl);

  @Provides static LastBestLocationStore provideLastBestLocationPersistent(Gson gson,
      File dataDirectory, PersistentFactory persistentFactory,
      @FileThread Executor fileThreadExecutor) {
    File lastBestLocationfile = new File(dataDirectory, "last-best-location");
    return new LastBestLocationStore(gson,
        persistentFactory.getStringFile(lastBestLocationfile),
        fileThreadExecutor);
  }

  @Provides static LocationComparer provideLocationComparer(Clock clock) {
    // 100 × 24 × 60 × 60 × 1000 = 8,640,000,000 ms; the 100L literal keeps the product long, since
    // the result exceeds the int limit of 2,147,483,647.
    long oneHundredDaysMillis = 100L * 24 * 60 * 60 * 1000;
    MaxAgeConstraint maxAgeConstraint = new MaxAgeConstraint(clock, oneHundredDaysMillis);
    return new LocationComparer(maxAgeConstraint);
  }
}
