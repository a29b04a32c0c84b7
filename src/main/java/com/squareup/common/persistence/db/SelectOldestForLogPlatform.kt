/*
 * Carries the ID, timestamp and payload of one row from the oldest-first platform query, with
 * equality over the payload's bytes.
 */
package com.squareup.common.persistence.db

data class SelectOldestForLogPlatform(
  val ID: Long,
  val recorded_at: Long,
  val payload: ByteArray
) {
  override fun toString(): String = """
  |SelectOldestForLogPlatform [
  |  ID: $ID
  |  recorded_at: $recorded_at
  |  payload: ${payload.contentToString()}
  |]
  """.trimMargin()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SelectOldestForLogPlatform

    if (ID != other.ID) return false
    if (recorded_at != other.recorded_at) return false
    // contentEquals compares the bytes; plain != on arrays would treat equal payloads held in
    // different arrays as unequal.
    if (!payload.contentEquals(other.payload)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = ID.hashCode()
    result = 31 * result + recorded_at.hashCode()
    result = 31 * result + payload.contentHashCode()
    return result
  }
}
