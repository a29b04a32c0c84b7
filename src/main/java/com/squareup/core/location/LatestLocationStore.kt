/*
 * Keeps the newest Location, judged by time stamp, in memory and mirrors it to a string file as
 * JSON. get reads the in-memory value first and falls back to a one-time lazy read of the file.
 * set accepts only newer locations, updates memory at once and hands the disk write to the
 * file-thread executor. Both methods share one lock.
 */
package com.squareup.core.location

import android.location.Location
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.gson.SimpleGson
import com.squareup.persistent.Persistent
import com.squareup.persistent.PersistentFactory
import com.squareup.thread.FileThread
import com.squareup.util.Data
import java.io.File
import java.util.concurrent.Executor
import javax.inject.Inject
import logcat.LogPriority.DEBUG
import logcat.logcat

/**
 * Persists the latest [Location] we've ever seen, prioritizing time
 * over accuracy.
 *
 * Methods in this class are thread safe and can be called from any thread.
 */
@SingleIn(AppScope::class)
class LatestLocationStore(
  private val gson: Gson,
  private val delegate: Persistent<String?>,
  private val fileThreadExecutor: Executor
) {
  /**
   * Stores the JSON in "last-best-location" under the data directory, through a string Persistent
   * from the factory.
   */
  @Inject constructor(
    @SimpleGson gson: Gson,
    @Data dataDirectory: File,
    persistentFactory: PersistentFactory,
    @FileThread fileThreadExecutor: Executor
  ) : this(gson, persistentFactory.getStringFile(File(dataDirectory, "last-best-location")),
      fileThreadExecutor)

  /**
   * Null until set accepts a location; after that it wins over the file value.
   */
  private var latestLocation: Location? = null

  /**
   * Read from disk synchronously on the first get or set and never again.
   */
  private val initialCachedLocation by lazy {
    locationFromString(delegate.synchronous)
  }

  @Synchronized fun get(): Location? = latestLocation ?: initialCachedLocation

  /**
   * Keeps a value only if its time is strictly newer. With a stored time of 1000, a location at
   * 1500 replaces it and one at 900 is dropped. A null value counts as time 0, so it is never
   * stored.
   */
  @Synchronized fun set(value: Location?) {
    val timestamp = value?.time ?: 0L
    val lastTimestamp = get()?.time ?: 0L
    if (timestamp > lastTimestamp) {
      latestLocation = value
      fileThreadExecutor.execute { delegate.setSynchronous(locationToString(value)) }
    }
  }

  private fun locationToString(location: Location?): String? {
    return location?.let { gson.toJson(toLocationStruct(it)) }
  }

  /**
   * Returns null both when nothing is stored and when Gson cannot parse the JSON.
   */
  private fun locationFromString(locationString: String?): Location? {
    if (locationString == null) return null

    return try {
      toLocation(gson.fromJson(locationString, LocationStruct::class.java))
    } catch (ignored: JsonSyntaxException) {
      logcat(DEBUG) { "Ignoring incompatible JSON: $locationString" }
      null
    }
  }

  private fun toLocation(struct: LocationStruct): Location {
    return Location(struct.provider).apply {
      accuracy = struct.accuracy
      latitude = struct.latitude
      longitude = struct.longitude
      time = struct.time
    }
  }

  private fun toLocationStruct(location: Location): LocationStruct {
    return LocationStruct(location.latitude, location.longitude, location.accuracy,
        location.provider, location.time)
  }

  private data class LocationStruct(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val provider: String? ,
    val time: Long
  )
}
