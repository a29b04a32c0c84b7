/*
 * Holds the proto3 response to a batch send: a repeated list of Error messages and three integer
 * counts, plus any unknown fields kept from the wire. Built objects are immutable; changes go
 * through newBuilder() or copy(), which both feed values back into the constructor. ADAPTER turns
 * the message into bytes and back, leaving out any count equal to zero, and CREATOR reuses ADAPTER
 * so Android parceling follows the same encoding. Equality, hashing and the encoding all include
 * the unknown fields, so bytes from a newer schema survive a decode and re-encode.
 */
package com.squareup.protos.unifiedeventing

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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The errors parameter is not itself a property; it is passed through immutableCopyOf when the
 * errors field below is initialised.
 */
class SendUnifiedEventingBatchResponse(
  errors: List<Error> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "successCount",
  )
  @JvmField
  val success_count: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "failureCount",
  )
  @JvmField
  val failure_count: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "invalidCount",
  )
  @JvmField
  val invalid_count: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendUnifiedEventingBatchResponse, SendUnifiedEventingBatchResponse.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.unifiedeventing.Error#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val errors: List<Error> = immutableCopyOf("errors", errors)

  /**
   * Carries every field and the unknown fields into the builder, so that build() on an unchanged
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.errors = errors
    builder.success_count = success_count
    builder.failure_count = failure_count
    builder.invalid_count = invalid_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared as well, so two messages whose known fields match but whose
   * unknown bytes differ are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendUnifiedEventingBatchResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (success_count != other.success_count) return false
    if (failure_count != other.failure_count) return false
    if (invalid_count != other.invalid_count) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet"; if
   * the combined hash really is 0, it is recomputed on every call. Each step multiplies the
   * running value by 37 before adding the next field's hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + success_count.hashCode()
      result = result * 37 + failure_count.hashCode()
      result = result * 37 + invalid_count.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The errors entry appears only when the list is non-empty, but the three counts are always
   * printed, even when they are 0; unknown fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (errors.isNotEmpty()) result += """errors=$errors"""
    result += """success_count=$success_count"""
    result += """failure_count=$failure_count"""
    result += """invalid_count=$invalid_count"""
    return result.joinToString(prefix = "SendUnifiedEventingBatchResponse{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    errors: List<Error> = this.errors,
    success_count: Int = this.success_count,
    failure_count: Int = this.failure_count,
    invalid_count: Int = this.invalid_count,
    unknownFields: ByteString = this.unknownFields,
  ): SendUnifiedEventingBatchResponse = SendUnifiedEventingBatchResponse(errors, success_count,
      failure_count, invalid_count, unknownFields)

  class Builder : Message.Builder<SendUnifiedEventingBatchResponse, Builder>() {
    @JvmField
    var errors: List<Error> = emptyList()

    @JvmField
    var success_count: Int = 0

    @JvmField
    var failure_count: Int = 0

    @JvmField
    var invalid_count: Int = 0

    // checkElementsNotNull runs before the list is stored; assigning the errors field directly
    // skips that check.
    fun errors(errors: List<Error>): Builder {
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    fun success_count(success_count: Int): Builder {
      this.success_count = success_count
      return this
    }

    fun failure_count(failure_count: Int): Builder {
      this.failure_count = failure_count
      return this
    }

    fun invalid_count(invalid_count: Int): Builder {
      this.invalid_count = invalid_count
      return this
    }

    // buildUnknownFields() supplies the unknown bytes collected through addUnknownFields, for
    // example the ones newBuilder() copied.
    override fun build(): SendUnifiedEventingBatchResponse = SendUnifiedEventingBatchResponse(errors,
        success_count, failure_count, invalid_count, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendUnifiedEventingBatchResponse> = object :
        ProtoAdapter<SendUnifiedEventingBatchResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendUnifiedEventingBatchResponse::class, 
      "type.googleapis.com/squareup.unifiedeventing.SendUnifiedEventingBatchResponse", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/service.proto"
    ) {
      // Must agree byte for byte with encode(). A zero count adds nothing because proto3 leaves
      // out default values; success_count = 5 adds 2 bytes, one for the tag-2 key and one for the
      // varint 5.
      override fun encodedSize(value: SendUnifiedEventingBatchResponse): Int {
        var size = value.unknownFields.size
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        if (value.success_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.success_count)
        if (value.failure_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.failure_count)
        if (value.invalid_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.invalid_count)
        return size
      }

      // Writes the fields in tag order and then appends the unknown fields unchanged.
      override fun encode(writer: ProtoWriter, value: SendUnifiedEventingBatchResponse) {
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        if (value.success_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.success_count)
        if (value.failure_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.failure_count)
        if (value.invalid_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.invalid_count)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // to the forward encode to produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: SendUnifiedEventingBatchResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.invalid_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.invalid_count)
        if (value.failure_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.failure_count)
        if (value.success_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.success_count)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      // Counts start at 0 so that absent tags decode as proto3 defaults. If a count's tag appears
      // more than once, the last value read wins. Unrecognised tags are kept by readUnknownField
      // and returned from forEachTag as the unknown fields.
      override fun decode(reader: ProtoReader): SendUnifiedEventingBatchResponse {
        var errors: MutableList<Error>? = null
        var success_count: Int? = 0
        var failure_count: Int? = 0
        var invalid_count: Int? = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The list is created only when the first tag-1 element arrives, and each occurrence
            // appends one decoded Error; with no such tags, orEmpty() below gives an empty list.
            1 -> (errors ?: mutableListOf<Error>().also { errors = it }).add(Error.ADAPTER.decode(reader))
            2 -> success_count = ProtoAdapter.INT32.decode(reader)
            3 -> failure_count = ProtoAdapter.INT32.decode(reader)
            4 -> invalid_count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendUnifiedEventingBatchResponse(
          errors = errors.orEmpty(),
          success_count = success_count ?: 0,
          failure_count = failure_count ?: 0,
          invalid_count = invalid_count ?: 0,
          unknownFields = unknownFields
        )
      }

      // Each Error is redacted through its own adapter and the unknown fields are dropped, while
      // the three counts are left as they are.
      override fun redact(value: SendUnifiedEventingBatchResponse): SendUnifiedEventingBatchResponse =
          value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes and reads the message through ADAPTER's protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SendUnifiedEventingBatchResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
