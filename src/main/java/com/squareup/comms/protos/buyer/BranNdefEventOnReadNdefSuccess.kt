/*
 * Models a message with no declared fields, whose only state is its unknown-field bytes. Decoding
 * keeps every tag as unknown, and encoding writes those bytes back as they were. equals, hashCode,
 * copy and the Builder rely only on them, and CREATOR parcels instances by way of ADAPTER.
 */
package com.squareup.comms.protos.buyer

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

/**
 * Buyer-to-seller comms message (a Hodor call) with no fields that its callers read; unknown
 * fields are kept, so what a newer peer sends survives a decode and re-encode.
 */
class BranNdefEventOnReadNdefSuccess(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranNdefEventOnReadNdefSuccess, BranNdefEventOnReadNdefSuccess.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNdefEventOnReadNdefSuccess) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Stores the hash in the inherited hashCode field with 0 meaning not computed; a true hash of 0
   * is just recomputed on each call to the same value.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The list is never filled, so every instance prints as BranNdefEventOnReadNdefSuccess{} and its
   * unknown bytes stay hidden.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "BranNdefEventOnReadNdefSuccess{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): BranNdefEventOnReadNdefSuccess = BranNdefEventOnReadNdefSuccess(unknownFields)

  class Builder : Message.Builder<BranNdefEventOnReadNdefSuccess, Builder>() {
    override fun build(): BranNdefEventOnReadNdefSuccess = BranNdefEventOnReadNdefSuccess(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranNdefEventOnReadNdefSuccess> = object : ProtoAdapter<BranNdefEventOnReadNdefSuccess>(
      FieldEncoding.LENGTH_DELIMITED,
      BranNdefEventOnReadNdefSuccess::class,
      "type.googleapis.com/squareup.comms.BranNdefEventOnReadNdefSuccess",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      // Counts unknown bytes only, for example 8 bytes give 8; the tag and length that wrap an
      // embedded copy are added outside this method.
      override fun encodedSize(value: BranNdefEventOnReadNdefSuccess): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranNdefEventOnReadNdefSuccess) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BranNdefEventOnReadNdefSuccess) {
        writer.writeBytes(value.unknownFields)
      }

      // All tags fall to the else branch and are kept as unknown fields, which forEachTag returns
      // as a single ByteString.
      override fun decode(reader: ProtoReader): BranNdefEventOnReadNdefSuccess {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BranNdefEventOnReadNdefSuccess(
          unknownFields = unknownFields
        )
      }

      // Removes every unknown byte, so the redacted value equals BranNdefEventOnReadNdefSuccess().
      override fun redact(value: BranNdefEventOnReadNdefSuccess): BranNdefEventOnReadNdefSuccess = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Built on ADAPTER, so unknown fields survive being written to a Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranNdefEventOnReadNdefSuccess> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
