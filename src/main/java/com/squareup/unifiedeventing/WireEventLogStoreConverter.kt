package com.squareup.unifiedeventing

import com.squareup.common.persistence.LogStoreConverter
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage
import java.io.OutputStream

/**
 * Converts a unified event wire type object to bytes that can be persisted as the queue representation.
 */
class WireEventLogStoreConverter : LogStoreConverter<UnifiedEventingMessage> {
  /**
   * Inverse of toStream: bytes must be one encoded UnifiedEventingMessage, and malformed bytes
   * make the adapter's decode throw.
   */
  override fun from(bytes: ByteArray): UnifiedEventingMessage = UnifiedEventingMessage.ADAPTER.decode(bytes)

  override fun toStream(
    objectInput: UnifiedEventingMessage,
    bytes: OutputStream
  ) {
    // Writes the full encoding in one call with no length prefix, so each stored entry must hold
    // exactly one message.
    bytes.write(UnifiedEventingMessage.ADAPTER.encode(objectInput))
  }
}
