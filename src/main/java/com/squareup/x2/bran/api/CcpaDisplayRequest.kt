/*
 * An empty proto2 message for the ccpa display request that carries nothing but unknown fields, so
 * bytes from a newer schema survive a decode and re-encode. The companion ADAPTER's decode keeps
 * every tag it reads as an unknown field, and encode writes those bytes back as they are.
 * newBuilder and build pass the same bytes between an instance and its Builder, and CREATOR
 * parcels the message through the same adapter.
 */
package com.squareup.x2.bran.api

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
 * Request message for the ccpa display.
 * This message has no fields.
 */
public class CcpaDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CcpaDisplayRequest, CcpaDisplayRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  /**
   * With no declared fields, equality rests only on unknownFields, so two requests decoded from
   * different unknown bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CcpaDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String = "CcpaDisplayRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): CcpaDisplayRequest =
      CcpaDisplayRequest(unknownFields)

  public class Builder : Message.Builder<CcpaDisplayRequest, Builder>() {
    public override fun build(): CcpaDisplayRequest = CcpaDisplayRequest(
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CcpaDisplayRequest> = object :
        ProtoAdapter<CcpaDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CcpaDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CcpaDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/ccpa_display.proto"
    ) {
      // The size is exactly the retained unknown bytes, so a request built with the default
      // ByteString.EMPTY encodes to zero bytes.
      public override fun encodedSize(value: CcpaDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, value: CcpaDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: CcpaDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): CcpaDisplayRequest {
        val token = reader.beginMessage()
        // nextTag returns -1 at the end of the message, which ends the loop; any other tag is read
        // and stored as an unknown field.
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return CcpaDisplayRequest(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Dropping the unknown fields leaves an empty message, because there is no declared field to
      // keep.
      public override fun redact(value: CcpaDisplayRequest): CcpaDisplayRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CcpaDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
