/*
 * Defines the reader output for one event log entry pushed from the reader, with its fields pinned
 * to protobuf numbers 1 through 4.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface EventLogFeatureOutput : ReaderOutput, java.io.Serializable {
  @Serializable
  data class OnEventLogReceived(
    @ProtoNumber(1) val timestamp: Long,
    @ProtoNumber(2) val event: Int,
    @ProtoNumber(3) val sourceCode: Int,
    @ProtoNumber(4) val message: String,
  ) : EventLogFeatureOutput, java.io.Serializable {
    /**
     * Combines all four fields with multiplier 37, the same fields the generated equals compares.
     */
    override fun hashCode(): Int =
      ((timestamp.hashCode() * 37 + event.hashCode()) * 37 + sourceCode.hashCode()) * 37 +
        message.hashCode()
  }
}
