/*
 * Describes one change to a card reader: the kind of change, the reader, its state and an optional
 * serial number. Equality, hashing and the text form all use these four fields, so two events with
 * matching fields compare equal.
 */
package com.squareup.sdk.mobilepayments.cardreader

internal class ReaderChangedEvent(
  val change: Change,
  val reader: ReaderInfo,
  val readerState: ReaderInfo.State,
  val readerSerialNumber: String?
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ReaderChangedEvent

    if (change != other.change) return false
    if (reader != other.reader) return false
    if (readerState != other.readerState) return false
    if (readerSerialNumber != other.readerSerialNumber) return false

    return true
  }

  override fun hashCode(): Int {
    var result = change.hashCode()
    result = 31 * result + reader.hashCode()
    result = 31 * result + readerState.hashCode()
    // A null serial number hashes as 0, so events without one still hash consistently.
    result = 31 * result + (readerSerialNumber?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ReaderChangedEvent(change=$change, reader=$reader, readerState=$readerState, " +
      "readerSerialNumber=$readerSerialNumber)"
  }

  enum class Change {
    ADDED,
    CHANGED_STATE,
    BATTERY_THRESHOLD,
    BATTERY_CHARGING,
    FIRMWARE_PROGRESS,
    REMOVED
  }
}
