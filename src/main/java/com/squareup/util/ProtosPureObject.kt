/*
 * The first four wrappers serve com.squareup.wire messages and the last three the
 * shadow.com.squareup.wire ones; nullable bytes and messages pass through, so null handling is the
 * helpers'.
 */
package com.squareup.util

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import java.io.IOException

/**
 * The functions of ProtosPure.kt (and, for the relocated messages, of Protos.kt), called as `ProtosPure.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object ProtosPure {
  @JvmStatic fun <M : Message<M, B>, B : Message.Builder<M, B>> decodeAsList(receiver: ProtoAdapter<M>, bytes: ByteArray?): List<M>? =
    receiver.decodeAsList(bytes)

  @JvmStatic fun <M : Message<M, B>, B : Message.Builder<M, B>> decodeOrNull(receiver: ProtoAdapter<M>, bytes: ByteArray?): M? =
    receiver.decodeOrNull(bytes)

  @JvmStatic fun <M : Message<M, B>, B : Message.Builder<M, B>> encodeOrNull(receiver: M?): ByteArray? =
    receiver.encodeOrNull()

  /**
   * Renamed for the JVM because the shadow list overload below also erases to encodeOrNull(List);
   * Java calls this one encodeListOrNull.
   */
  @JvmStatic @JvmName("encodeListOrNull") fun <M : Message<M, B>, B : Message.Builder<M, B>> encodeOrNull(receiver: List<M>?): ByteArray? =
    receiver.encodeOrNull()

  /**
   * Called as plain functions by full name, with the adapter or message first, rather than as
   * extensions.
   */
  @JvmStatic fun <M : shadow.com.squareup.wire.Message<M, B>, B : shadow.com.squareup.wire.Message.Builder<M, B>> decodeOrNull(receiver: shadow.com.squareup.wire.ProtoAdapter<M>, bytes: ByteArray?): M? =
    com.squareup.util.decodeOrNull(receiver, bytes)

  /**
   * Erases to the shadow Message type, so it doesn't clash with the single-message overload above.
   */
  @JvmStatic fun <M : shadow.com.squareup.wire.Message<M, B>, B : shadow.com.squareup.wire.Message.Builder<M, B>> encodeOrNull(receiver: M?): ByteArray? =
    com.squareup.util.encodeOrNull(receiver)

  @JvmStatic fun <M : shadow.com.squareup.wire.Message<M, B>, B : shadow.com.squareup.wire.Message.Builder<M, B>> encodeOrNull(receiver: List<M>?): ByteArray? =
    com.squareup.util.encodeOrNull(receiver)
}
