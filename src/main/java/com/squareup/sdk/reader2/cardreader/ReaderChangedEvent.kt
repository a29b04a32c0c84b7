/*
 * Pairs a reader snapshot with the kind of change that produced it, as delivered to reader-changed
 * callbacks.
 */
package com.squareup.sdk.reader2.cardreader

class ReaderChangedEvent(val change: ReaderChangedEvent.Change, val reader: ReaderInfo) {
  enum class Change {
    ADDED, CHANGED_STATE, BATTERY_THRESHOLD, BATTERY_CHARGING, FIRMWARE_PROGRESS, REMOVED,
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ReaderChangedEvent

    if (change != other.change) return false
    return reader == other.reader
  }

  /**
   * Mixes change, then reader, with the 31 multiplier, using the same two fields as equals so
   * equal events hash alike.
   */
  override fun hashCode(): Int {
    var result = change.hashCode()
    result = 31 * result + reader.hashCode()
    return result
  }

  override fun toString(): String {
    return "ReaderChangedEvent(change=$change, reader=$reader)"
  }

}
