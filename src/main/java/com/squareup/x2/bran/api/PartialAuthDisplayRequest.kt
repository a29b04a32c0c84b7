/*
 * Holds a proto2 message with two required strings, balance and message, and converts it to and
 * from wire bytes through the Wire runtime. Instances are immutable: build one with the
 * constructor or with Builder, whose build() refuses a missing field, and use newBuilder() or
 * copy() to derive an edited version. The companion ADAPTER does all sizing, encoding, decoding
 * and redaction, and CREATOR hands that same adapter to Android Parcel code. Tags the decoder does
 * not recognise are kept as unknownFields and written back on encode, so they survive a
 * decode/encode round trip.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class PartialAuthDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  public val balance: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  public val message: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PartialAuthDisplayRequest, PartialAuthDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The retained unknownFields go into the builder too, so newBuilder().build() keeps bytes this
   * class cannot interpret.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.balance = balance
    builder.message = message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Retained unknownFields take part in equality, so two messages with identical balance and
   * message but different leftover bytes are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PartialAuthDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (balance != other.balance) return false
    if (message != other.message) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a message
   * whose real hash is 0 is therefore recomputed on every call. With hashes u, b and m for
   * unknownFields, balance and message, the result is (u*37+b)*37+m.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + balance.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Produces text such as PartialAuthDisplayRequest{balance=..., message=...} with each value
   * passed through sanitize; unknownFields are left out.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """balance=${sanitize(balance)}"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(
        separator = ", ",
        prefix = "PartialAuthDisplayRequest{",
        postfix = "}"
    )
  }

  public fun copy(
    balance: String = this.balance,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields
  ): PartialAuthDisplayRequest =
      PartialAuthDisplayRequest(balance, message, unknownFields)

  public class Builder : Message.Builder<PartialAuthDisplayRequest, Builder>() {
    // The builder fields are nullable so that build() can tell an unset required field apart from
    // a set one.
    public var balance: String? = null

    public var message: String? = null

    public fun balance(balance: String): Builder {
      this.balance = balance
      return this
    }

    public fun message(message: String): Builder {
      this.message = message
      return this
    }

    // Balance is checked first, so when both fields are unset the thrown exception comes from the
    // balance check alone.
    public override fun build(): PartialAuthDisplayRequest {
      val balance = balance ?: throw missingRequiredFields(balance, "balance")
      val message = message ?: throw missingRequiredFields(message, "message")
      return PartialAuthDisplayRequest(
          balance = balance,
          message = message,
          unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PartialAuthDisplayRequest> = object :
        ProtoAdapter<PartialAuthDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PartialAuthDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.PartialAuthDisplayRequest", 
      Syntax.PROTO_2, 
      null, "displays/partial_auth_display.proto"
    ) {
      // This total must equal the number of bytes the encode methods write: each string with its
      // tag and length prefix, plus the raw unknown bytes.
      public override fun encodedSize(value: PartialAuthDisplayRequest): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.balance)
        size += STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      // The forward writer emits tags in ascending order and appends the unknown bytes last.
      public override fun encode(writer: ProtoWriter, value: PartialAuthDisplayRequest) {
        STRING.encodeWithTag(writer, 1, value.balance)
        STRING.encodeWithTag(writer, 2, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in reverse
      // order to give the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: PartialAuthDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 2, value.message)
        STRING.encodeWithTag(writer, 1, value.balance)
      }

      // Fields may arrive in any order, and a repeated tag overwrites the earlier value, so the
      // last one wins. The required-field checks run only after the whole input has been read.
      public override fun decode(reader: ProtoReader): PartialAuthDisplayRequest {
        var balance: String? = null
        var message: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> balance = STRING.decode(reader)
            2 -> message = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PartialAuthDisplayRequest(
            balance = balance ?: throw missingRequiredFields(balance, "balance"),
            message = message ?: throw missingRequiredFields(message, "message"),
            unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; balance and message are kept as they are.
      public override fun redact(value: PartialAuthDisplayRequest): PartialAuthDisplayRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcel support serialises through ADAPTER, so parcelled data has the same byte form as the
     * wire encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PartialAuthDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
