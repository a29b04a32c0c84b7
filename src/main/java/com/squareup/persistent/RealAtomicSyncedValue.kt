/*
 * Stores a value of type T as Gson JSON through SyncedString and keeps a memory cache. Both
 * methods lock the instance, so a set never interleaves with a get.
 */
package com.squareup.persistent

import com.google.gson.Gson
import java.io.File

internal class RealAtomicSyncedValue<T>(
  file: File,
  private val gson: Gson,
  private val type: Class<T>,
) : AtomicSyncedValue<T> {
  private var value: T? = null
  /**
   * A separate flag is needed because null is a valid cached result, for example from an empty
   * file.
   */
  private var hotCache = false
  private val syncedString = SyncedString(file)

  override fun set(value: T) {
    synchronized(this) {
      // The file is written before the cache changes, so if the write throws, the cache keeps its
      // old contents.
      syncedString.set(gson.toJson(value))
      this.value = value
      hotCache = true
    }
  }

  override fun get(): T? {
    synchronized(this) {
      if (hotCache) {
        return value
      }
      val persistedJson = syncedString.get()
      // An empty file yields "", which Gson parses to null: a value never stored.
      return gson.fromJson(persistedJson, type)
        .also {
          value = it
          hotCache = true
        }
    }
  }
}
