/*
 * Holds one row of the tasks queue table: a nullable row id, an entry id, a timestamp, a
 * local-payment flag kept as a Long, and a byte payload. The companion's FACTORY builds entries
 * from column values, and each row mapper comes from that factory for one query. Callers create
 * new entries with newTasksEntry, which leaves the id null; newTasksEntryForTest lets a test
 * choose it.
 */
package com.squareup.queue.sqlite

import com.squareup.util.Strings
import shadow.com.squareup.sqldelight.prerelease.RowMapper

/**
 * The private constructor means outside code can create entries only through FACTORY or the
 * companion builders.
 */
data class TasksEntry private constructor(
  val _id: Long?,
  val entryId: String,
  val timestampMs: Long,
  val isLocalPayment: Long,
  val data: ByteArray
) : TasksModel, QueueStoreEntry {

  override fun _id(): Long? = _id

  override fun entry_id(): String = entryId

  override fun is_local_payment(): Long = isLocalPayment

  override fun timestamp_ms(): Long = timestampMs

  override fun data(): ByteArray = data

  // Compares the payload by content rather than by reference.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as TasksEntry

    if (_id != other._id) return false
    if (entryId != other.entryId) return false
    if (timestampMs != other.timestampMs) return false
    if (isLocalPayment != other.isLocalPayment) return false
    if (!data.contentEquals(other.data)) return false

    return true
  }

  /**
   * Matches equals by hashing the payload's bytes with contentHashCode, so equal entries hash
   * alike. A null _id adds 0 to the hash.
   */
  override fun hashCode(): Int {
    var result = _id?.hashCode() ?: 0
    result = 31 * result + entryId.hashCode()
    result = 31 * result + timestampMs.hashCode()
    result = 31 * result + isLocalPayment.hashCode()
    result = 31 * result + data.contentHashCode()
    return result
  }

  /**
   * Builds a one-line description from the entry id, timestamp and flag, leaving out the payload.
   * An empty entry id prints as "none".
   */
  fun logAs(prefix: String): String {
    return prefix +
        ": entry id %" +
        (entry_id().ifEmpty { "none" }) +
        ", timestamp %" +
        timestampMs +
        ", isLocalPayment " +
        isLocalPayment.toBoolean()
  }

  companion object {
    val FACTORY: TasksModel.Factory<TasksEntry> =
        TasksModel.Factory { _id, entryId, timestampMs, isLocalPayment, data ->
          TasksEntry(_id, entryId, timestampMs, isLocalPayment, data)
        }

    val COUNT_MAPPER: RowMapper<Long> = FACTORY.countMapper()

    val LOCAL_PAYMENTS_COUNT_MAPPER: RowMapper<Long> = FACTORY.localPaymentsCountMapper()

    val RIPENED_LOCAL_PAYMENTS_COUNT_MAPPER: RowMapper<Long> = FACTORY.ripenedLocalPaymentsCountMapper()

    val FIRST_ENTRY_MAPPER: RowMapper<TasksEntry> = FACTORY.firstEntryMapper()

    val GET_ENTRY_MAPPER: RowMapper<TasksEntry> = FACTORY.getEntryMapper()

    val ALL_LOCAL_PAYMENT_ENTRIES_MAPPER: RowMapper<TasksEntry> = FACTORY.allLocalPaymentEntriesMapper()

    val ALL_ENTRIES_MAPPER: RowMapper<TasksEntry> = FACTORY.allEntriesMapper()

    @JvmStatic
    fun newTasksEntry(
      entryId: String?,
      timestampMs: Long,
      isLocalPayment: Boolean,
      data: ByteArray
    ): TasksEntry {
      // Passes entryId through Strings.nullToEmpty to fit the non-null field, and turns the
      // Boolean flag into the Long column value.
      return TasksEntry(null, Strings.nullToEmpty(entryId), timestampMs, isLocalPayment.toLong(), data)
    }

    @JvmStatic
    fun newTasksEntryForTest(
      _id: Long?,
      entryId: String?,
      timestampMs: Long,
      isLocalPayment: Boolean,
      data: ByteArray
    ): TasksEntry {
      // Does the same conversions as newTasksEntry but keeps the _id the caller passes in.
      return TasksEntry(_id, Strings.nullToEmpty(entryId), timestampMs, isLocalPayment.toLong(), data)
    }
  }
}
