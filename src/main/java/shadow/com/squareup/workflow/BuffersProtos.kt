@file:JvmName("BuffersProtos")

package shadow.com.squareup.workflow

import com.squareup.util.ProtosPure
import shadow.com.squareup.wire.Message
import shadow.com.squareup.wire.ProtoAdapter
import shadow.okio.BufferedSink
import shadow.okio.BufferedSource

/**
 * Frame is a 4-byte big-endian length followed by the encoded bytes, so readers can take exactly
 * one message off a shared stream.
 */
fun <M : Message<M, B>, B : Message.Builder<M, B>> BufferedSink.writeProtoWithLength(msg: M): BufferedSink =
  msg.encode().let { protoBytes ->
    writeInt(protoBytes.size)
    write(protoBytes)
  }

/**
 * A presence flag written as an int comes before the body; readOptionalProtoWithLength must read
 * that flag first.
 */
fun <M : Message<M, B>, B : Message.Builder<M, B>> BufferedSink.writeOptionalProtoWithLength(message: M?): BufferedSink {
  return if (message != null) {
    writeBooleanAsInt(true)
    writeProtoWithLength(message)
  } else {
    writeBooleanAsInt(false)
  }
}

/**
 * Reads the length prefix, then exactly that many bytes; throws if the source ends early.
 */
fun <M : Message<M, *>> BufferedSource.readProtoWithLength(
  adapter: ProtoAdapter<M>
): M =
  adapter.decode(readByteArray(readInt().toLong()))

inline fun <reified M : Message<M, *>> BufferedSource.readProtoWithLength(): M =
  readProtoWithLength(ProtoAdapter.get(M::class.java))

inline fun <reified M : Message<M, *>> BufferedSource.readOptionalProtoWithLength(): M? {
  return if (readBooleanFromInt()) {
    readProtoWithLength(ProtoAdapter.get(M::class.java))
  } else null
}

/**
 * Throws if encodeOrNull returns null, since the null is asserted away.
 */
fun <M : Message<M, B>, B : Message.Builder<M, B>> BufferedSink.writeProtosWithLength(msgs: List<M>): BufferedSink =
  ProtosPure.encodeOrNull(msgs)!!.let { protoBytes ->
    writeInt(protoBytes.size)
    write(protoBytes)
  }

/**
 * Same framing as writeProtosWithLength: one length prefix covers the whole encoded list. Throws
 * if decodeAsList returns null.
 */
fun <M : Message<M, B>, B : Message.Builder<M, B>> BufferedSource.readProtosWithLength(
  adapter: ProtoAdapter<M>
): List<M> =
  ProtosPure.decodeAsList(adapter, readByteArray(readInt().toLong()))!!

inline fun <reified M : Message<M, B>, B : Message.Builder<M, B>> BufferedSource.readProtosWithLength(): List<M> =
  readProtosWithLength<M, B>(ProtoAdapter.get(M::class.java))
