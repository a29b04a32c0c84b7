/*
 * Holds a proto2 message with no declared fields, so its only state is the unknownFields passed to
 * the constructor. ADAPTER turns wire bytes into that state and back without interpreting them.
 * Builder and copy recreate instances from that state, and CREATOR lets Android parcel it.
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
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Screen data of the dismissible error display.
 */
class DismissibleErrorDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DismissibleErrorDisplayRequest, DismissibleErrorDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Identity short-circuits first; otherwise a different class gives false and matching unknown
   * bytes give true.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DismissibleErrorDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Always returns DismissibleErrorDisplayRequest{}, even when unknown bytes are present, because
   * no field entries are added.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "DismissibleErrorDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): DismissibleErrorDisplayRequest = DismissibleErrorDisplayRequest(unknownFields)

  /**
   * Starts with no unknown fields; any added through the inherited builder methods end up in the
   * built message.
   */
  class Builder : Message.Builder<DismissibleErrorDisplayRequest, Builder>() {
    override fun build(): DismissibleErrorDisplayRequest = DismissibleErrorDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when this message is embedded in another, written as
     * a length followed by these bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DismissibleErrorDisplayRequest> = object : ProtoAdapter<DismissibleErrorDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      DismissibleErrorDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.DismissibleErrorDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/dismissible_error_display.proto"
    ) {
      // For an instance holding 5 unknown bytes this returns 5, the exact count the encode methods
      // will write.
      override fun encodedSize(value: DismissibleErrorDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: DismissibleErrorDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DismissibleErrorDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DismissibleErrorDisplayRequest {
        // Each tag is routed to readUnknownField, so fields this class does not declare survive
        // decoding and re-encoding untouched.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return DismissibleErrorDisplayRequest(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: DismissibleErrorDisplayRequest): DismissibleErrorDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Writing to and reading from a parcel round-trips through ADAPTER's encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DismissibleErrorDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
