/*
 * Holds one stored local payment row for a SQLite-backed queue. The companion builders turn a null
 * entryId into an empty string, and newLocalPaymentEntry leaves _id null. FACTORY connects the
 * generated model's Creator to the private constructor, and every mapper reads count or entry rows
 * through it. equals and hashCode are written by hand so the byte payload counts by content.
 */
package com.squareup.queue.sqlite

import com.squareup.util.Strings
import java.util.Arrays
import shadow.com.squareup.sqldelight.prerelease.RowMapper

data class LocalPaymentEntry private constructor(
  val _id: Long?,
  val entryId: String,
  val timestampMs: Long,
  val data: ByteArray
) : LocalPaymentModel, QueueStoreEntry {
  companion object {
    @JvmStatic fun newLocalPaymentEntry(
      entryId: String?,
      timestampMs: Long,
      data: ByteArray
    ): LocalPaymentEntry {
      return LocalPaymentEntry(
          null,
          Strings.nullToEmpty(entryId),
          timestampMs,
          data
      )
    }

    fun newLocalPaymentEntryForTest(
      _id: Long?,
      entryId: String?,
      timestampMs: Long,
      data: ByteArray
    ): LocalPaymentEntry {
      return LocalPaymentEntry(
          _id,
          Strings.nullToEmpty(entryId),
          timestampMs,
          data
      )
    }

    @JvmStatic val FACTORY: LocalPaymentModel.Factory<LocalPaymentEntry> = LocalPaymentModel.Factory(
        LocalPaymentModel.Creator<LocalPaymentEntry> { _id, entry_id, timestamp_ms, data ->
          LocalPaymentEntry(_id, entry_id, timestamp_ms, data)
        })

    val COUNT_MAPPER: RowMapper<Long> = FACTORY.countMapper()
    val RIPENED_LOCAL_PAYMENTS_COUNT_MAPPER: RowMapper<Long> = FACTORY.ripenedCountMapper()
    val FIRST_ENTRY_MAPPER: RowMapper<LocalPaymentEntry> = FACTORY.firstEntryMapper()
    val GET_ENTRY_MAPPER: RowMapper<LocalPaymentEntry> = FACTORY.entryMapper
    val ALL_ENTRIES_MAPPER: RowMapper<LocalPaymentEntry> = FACTORY.allEntriesMapper()
  }

  override fun _id(): Long? = _id

  override fun entry_id(): String = entryId

  override fun timestamp_ms(): Long = timestampMs

  override fun data(): ByteArray = data

  // Compares the byte array by content rather than by reference.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as LocalPaymentEntry

    if (_id != other._id) return false
    if (entryId != other.entryId) return false
    if (timestampMs != other.timestampMs) return false
    // Arrays.equals compares bytes by content; the data class default would compare only array
    // references.
    if (!Arrays.equals(data, other.data)) return false

    return true
  }

  override fun hashCode(): Int {
    // Kept in step with equals so equal entries hash alike: a null _id counts as 0 and the payload
    // is hashed by content.
    var result = _id?.hashCode() ?: 0
    result = 31 * result + entryId.hashCode()
    result = 31 * result + timestampMs.hashCode()
    result = 31 * result + Arrays.hashCode(data)
    return result
  }

  /**
   * An empty entry id is logged as "none". For example, logAs("Next") with id "" and timestamp 5
   * gives "Next: entry id none, timestamp 5, isLocalPayment true".
   */
  fun logAs(prefix: String): String {
    return prefix + ": entry id " +
        (if (entry_id().isEmpty()) "none" else entry_id()) +
        ", timestamp " + timestampMs + ", isLocalPayment " + true
  }
}
