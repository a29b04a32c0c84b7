/*
 * Immutable Wire message carrying one required byte payload under tag 1, which Android code can
 * also send through a Parcel via CREATOR. The companion ADAPTER does all wire work: the encoders
 * write the payload and the retained unknown fields, and decode reads them back and rejects input
 * that lacks tag 1. Builder and copy are the two ways to get a changed instance, and both end in
 * the same constructor.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class SendMessageToReader(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val send_message_to_reader: ByteString,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SendMessageToReader, SendMessageToReader.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the payload and the unknown fields into a fresh Builder, so edits made there leave this
   * instance as it is.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.send_message_to_reader = send_message_to_reader
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendMessageToReader) return false
    return unknownFields == other.unknownFields
        && send_message_to_reader == other.send_message_to_reader
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed. For empty
   * unknown fields with hash h0 and a payload hash p, the result is h0 * 37 + p. A value that
   * really hashes to 0 is simply computed again on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + send_message_to_reader.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """send_message_to_reader=$send_message_to_reader"""
    return result.joinToString(prefix = "SendMessageToReader{", separator = ", ", postfix = "}")
  }

  fun copy(send_message_to_reader: ByteString = this.send_message_to_reader,
      unknownFields: ByteString = this.unknownFields): SendMessageToReader =
      SendMessageToReader(send_message_to_reader, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SendMessageToReader> = object : ProtoAdapter<SendMessageToReader>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendMessageToReader::class, 
      "type.googleapis.com/squareup.comms.SendMessageToReader", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      // The size must match what encode writes: the tag-1 field, counted with its tag and length
      // prefix, plus the raw length of the unknown bytes.
      override fun encodedSize(value: SendMessageToReader): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.send_message_to_reader)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendMessageToReader) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.send_message_to_reader)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards, unknown
      // fields first and tag 1 last, to give the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SendMessageToReader) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.send_message_to_reader)
      }

      // Tags may arrive in any order or repeat; a repeated tag 1 keeps its last value, and every
      // other tag is kept as raw bytes in unknownFields.
      override fun decode(reader: ProtoReader): SendMessageToReader {
        var send_message_to_reader: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> send_message_to_reader = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input without tag 1, such as an empty buffer, fails here with the exception from
        // missingRequiredFields instead of giving a message.
        return SendMessageToReader(
          send_message_to_reader = send_message_to_reader ?: throw
              missingRequiredFields(send_message_to_reader, "send_message_to_reader"),
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields; the payload is kept as it is.
      override fun redact(value: SendMessageToReader): SendMessageToReader = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SendMessageToReader> = AndroidMessage.newCreator(ADAPTER)
  }

  class Builder : Message.Builder<SendMessageToReader, Builder>() {
    @JvmField
    var send_message_to_reader: ByteString? = null

    fun send_message_to_reader(send_message_to_reader: ByteString): Builder {
      this.send_message_to_reader = send_message_to_reader
      return this
    }

    /**
     * Throws if send_message_to_reader was never set, so a Builder made by the no-argument
     * constructor needs the payload before build is called.
     */
    override fun build(): SendMessageToReader = SendMessageToReader(
      send_message_to_reader = send_message_to_reader ?: throw
          missingRequiredFields(send_message_to_reader, "send_message_to_reader"),
      unknownFields = buildUnknownFields()
    )
  }
}
