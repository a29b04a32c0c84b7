/*
 * Decodes protobuf bytes into a Wire message whose class is loaded from its fully qualified name.
 */
package com.squareup.cardreader

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import java.io.IOException
import kotlin.Throws

/**
 * Decodes serialized reader messages into their underlying message types.
 */
internal class ReaderMessageWrapper {
  @Throws(IOException::class, ClassNotFoundException::class)
  internal fun unwrapInternal(
    bytes: ByteArray,
    type: String
  ): Message<*, *> {
    // Class.forName throws ClassNotFoundException when no class has that name.
    val cls = Class.forName(type) as Class<out Message<*, *>>
    val adapter = ProtoAdapter.get(cls)
    // Throws IOException when the bytes are not a valid encoding.
    return adapter.decode(bytes)
  }
}
