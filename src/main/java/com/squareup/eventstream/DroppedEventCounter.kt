/*
 * Keeps a running count of dropped events per DropType in SharedPreferences so they can be
 * reported later. add increments a count, getCounts takes a snapshot, and remove subtracts the
 * amounts that were reported. All three hold the same lock, so their read-then-write steps don't
 * interleave within one instance.
 */
package com.squareup.eventstream

import android.content.SharedPreferences
import java.util.EnumMap

open class DroppedEventCounter(
  private val countStorage: SharedPreferences,
  private val logger: EventStreamLog,
) {
  private val lock = Any()

  open fun add(
    delta: Int,
    dropType: DropType,
  ) {
    // Reading and then writing to SharedPreferences is not safe
    synchronized(lock) {
      val current = countStorage.getInt(dropType.key, 0)
      // commit writes synchronously and returns false on failure; a failed write is only logged,
      // and the count is lost.
      val success = countStorage.edit().putInt(dropType.key, current + delta).commit()
      if (!success) logger.log("Could not add event %s to disk", dropType)
    }
  }

  open fun getCounts(): Map<DropType, Int>? {
    synchronized(lock) {
      val counts = EnumMap<DropType, Int>(DropType::class.java)
      var hasEntries = false
      for (dropType in DropType.values()) {
        val count = countStorage.getInt(dropType.key, 0)
        if (count > 0) {
          hasEntries = true
        }
        counts[dropType] = count
      }
      // Returns null when every count is zero, so callers can skip reporting.
      return if (hasEntries) counts else null
    }
  }

  open fun remove(counts: Map<DropType, Int>) {
    // Reading and then writing to SharedPreferences is not safe
    synchronized(lock) {
      val editor = countStorage.edit()
      for ((dropType, count) in counts) {
        val current = countStorage.getInt(dropType.key, 0)
        // Subtracts instead of clearing, so drops added after getCounts are kept: current 7 minus
        // reported 5 leaves 2, and the result never goes below 0.
        editor.putInt(dropType.key, maxOf(current - count, 0))
      }
      val success = editor.commit()
      if (!success) {
        logger.log("Could not remove events %s to disk", counts)
      }
    }
  }

  enum class DropType(@JvmField val key: String) {
    QUEUE_FAILURE("QUEUE_FAILURE"),
    QUEUE_CREATION_FAILURE("QUEUE_CREATION_FAILURE"),
    MAX_ITEMS("MAX_ITEMS"),
    MAX_BYTES("MAX_BYTES")
  }
}
