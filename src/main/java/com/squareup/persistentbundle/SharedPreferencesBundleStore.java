package com.squareup.persistentbundle;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.util.Clock;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Saved Bundles in the app's shared preferences, each marshalled from a Parcel and written with the
 * time it was saved and the app's version code. A Parcel read back by another version of the app
 * may not match its classes, so only entries of the running version are loaded; entries of other
 * versions or older than {@link #MAX_AGE_MS} are pruned on the file thread after each save.
 */
@Singleton
class SharedPreferencesBundleStore {
  static final String PREFERENCES_NAME = "persistent_bundles";
  /** A saved state older than this is no longer restored by any activity still alive. */
  static final long MAX_AGE_MS = 24 * 60 * 60 * 1000L;

  private static final String DATA_SUFFIX = ".data";
  private static final String TIME_SUFFIX = ".time";
  private static final String VERSION_SUFFIX = ".version";

  private final Application application;
  private final EventStreamAnalytics analytics;
  private final SerialExecutor fileExecutor;
  private final FeatureFlagFeatures features;
  private final Clock clock;
  private final int versionCode;
  private SharedPreferences preferences;

  @Inject SharedPreferencesBundleStore(Application application, EventStreamAnalytics analytics,
      SerialExecutor fileExecutor, FeatureFlagFeatures features, Clock clock, int versionCode) {
    this.application = application;
    this.analytics = analytics;
    this.fileExecutor = fileExecutor;
    this.features = features;
    this.clock = clock;
    this.versionCode = versionCode;
  }

  private synchronized SharedPreferences preferences() {
    if (preferences == null) {
      preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
    return preferences;
  }

  /** Writes a copy of {@code bundle} under {@code id}; false when it can't be marshalled. */
  boolean save(String id, Bundle bundle) {
    String data;
    Parcel parcel = Parcel.obtain();
    try {
      parcel.writeBundle(bundle);
      data = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
    } catch (RuntimeException e) {
      Timber.w(e, "Could not marshall the saved state");
      return false;
    } finally {
      parcel.recycle();
    }
    // apply() updates the in-memory map at once, so a load right after sees the entry; the disk
    // write follows.
    preferences().edit()
        .putString(id + DATA_SUFFIX, data)
        .putLong(id + TIME_SUFFIX, clock.getCurrentTimeMillis())
        .putInt(id + VERSION_SUFFIX, versionCode)
        .apply();
    fileExecutor.execute(this::pruneStaleEntries);
    return true;
  }

  /** The Bundle saved under {@code id} by this version of the app, or null. */
  Bundle load(String id) {
    SharedPreferences prefs = preferences();
    String data = prefs.getString(id + DATA_SUFFIX, null);
    if (data == null || prefs.getInt(id + VERSION_SUFFIX, -1) != versionCode) {
      return null;
    }
    Parcel parcel = Parcel.obtain();
    try {
      byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      return parcel.readBundle(application.getClassLoader());
    } catch (RuntimeException e) {
      Timber.w(e, "Could not read the saved state %s", id);
      return null;
    } finally {
      parcel.recycle();
    }
  }

  private void pruneStaleEntries() {
    SharedPreferences prefs = preferences();
    long now = clock.getCurrentTimeMillis();
    SharedPreferences.Editor editor = prefs.edit();
    boolean changed = false;
    for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
      String key = entry.getKey();
      if (!key.endsWith(DATA_SUFFIX)) continue;
      String id = key.substring(0, key.length() - DATA_SUFFIX.length());
      long savedAt = prefs.getLong(id + TIME_SUFFIX, 0L);
      if (prefs.getInt(id + VERSION_SUFFIX, -1) != versionCode || now - savedAt > MAX_AGE_MS) {
        editor.remove(key).remove(id + TIME_SUFFIX).remove(id + VERSION_SUFFIX);
        changed = true;
      }
    }
    if (changed) editor.apply();
  }
}
