/*
 * Represents one queued capture as an optional row id, an entry id, a millisecond timestamp and a
 * raw byte payload, exposed through the model's accessor methods. Instances come from FACTORY,
 * whose row mappers build them from query results, or from the two static builders, which turn a
 * null entry id into an empty string. Equality and hashing compare the payload by content.
 */
package com.squareup.queue.sqlite

import com.squareup.util.Strings
import shadow.com.squareup.sqldelight.prerelease.RowMapper

data class PendingCapturesEntry
/**
 * The private constructor means outside callers must go through FACTORY or the companion builders,
 * so a null entry id is always mapped to an empty string first.
 */
private constructor(
  val _id: Long?,
  val entryId: String,
  val timestampMs: Long,
  val data: ByteArray
) : PendingCapturesModel, QueueStoreEntry {

  override fun _id(): Long? = _id

  override fun entry_id(): String = entryId

  override fun timestamp_ms(): Long = timestampMs

  override fun data(): ByteArray = data

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PendingCapturesEntry

    if (_id != other._id) return false
    if (entryId != other.entryId) return false
    if (timestampMs != other.timestampMs) return false
    // Arrays are compared by content, not by reference.
    if (!data.contentEquals(other.data)) return false

    return true
  }

  override fun hashCode(): Int {
    // A null _id contributes 0, so two entries without ids hash alike when their other fields
    // match.
    var result = _id?.hashCode() ?: 0
    result = 31 * result + entryId.hashCode()
    result = 31 * result + timestampMs.hashCode()
    result = 31 * result + data.contentHashCode()
    return result
  }

  /**
   * Returns a string suitable for logging which describes this entry. The returned string is of
   * the form: <pre>"</pre>`prefix`<pre>: entry id </pre>`entryId`<pre>, timestamp </pre>`timestampMs`<pre>"</pre>.
   */
  fun logAs(prefix: String): String {
    // An empty entry id is logged as "none": prefix "Sent", empty id and timestamp 5 give "Sent:
    // entry id none, timestamp 5".
    val loggedEntryId = if (entry_id().isEmpty()) "none" else entry_id()
    return "$prefix: entry id $loggedEntryId, timestamp $timestampMs"
  }

  companion object {
    val FACTORY: PendingCapturesModel.Factory<PendingCapturesEntry> = PendingCapturesModel.Factory(
        object : PendingCapturesModel.Creator<PendingCapturesEntry> {
          override fun create(
            _id: Long?,
            entry_id: String,
            timestamp_ms: Long,
            data: ByteArray
          ): PendingCapturesEntry {
            return PendingCapturesEntry(_id, entry_id, timestamp_ms, data)
          }
        })

    /**
     * Each mapper is derived from FACTORY, so every mapped row is built through the Creator above.
     */
    val COUNT_MAPPER: RowMapper<Long> = FACTORY.countMapper()

    val RIPENED_COUNT_MAPPER: RowMapper<Long> = FACTORY.ripenedCountMapper()

    val FIRST_ENTRY_MAPPER: RowMapper<PendingCapturesEntry> = FACTORY.firstEntryMapper()

    val GET_ENTRY_MAPPER: RowMapper<PendingCapturesEntry> = FACTORY.entryMapper

    val OLDEST_ENTRY_MAPPER: RowMapper<PendingCapturesEntry> = FACTORY.oldestEntryMapper()

    val ALL_ENTRIES_MAPPER: RowMapper<PendingCapturesEntry> = FACTORY.allEntriesMapper()

    @JvmStatic fun newPendingCapturesEntry(
      entryId: String?,
      timestampMs: Long,
      data: ByteArray
    ): PendingCapturesEntry = with(Strings.nullToEmpty(entryId)) {
      // _id is left null for an entry that has no row id yet.
      PendingCapturesEntry(null, this, timestampMs, data)
    }

    @JvmStatic fun newPendingCapturesEntryForTest(
      _id: Long?,
      entryId: String?,
      timestampMs: Long,
      data: ByteArray
    ): PendingCapturesEntry = with(Strings.nullToEmpty(entryId)) {
      // Unlike newPendingCapturesEntry, the caller chooses _id here.
      PendingCapturesEntry(_id, this, timestampMs, data)
    }
  }
}
