package com.squareup.common.observability

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.thread.executor.Executors
import java.util.EnumMap
import java.util.concurrent.Executor
import kotlin.math.max

/**
 * A counter to track number of dropped logs per [DropType].
 * This counter uses a single thread executor to update the counter values.
 * The values tracked in this counter lives persistently across app restarts.
 */
open class DroppedLogCounter(
  private val countStorage: SharedPreferences,
  private val singleThreadPoolExecutor: Executor = Executors.newSingleThreadExecutor(
    "DroppedLog"
  )
) {

  /**
   * This method adds the provided count to the existing tracking value.
   */
  open fun add(
    delta: Int,
    dropType: DropType
  ) {
    // Reads and writes run on the single executor thread, so each read-then-write happens as one
    // unit and concurrent adds don't lose increments.
    singleThreadPoolExecutor.execute {
      val oldCount = countStorage.getInt(dropType.key, 0)
      countStorage.edit {
        putInt(dropType.key, oldCount + delta)
      }
    }
  }

  /**
   * Returns the current tracking values for each drop type.
   * If no drop type has a positive count it will return null.
   */
  open fun getCounts(): Map<DropType, Int>? {
    // Tracks whether any type is positive, so callers get null instead of an all-zero map when
    // there is nothing to report.
    var changed = false
    val values = EnumMap<DropType, Int>(DropType::class.java)
    for (dropType in DropType.entries) {
      val count = countStorage.getInt(dropType.key, 0)
      if (count > 0) {
        changed = true
      }
      values[dropType] = count
    }
    if (!changed) {
      return null
    }
    return values
  }

  /**
   * Subtracts the provided count for each drop type from the tracking value, never going below zero.
   */
  open fun remove(counts: Map<DropType, Int>) {
    // Runs on the same executor as add, so the subtraction happens in order with pending
    // increments instead of overwriting them.
    singleThreadPoolExecutor.execute {
      val sharedPreferenceEditor = countStorage.edit()
      for ((dropType, value) in counts) {
        val oldCount = countStorage.getInt(dropType.key, 0)
        // Clamped at zero, so removing more than was stored leaves 0 rather than a negative count;
        // e.g. stored 3, remove 5 gives 0.
        sharedPreferenceEditor.putInt(dropType.key, max(oldCount - value, 0))
      }
      sharedPreferenceEditor.apply()
    }
  }

  /**
   * Entities which caused logs to drop.
   */
  enum class DropType(val key: String) {
    QUEUE_FAILURE("QUEUE_FAILURE"),
    QUEUE_CREATION_FAILURE("QUEUE_CREATION_FAILURE"),
    MAX_EVENT_SIZE("MAX_EVENT_SIZE"),
    MAX_ITEMS("MAX_ITEMS"),
    MAX_BYTES("MAX_BYTES"),
    QUEUE_TOO_LARGE("QUEUE_TOO_LARGE"),
    SQLITE_FILE_TOO_LARGE("SQLITE_FILE_TOO_LARGE")
  }
}
