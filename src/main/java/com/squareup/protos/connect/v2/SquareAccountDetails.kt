/*
 * Holds one protobuf message with an optional payment_source_token string at tag 1 and a repeated
 * list of Error messages at tag 2, and converts it to and from wire bytes through the companion
 * ADAPTER. Instances come from the constructor, from copy, or from Builder, which newBuilder seeds
 * with an existing message's values and unknown fields. ADAPTER's decode gathers fields tag by tag
 * and then rebuilds the message through the constructor. Unrecognized tags are carried in
 * unknownFields, so they survive a decode followed by an encode and count in equals and hashCode.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * payment_source_token is stored as passed, while the errors argument is only a constructor
 * parameter that the body property below turns into the exposed list.
 */
class SquareAccountDetails(
  @field:JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val payment_source_token: String? = null,
  errors: kotlin.collections.List<Error> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SquareAccountDetails, SquareAccountDetails.Builder>(ADAPTER, unknownFields) {
  @field:JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The argument passes through immutableCopyOf, labelled "errors", before it is exposed. The
   * default empty list means no tag-2 entries are written.
   */
  val errors: kotlin.collections.List<Error> = immutableCopyOf("errors", errors)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_source_token = payment_source_token
    builder.errors = errors
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SquareAccountDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_source_token != other.payment_source_token) return false
    if (errors != other.errors) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class's hashCode field, with 0 meaning not yet computed, so a
    // message whose hash happens to work out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment_source_token?.hashCode() ?: 0)
      result = result * 37 + errors.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only fields that are set are listed, so a message with no token and no errors prints as
    // SquareAccountDetails{}.
    if (payment_source_token != null) result += """payment_source_token=${sanitize(payment_source_token)}"""
    if (errors.isNotEmpty()) result += """errors=$errors"""
    return result.joinToString(prefix = "SquareAccountDetails{", separator = ", ", postfix = "}")
  }

  fun copy(payment_source_token: String? = this.payment_source_token, errors: kotlin.collections.List<Error> = this.errors, unknownFields: ByteString = this.unknownFields): SquareAccountDetails = SquareAccountDetails(payment_source_token, errors, unknownFields)

  class Builder : Message.Builder<SquareAccountDetails, Builder>() {
    @JvmField
    var payment_source_token: String? = null

    @JvmField
    var errors: kotlin.collections.List<Error> = emptyList()

    fun payment_source_token(payment_source_token: String?): Builder {
      this.payment_source_token = payment_source_token
      return this
    }

    fun errors(errors: kotlin.collections.List<Error>): Builder {
      // This rejects lists that contain null elements. Assigning the public errors field directly
      // skips this check.
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    public override fun build(): SquareAccountDetails = SquareAccountDetails(
          payment_source_token = payment_source_token,
          errors = errors,
          unknownFields = buildUnknownFields()
        )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SquareAccountDetails> = object : ProtoAdapter<SquareAccountDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      SquareAccountDetails::class, 
      "type.googleapis.com/squareup.connect.v2.SquareAccountDetails", 
      PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(value: SquareAccountDetails): Int {
        // The size is the unknown bytes plus each tagged field. A null token or an empty errors
        // list adds 0, which matches encode writing nothing for them.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_source_token)
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(2, value.errors)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SquareAccountDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_source_token)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.errors)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse order here to
      // produce the same byte order as the forward encode: tag 1, then tag 2, then the unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: SquareAccountDetails) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.errors)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_source_token)
      }

      override fun decode(reader: ProtoReader): SquareAccountDetails {
        var payment_source_token: String? = null
        val errors = mutableListOf<Error>()
        // If tag 1 repeats, the later value overwrites the earlier one. Each tag 2 appends an
        // Error in arrival order. Any other tag is kept in the unknownFields that forEachTag
        // returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_source_token = ProtoAdapter.STRING.decode(reader)
            2 -> errors.add(Error.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SquareAccountDetails(
          payment_source_token = payment_source_token,
          errors = errors,
          unknownFields = unknownFields
        )
      }

      // Each Error is redacted through Error.ADAPTER and the unknown fields are dropped, but
      // payment_source_token is copied unchanged.
      override fun redact(value: SquareAccountDetails): SquareAccountDetails = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<SquareAccountDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
