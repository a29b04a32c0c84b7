@file:JvmName("ParcelsKt")

package com.squareup.util

import android.os.Parcel
import shadow.com.squareup.wire.Message
import shadow.com.squareup.wire.ProtoAdapter
import shadow.timber.log.Timber
import java.io.IOException

/**
 * Reads a list of [Message].
 *
 * If a nullable Message is expected, use [readNullableProtoMessages] instead.
 */
inline fun <reified T : Message<*, *>> Parcel.readProtoMessages(): List<T> {
  // The count comes first, as written by writeNullableProtoMessages; each entry is then read as
  // its own length-prefixed message.
  val size = readInt()
  val list = ArrayList<T>(size)
  // Any null entry makes the !! throw, so use readNullableProtoMessages for lists that may hold
  // nulls.
  repeat(size) { list.add(readProtoMessage<T>()!!) }
  return list
}

/**
 * Reads a nullable list of [Message].
 *
 * If a Message expected not be nullable, use [readProtoMessages] instead.
 */
inline fun <reified T : Message<*, *>> Parcel.readNullableProtoMessages(): List<T?> {
  val size = readInt()
  val list = ArrayList<T?>(size)
  repeat(size) { list.add(readProtoMessage<T>()) }
  return list
}

/**
 * Reads a object from a Parcel, which was serialized using the [Message] type system.
 *
 * @see readProtoMessages when using to dechunk a [List] of Messages
 */
inline fun <reified T : Message<*, *>> Parcel.readProtoMessage(): T? =
    readProtoMessage(T::class.java)

fun <T : Message<*, *>> Parcel.readProtoMessage(protoClass: Class<T>): T? {
  val encodedSize = readInt()
  // A zero length is the marker writeProtoMessage writes for null; no bytes follow it.
  if (encodedSize == 0) return null

  // A length of -1 marks a non-null message that encodes to no bytes.
  val bytes = ByteArray(encodedSize.coerceAtLeast(0))
  // Exactly encodedSize bytes are read, keeping the parcel position in step with what
  // writeProtoMessage wrote.
  readByteArray(bytes)
  return try {
    ProtoAdapter.get(protoClass).decode(bytes)
  } catch (e: IOException) {
    // Decode failures are logged and then rethrown unchecked, so callers never see IOException.
    Timber.d(e, "Failed to read message: %s", protoClass)
    throw IllegalStateException(e)
  }
}

/**
 * Reads a boolean as an integer from a Parcel.
 */
fun Parcel.readBooleanFromInt(): Boolean {
  // Only 1 reads as true; 0 and any other value read as false.
  return 1 == readInt()
}

// /////////////////
//  Writing Protos
// /////////////////

/**
 * Writes a list of [Message].
 *
 * If a nullable Message is expected, use [writeNullableProtoMessages] instead.
 */
fun <T : Message<*, *>> Parcel.writeProtoMessages(messages: List<T>) =
    writeNullableProtoMessages(messages)

/**
 * Writes a nullable list of [Message].
 *
 * If a Message expected not be nullable, use [writeProtoMessages] instead.
 */
fun <T : Message<*, *>> Parcel.writeNullableProtoMessages(
  messages: List<T?>
) {
  // The size must come before the entries because the readers size the list from this first int.
  writeInt(messages.size)
  for (message in messages) {
    writeProtoMessage(message)
  }
}

/**
 * Writes a object into a [Parcel] using the [Message] type system.
 */
fun <T : Message<*, *>> Parcel.writeProtoMessage(message: T?) {
  if (message == null) {
    // Zero length stands for null; the reader returns null without reading any bytes.
    writeInt(0)
  } else {
    val adapter = ProtoAdapter.get(message.javaClass)
    val bytes = adapter.encode(message)
    // The length prefix lets the reader allocate the exact buffer before reading the bytes.
    // An empty encoding is written as -1 so it is not mistaken for the null marker.
    writeInt(if (bytes.isEmpty()) -1 else bytes.size)
    writeByteArray(bytes)
  }
}

/**
 * Writes a boolean as an integer to a Parcel.
 */
fun Parcel.writeBooleanAsInt(bool: Boolean) {
  writeInt(if (bool) 1 else 0)
}
