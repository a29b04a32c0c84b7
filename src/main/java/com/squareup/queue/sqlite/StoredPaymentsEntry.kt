/*
 * Holds one stored payment row as a value: an optional row id, an entry id, a timestamp in
 * milliseconds and a byte payload, exposed through the generated model accessors. The companion
 * builds one factory from a creator that calls the private constructor, then derives from it one
 * row mapper per query. Outside callers create instances only through the two static builders.
 */
package com.squareup.queue.sqlite

import shadow.com.squareup.sqldelight.prerelease.RowMapper

data class StoredPaymentsEntry private constructor(
  val _id: Long?,
  val entryId: String,
  val timestampMs: Long,
  val data: ByteArray
) : StoredPaymentsModel, StoredPaymentsModel.AllDistinctEntriesModel, QueueStoreEntry {

  override fun _id(): Long? = _id

  override fun entry_id(): String = entryId

  override fun timestamp_ms(): Long = timestampMs

  override fun data(): ByteArray = data

  // The payload is compared by content, not by array identity.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as StoredPaymentsEntry

    if (_id != other._id) return false
    if (entryId != other.entryId) return false
    if (timestampMs != other.timestampMs) return false
    if (!data.contentEquals(other.data)) return false

    return true
  }

  override fun hashCode(): Int {
    // A null _id hashes as 0, so entries without an id are distinguished only by the remaining
    // fields.
    var result = _id?.hashCode() ?: 0
    result = 31 * result + entryId.hashCode()
    result = 31 * result + timestampMs.hashCode()
    // contentHashCode matches the content-based equality above, so equal entries always share a
    // hash code.
    result = 31 * result + data.contentHashCode()
    return result
  }

  /**
   * Only the entry id and timestamp go into the text; the payload bytes are left out.
   */
  fun logAs(prefix: String): String {
    return "$prefix: entry id ${entry_id()}, timestamp ${timestamp_ms()}"
  }

  companion object {
    val FACTORY: StoredPaymentsModel.Factory<StoredPaymentsEntry> =
        StoredPaymentsModel.Factory(StoredPaymentsModel.Creator { _id, entry_id, timestamp_ms, data ->
          StoredPaymentsEntry(_id, entry_id, timestamp_ms, data)
        })

    val COUNT_MAPPER: RowMapper<Long> = FACTORY.countMapper()

    val DISTINCT_COUNT_MAPPER: RowMapper<Long> = FACTORY.distinctCountMapper()

    val FIRST_ENTRY_MAPPER: RowMapper<StoredPaymentsEntry> = FACTORY.firstEntryMapper()

    val GET_ENTRY_MAPPER: RowMapper<StoredPaymentsEntry> = FACTORY.getEntryMapper()

    val OLDEST_ENTRY_MAPPER: RowMapper<StoredPaymentsEntry> = FACTORY.oldestEntryMapper()

    /**
     * This mapper gets its own creator, the constructor reference, instead of reusing the one held
     * by the factory.
     */
    val ALL_DISTINCT_ENTRIES_MAPPER: RowMapper<StoredPaymentsEntry> =
        FACTORY.allDistinctEntriesMapper(::StoredPaymentsEntry)

    val ALL_DISTINCT_ENTRY_IDS_MAPPER: RowMapper<String> = FACTORY.allDistinctEntryIdsMapper()

    @JvmStatic
    fun newStoredPaymentsEntry(entryId: String, timestampMs: Long, data: ByteArray): StoredPaymentsEntry {
      // Always leaves _id null; only the entry id, timestamp and payload are set by the caller.
      return StoredPaymentsEntry(null, entryId, timestampMs, data)
    }

    @JvmStatic
    fun newStoredPaymentsEntryForTest(_id: Long?, entryId: String, timestampMs: Long, data: ByteArray): StoredPaymentsEntry {
      // Unlike the builder above, lets the caller set _id directly, including null.
      return StoredPaymentsEntry(_id, entryId, timestampMs, data)
    }
  }
}
