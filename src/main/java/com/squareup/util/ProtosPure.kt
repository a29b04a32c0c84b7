/*
 * Null-tolerant helpers for encoding and decoding Wire messages one at a time or as lists, plus
 * deprecated helpers that copy a message through its builder. Lists are handled by a
 * ListProtoAdapter that wraps a single message adapter.
 */
@file:JvmName("ProtosPureKt")

package com.squareup.util

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import java.io.IOException

fun <M : Message<M, B>, B : Message.Builder<M, B>> M?.encodeOrNull(): ByteArray? = if (this != null) {
  encode()
} else {
  null
}

/**
 * Null gives null and an empty list gives an empty byte array, so the two stay distinct. A
 * non-empty list takes its element adapter from the first element.
 */
fun <M : Message<M, B>, B : Message.Builder<M, B>> List<M>?.encodeOrNull(): ByteArray? =
    if (this == null) {
      null
    } else if (this.isEmpty()) {
      byteArrayOf()
    } else {
      ListProtoAdapter(this[0].adapter).encode(this)
    }

/**
 * Only a null array short-circuits to null; all other input goes to decode, and its IOException
 * propagates.
 */
@Throws(IOException::class)
fun <M : Message<M, B>, B : Message.Builder<M, B>> ProtoAdapter<M>.decodeOrNull(bytes: ByteArray?):
    M? = if (bytes == null) {
  null
} else this.decode(bytes)

@Throws(IOException::class)
fun <M : Message<M, B>, B : Message.Builder<M, B>> ProtoAdapter<M>.decodeAsList(bytes: ByteArray?):
    List<M>? = if (bytes == null) {
  null
} else {
  ListProtoAdapter(this).decode(bytes)
}

@Deprecated(
    """
    This method was deprecated in favor of generating protos in Kotlin, see
    https://docs.example/app#protos

    Protos generated in Kotlin are data classes providing the usual copy() function with named
    arguments.
  """
)
/**
 * The receiver is left unchanged: a fresh builder is filled by the block and built into a new
 * message.
 */
fun <M : Message<M, B>, B : Message.Builder<M, B>> M.buildUpon(
  builder: B.() -> Unit
): M =
  this.newBuilder().apply(builder).build()

@Deprecated(
    """
    This method was deprecated in favor of generating protos in Kotlin, see
    https://docs.example/app#protos

    Protos generated in Kotlin are data classes providing the usual copy() function with named
    arguments. For lists you can achieve similar results by calling
    myList.toMutableList().set(myList[index].copy()).
  """
)
fun <M : Message<M, B>, B : Message.Builder<M, B>> List<M>.buildUpon(
  index: Int,
  builder: B.() -> Unit
): List<M> =
  this.toMutableList().also {
    // Only the element at index is rebuilt and stored in a copied list. An index outside the list
    // throws IndexOutOfBoundsException.
    it[index] = this[index].newBuilder().apply(builder).build()
  }
