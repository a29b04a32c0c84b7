/*
 * Holds an immutable protobuf message with an optional byte field under tag 1 and an optional
 * string under tag 2. Any unrecognised tags are kept as raw bytes, so they survive a decode and
 * re-encode. New values come from the constructor, from Builder.build or from copy, and newBuilder
 * goes the other way by seeding a Builder with the current fields and unknown bytes. ADAPTER does
 * all wire work, and CREATOR reuses it, so a Parcel carries the same protobuf encoding.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

class EmvCaptureArgs(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val encrypted_card_data: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val standard_message: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmvCaptureArgs, EmvCaptureArgs.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.encrypted_card_data = this.encrypted_card_data
    builder.standard_message = this.standard_message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmvCaptureArgs) return false
    // Unknown bytes count toward equality, so two values with the same known fields but different
    // unrecognised tags are not equal.
    return unknownFields == other.unknownFields
        && encrypted_card_data == other.encrypted_card_data
        && standard_message == other.standard_message
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where zero means not yet computed. For
    // example, if unknownFields hashes to 1 and both fields are null, the steps give 1*37+0 = 37,
    // then 37*37+0 = 1369, which is stored.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (encrypted_card_data?.hashCode() ?: 0)
      result = result * 37 + (standard_message?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field set prints as EmvCaptureArgs{}.
    if (encrypted_card_data != null) result += "encrypted_card_data=$encrypted_card_data"
    if (standard_message != null) result += "standard_message=$standard_message"
    return result.joinToString(prefix = "EmvCaptureArgs{", separator = ", ", postfix = "}")
  }

  fun copy(
    encrypted_card_data: ByteString? = this.encrypted_card_data,
    standard_message: String? = this.standard_message,
    unknownFields: ByteString = this.unknownFields
  ): EmvCaptureArgs {
    return EmvCaptureArgs(encrypted_card_data, standard_message, unknownFields)
  }

  class Builder : Message.Builder<EmvCaptureArgs, Builder>() {
    @JvmField
    var encrypted_card_data: ByteString? = null

    @JvmField
    var standard_message: String? = null

    fun encrypted_card_data(encrypted_card_data: ByteString?): Builder {
      this.encrypted_card_data = encrypted_card_data
      return this
    }

    fun standard_message(standard_message: String?): Builder {
      this.standard_message = standard_message
      return this
    }

    public override fun build(): EmvCaptureArgs = EmvCaptureArgs(
      encrypted_card_data,
      standard_message,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EmvCaptureArgs> = object : ProtoAdapter<EmvCaptureArgs>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmvCaptureArgs::class
    ) {
      // Must agree byte for byte with encode. A null field adds nothing, and the unknown bytes are
      // counted at their raw length.
      override fun encodedSize(value: EmvCaptureArgs): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_card_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.standard_message)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EmvCaptureArgs) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_card_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.standard_message)
        // Unknown bytes are written last, after the known fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EmvCaptureArgs {
        var encrypted_card_data: ByteString? = null
        var standard_message: String? = null
        // forEachTag reads until the message ends and returns the bytes of every tag sent to
        // readUnknownField. If tag 1 or 2 appears twice, the later value overwrites the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> encrypted_card_data = ProtoAdapter.BYTES.decode(reader)
            2 -> standard_message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmvCaptureArgs(
          encrypted_card_data = encrypted_card_data,
          standard_message = standard_message,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the known fields are kept.
      override fun redact(value: EmvCaptureArgs): EmvCaptureArgs = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmvCaptureArgs> = AndroidMessage.newCreator(ADAPTER)
  }
}
