/*
 * Frames Wire messages on Okio streams as a four-byte big-endian length followed by the encoded
 * bytes; optional ones carry a leading int flag, 1 or 0. Reads must mirror the writes in the same
 * order.
 */
package com.squareup.util

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.BufferedSink
import okio.BufferedSource

inline fun <M : Message<M, B>, reified B: Message.Builder<M, B>> BufferedSink.writeProtoWithLength(
    msg: M
) = apply {
  val bs = msg.encode()
  // A 5-byte message yields 9 bytes: 00 00 00 05, then its body.
  writeInt(bs.size)
  write(bs)
}

inline fun <M : Message<M, B>, reified B: Message.Builder<M, B>> BufferedSink.writeOptionalProtoWithLength(
    msg: M?
) = apply {
  if (msg != null) {
    // The flag lets readOptionalProtoWithLength tell an absent message apart from a zero-length
    // one.
    writeBooleanAsInt(true)
    writeProtoWithLength(msg)
  } else {
    writeBooleanAsInt(false)
  }
}

/**
 * Reads exactly the prefixed count of bytes; a stream that ends early makes readByteArray throw
 * EOFException.
 */
inline fun <M : Message<M, *>> BufferedSource.readProtoWithLength(adapter: ProtoAdapter<M>) =
    adapter.decode(readByteArray(readInt().toLong()))

inline fun <reified M : Message<M, *>> BufferedSource.readProtoWithLength(): M =
    readProtoWithLength(ProtoAdapter.get(M::class.java))

inline fun <reified M : Message<M, *>> BufferedSource.readOptionalProtoWithLength(): M? =
    if (readBooleanFromInt()) readProtoWithLength<M>() else null

inline fun <M : Message<M, B>, reified B: Message.Builder<M, B>> BufferedSink.writeProtosWithLength(
    msgs: List<M>
): BufferedSink {
  // The !! throws NullPointerException if encodeOrNull returns null.
  val bs = msgs.encodeOrNull()!!
  writeInt(bs.size)
  write(bs)
  return this
}

inline fun <M : Message<M, B>, reified B: Message.Builder<M, B>> BufferedSource.readProtosWithLength(
    adapter: ProtoAdapter<M>
): List<M> {
  val bs = readByteArray(readInt().toLong())
  return adapter.decodeAsList(bs)!!
}

inline fun <reified M : Message<M, B>, reified B: Message.Builder<M, B>> BufferedSource.readProtosWithLength(
): List<M> {
  return readProtosWithLength(ProtoAdapter.get(M::class.java))
}

fun BufferedSink.writeBooleanAsInt(bool: Boolean) = writeInt(if (bool) 1 else 0)

/**
 * Any int other than 1 reads as false.
 */
fun BufferedSource.readBooleanFromInt() = readInt() == 1
