/*
 * Models a message with no declared fields, so its whole state is its unknown-field bytes.
 * newBuilder, copy, equals and hashCode all carry or compare those bytes. ADAPTER writes them out
 * unchanged and reads every incoming tag as unknown, so a decode followed by an encode keeps the
 * sender's bytes. Only redact drops them, and CREATOR builds a Parcelable creator from the same
 * adapter.
 */
package com.squareup.protos.common.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import java.io.IOException

/**
 * A message with no fields, for calls whose answer carries nothing; whatever the server sends is
 * kept as unknown fields.
 */
class Empty(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Empty, Empty.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Seeds the builder with the current bytes so that newBuilder().build() equals this message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Empty) return false
    // A decoded message that carried any field is therefore not equal to Empty().
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown bytes are left out, so two unequal messages can print the same.
   */
  override fun toString(): String = "Empty{}"

  fun copy(unknownFields: ByteString = this.unknownFields): Empty = Empty(unknownFields)

  class Builder : Message.Builder<Empty, Builder>() {
    override fun build(): Empty = Empty(buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Empty> = object : ProtoAdapter<Empty>(
      FieldEncoding.LENGTH_DELIMITED, 
      Empty::class, 
      "type.googleapis.com/squareup.common.messages.Empty", 
      Syntax.PROTO_2, 
      null, 
      "squareup/common/messages.proto"
    ) {
      // With no declared fields, the body size is just the unknown byte count, which is 0 for
      // Empty().
      override fun encodedSize(value: Empty): Int = value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Empty) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: Empty) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Empty {
        // There are no declared tags, so every tag goes to readUnknownField, and forEachTag
        // returns the bytes it gathered.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return Empty(unknownFields)
      }

      override fun redact(value: Empty): Empty = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Empty> = AndroidMessage.newCreator(ADAPTER)
  }
}
