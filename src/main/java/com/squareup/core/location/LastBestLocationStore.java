/*
 * Caches one Location in memory and persists it as JSON through a Persistent<String>. The first
 * get reads and parses the stored string synchronously, while set updates the cache at once and
 * hands the write to the executor; both are synchronized so the lazy load and updates see
 * consistent fields.
 */
package com.squareup.core.location;

import android.location.Location;

import com.squareup.persistent.Persistent;

import java.util.concurrent.Executor;

import shadow.com.google.gson.Gson;
import shadow.timber.log.Timber;

public class LastBestLocationStore {
  /**
   * Separates not yet loaded from loaded as null, so a stored null or unreadable value is not
   * re-read on every get, and a get after set never touches the file.
   */
  private boolean locationSet = false;

  private final Persistent<String> delegate;
  private final Executor fileThreadExecutor;
  private final Gson gson;

  private Location location;

  public LastBestLocationStore(Gson gson, Persistent<String> delegate,
      Executor fileThreadExecutor) {
    this.gson = gson;
    this.delegate = delegate;
    this.fileThreadExecutor = fileThreadExecutor;
  }

  public synchronized Location get() {
    if (!locationSet) {
      location = locationFromString(delegate.getSynchronous());
      locationSet = true;
    }
    return location;
  }

  public synchronized void set(Location location) {
    // Reference comparison: passing the same object again skips the write, but a distinct object
    // with equal coordinates is written.
    if (!locationSet || this.location != location) {
      this.locationSet = true;
      this.location = location;
      fileThreadExecutor.execute(() -> delegate.setSynchronous(locationToString(location)));
    }
  }

  private String locationToString(Location location) {
    if (location == null) {
      return null;
    }
    LocationStruct struct = new LocationStruct(location);
    return gson.toJson(struct);
  }

  private Location locationFromString(String s) {
    if (s == null) {
      return null;
    }
    try {
      LocationStruct struct = gson.fromJson(s, LocationStruct.class);
      return struct.toLocation();
    } catch (Throwable e) {
      Timber.d("Ignoring incompatible JSON: %s", s);
      return null;
    }
  }

  /**
   * Only these five values round-trip; altitude, speed, bearing and extras of the original
   * Location are lost.
   */
  static class LocationStruct {
    final double latitude;
    final double longitude;
    final float accuracy;
    final String provider;
    final long time;

    LocationStruct(Location location) {
      latitude = location.getLatitude();
      longitude = location.getLongitude();
      accuracy = location.getAccuracy();
      provider = location.getProvider();
      time = location.getTime();
    }

    Location toLocation() {
      Location location = new Location(provider);
      location.setAccuracy(accuracy);
      location.setLatitude(latitude);
      location.setLongitude(longitude);
      location.setTime(time);
      return location;
    }
  }
}
