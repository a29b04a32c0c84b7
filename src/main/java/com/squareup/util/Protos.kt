@file:JvmName("Protos")

package com.squareup.util

import android.os.Bundle
import shadow.com.squareup.wire.Message
import shadow.com.squareup.wire.ProtoAdapter

fun <M : Message<M, B>, B : Message.Builder<M, B>> loadProto(
  adapter: ProtoAdapter<M>,
  bundle: Bundle,
  key: String
): M? {
  // Bundle.getByteArray returns null when the key is absent, and that null is passed straight to
  // decodeOrNull.
  return decodeOrNull(adapter, bundle.getByteArray(key))
}

fun <M : Message<M, B>, B : Message.Builder<M, B>> loadProtos(
  adapter: ProtoAdapter<M>,
  bundle: Bundle,
  key: String
): List<M> {
  // The raw bytes under key, or null if the key is absent, go to decodeAsList unchanged.
  return decodeAsList(adapter, bundle.getByteArray(key))
}

/** Null bytes give null; other bytes are decoded with [adapter]. */
fun <M : Message<M, B>, B : Message.Builder<M, B>> decodeOrNull(adapter: ProtoAdapter<M>, bytes: ByteArray?): M? =
  if (bytes == null) null else adapter.decode(bytes)

/** Reads what [encodeOrNull] wrote for a list; null bytes (nothing saved) give an empty list. */
fun <M : Message<M, B>, B : Message.Builder<M, B>> decodeAsList(adapter: ProtoAdapter<M>, bytes: ByteArray?): List<M> =
  if (bytes == null) emptyList() else ShadowListProtoAdapter(adapter).decode(bytes)

fun <M : Message<M, B>, B : Message.Builder<M, B>> encodeOrNull(message: M?): ByteArray? = message?.encode()

/** An empty list encodes to zero bytes rather than null, as the unshadowed form does. */
fun <M : Message<M, B>, B : Message.Builder<M, B>> encodeOrNull(messages: List<M>?): ByteArray? = when {
  messages == null -> null
  messages.isEmpty() -> byteArrayOf()
  else -> ShadowListProtoAdapter(messages[0].adapter).encode(messages)
}
