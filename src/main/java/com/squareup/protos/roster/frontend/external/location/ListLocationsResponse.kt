/*
 * A Wire protobuf message for Android that holds a repeated list of Error messages at tag 1, plus
 * unknown bytes. The constructor stores an unmodifiable copy of the list, so instances stay
 * immutable, and Builder and copy() produce new instances rather than changing one. The companion
 * ADAPTER writes each error as its own tag-1 record, and decoding collects them in wire order.
 * CREATOR lets the message travel in an Android Parcel through that same adapter.
 */
package com.squareup.protos.roster.frontend.external.location

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The reply of the list-locations call; [errors] is empty when it succeeded.
 */
class ListLocationsResponse(
  errors: List<Error> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ListLocationsResponse, ListLocationsResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf stores an unmodifiable copy of the passed list, so later changes to the
   * caller's list do not reach this message.
   */
  @JvmField
  val errors: List<Error> = immutableCopyOf("errors", errors)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.errors = errors
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListLocationsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. List.hashCode folds each
    // Error's hash in order, so the same errors in another order give a different hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message without errors prints as ListLocationsResponse{}.
    if (errors.isNotEmpty()) result += """errors=${errors}"""
    return result.joinToString(prefix = "ListLocationsResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    errors: List<Error> = this.errors,
    unknownFields: ByteString = this.unknownFields
  ): ListLocationsResponse = ListLocationsResponse(errors, unknownFields)

  class Builder : Message.Builder<ListLocationsResponse, Builder>() {
    @JvmField
    var errors: List<Error> = emptyList()

    fun errors(errors: List<Error>): Builder {
      // checkElementsNotNull throws on any null element before the list is stored.
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    override fun build(): ListLocationsResponse = ListLocationsResponse(
      errors = errors,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListLocationsResponse> = object : ProtoAdapter<ListLocationsResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ListLocationsResponse::class,
      "type.googleapis.com/squareup.roster.frontend.external.location.ListLocationsResponse",
      Syntax.PROTO_2,
      null,
      "squareup/roster/frontend/external/location/location.proto"
    ) {
      override fun encodedSize(value: ListLocationsResponse): Int {
        var size = value.unknownFields.size
        // Message types are not packed, so two errors give two separate tag-1 records, each with
        // its own key and length.
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListLocationsResponse) {
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ListLocationsResponse) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      override fun decode(reader: ProtoReader): ListLocationsResponse {
        val errors = mutableListOf<Error>()
        // forEachTag begins the message and runs the block for each tag until the end. It returns
        // the bytes that readUnknownField collected for the other tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> errors.add(Error.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListLocationsResponse(
          errors = errors,
          unknownFields = unknownFields
        )
      }

      // Each Error is passed through Error.ADAPTER.redact, and the unknown bytes are dropped.
      override fun redact(value: ListLocationsResponse): ListLocationsResponse = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The creator rebuilds a message from a Parcel by decoding with ADAPTER, so the parcel carries
     * the protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ListLocationsResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
