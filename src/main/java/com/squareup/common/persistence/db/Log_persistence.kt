/*
 * Holds one full log_persistence row, with equality based on content because a ByteArray on its
 * own compares by reference.
 */
package com.squareup.common.persistence.db

data class Log_persistence(
  val ID: Long,
  val log_platform: String,
  val recorded_at: Long,
  val payload: ByteArray
) {
  /**
   * contentToString prints the bytes, e.g. [1, 2], instead of the array's identity.
   */
  override fun toString(): String = """
  |Log_persistence [
  |  ID: $ID
  |  log_platform: $log_platform
  |  recorded_at: $recorded_at
  |  payload: ${payload.contentToString()}
  |]
  """.trimMargin()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Log_persistence

    if (ID != other.ID) return false
    if (log_platform != other.log_platform) return false
    if (recorded_at != other.recorded_at) return false
    if (!payload.contentEquals(other.payload)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = ID.hashCode()
    result = 31 * result + log_platform.hashCode()
    result = 31 * result + recorded_at.hashCode()
    // contentHashCode keeps hashing consistent with equals, so two rows with equal bytes in
    // separate arrays hash alike.
    result = 31 * result + payload.contentHashCode()
    return result
  }
}
