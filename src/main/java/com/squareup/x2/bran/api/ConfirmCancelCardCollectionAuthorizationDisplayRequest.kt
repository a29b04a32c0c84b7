/*
 * Defines a proto2 message with two required strings, a card type name and a card number suffix,
 * that can be sent as a protobuf message or as an Android Parcelable. Instances cannot be changed:
 * the Builder gathers values, and build() rejects any required field that is absent. The companion
 * ADAPTER computes sizes, encodes forward and in reverse, decodes and redacts, and CREATOR parcels
 * through that same adapter. Tags the message does not know are kept during decode and written
 * back out on encode, so a round trip loses no data.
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

public class ConfirmCancelCardCollectionAuthorizationDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val cardTypeName: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val cardNumberSuffix: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ConfirmCancelCardCollectionAuthorizationDisplayRequest,
    ConfirmCancelCardCollectionAuthorizationDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both strings and the retained unknown fields, so calling build() on the result gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cardTypeName = cardTypeName
    builder.cardNumberSuffix = cardNumberSuffix
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmCancelCardCollectionAuthorizationDisplayRequest) return false
    // Unknown fields count toward equality, so two messages with matching strings but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (cardTypeName != other.cardTypeName) return false
    if (cardNumberSuffix != other.cardNumberSuffix) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is cached in the inherited hashCode field, where zero means not yet computed, so
    // a hash that truly comes out as zero is recomputed on every call.
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each step multiplies the running hash by 37 before adding the next field's hash, so field
    // order affects the result.
    result = result * 37 + cardTypeName.hashCode()
    result = result * 37 + cardNumberSuffix.hashCode()
    hashCode = result
    return result
  }

  /**
   * Unknown fields are left out of the text, and each string value passes through sanitize before
   * it is joined into the braces.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """cardTypeName=${sanitize(cardTypeName)}"""
    result += """cardNumberSuffix=${sanitize(cardNumberSuffix)}"""
    return result.joinToString(
      prefix = "ConfirmCancelCardCollectionAuthorizationDisplayRequest{",
      separator = ", ",
      postfix = "}",
    )
  }

  /**
   * Any argument left out keeps this instance's value; redact relies on this to replace only the
   * unknown fields.
   */
  public fun copy(
    cardTypeName: String = this.cardTypeName,
    cardNumberSuffix: String = this.cardNumberSuffix,
    unknownFields: ByteString = this.unknownFields,
  ): ConfirmCancelCardCollectionAuthorizationDisplayRequest =
      ConfirmCancelCardCollectionAuthorizationDisplayRequest(cardTypeName, cardNumberSuffix,
      unknownFields)

  public class Builder :
      Message.Builder<ConfirmCancelCardCollectionAuthorizationDisplayRequest, Builder>() {
    // Builder fields are nullable so that build() can tell a field that was never set from one
    // that holds a value.
    @JvmField
    public var cardTypeName: String? = null

    @JvmField
    public var cardNumberSuffix: String? = null

    public fun cardTypeName(cardTypeName: String): Builder {
      this.cardTypeName = cardTypeName
      return this
    }

    public fun cardNumberSuffix(cardNumberSuffix: String): Builder {
      this.cardNumberSuffix = cardNumberSuffix
      return this
    }

    // cardTypeName is checked first, so when both fields are missing only that field is named in
    // the thrown error.
    public override fun build(): ConfirmCancelCardCollectionAuthorizationDisplayRequest {
      if (cardTypeName == null) {
        throw missingRequiredFields(cardTypeName, "cardTypeName")
      }
      if (cardNumberSuffix == null) {
        throw missingRequiredFields(cardNumberSuffix, "cardNumberSuffix")
      }
      return ConfirmCancelCardCollectionAuthorizationDisplayRequest(
        cardTypeName = cardTypeName!!,
        cardNumberSuffix = cardNumberSuffix!!,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConfirmCancelCardCollectionAuthorizationDisplayRequest> =
        object :
        ProtoAdapter<ConfirmCancelCardCollectionAuthorizationDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ConfirmCancelCardCollectionAuthorizationDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ConfirmCancelCardCollectionAuthorizationDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/confirm_cancel_card_collection_authorization_display.proto"
    ) {
      // This must match what encode writes: the raw unknown bytes plus each string with its tag
      // and length prefix.
      public override fun encodedSize(value: ConfirmCancelCardCollectionAuthorizationDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cardTypeName)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cardNumberSuffix)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          value: ConfirmCancelCardCollectionAuthorizationDisplayRequest): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cardTypeName)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cardNumberSuffix)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so fields are written in the opposite
      // order, giving the same bytes as the forward encode: tag 1, then tag 2, then unknown
      // fields.
      public override fun encode(writer: ReverseProtoWriter,
          value: ConfirmCancelCardCollectionAuthorizationDisplayRequest): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cardNumberSuffix)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cardTypeName)
      }

      public override fun decode(reader: ProtoReader):
          ConfirmCancelCardCollectionAuthorizationDisplayRequest {
        var cardTypeName: String? = null
        var cardNumberSuffix: String? = null
        // Reads every tag until the message ends. If a tag repeats, its last value wins.
        // Unrecognised tags are collected and returned as the unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cardTypeName = ProtoAdapter.STRING.decode(reader)
            2 -> cardNumberSuffix = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A message whose bytes lack either tag 1 or tag 2 fails here rather than producing a
        // partly filled object.
        return ConfirmCancelCardCollectionAuthorizationDisplayRequest(
          cardTypeName = cardTypeName ?:
              throw missingRequiredFields(cardTypeName, "cardTypeName"),
          cardNumberSuffix = cardNumberSuffix ?:
              throw missingRequiredFields(cardNumberSuffix, "cardNumberSuffix"),
          unknownFields = unknownFields
        )
      }

      // Both strings are kept as they are; only the unknown-field bytes are cleared.
      public override
          fun redact(value: ConfirmCancelCardCollectionAuthorizationDisplayRequest):
          ConfirmCancelCardCollectionAuthorizationDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling writes the adapter's encoded bytes, so the parcel form carries the same fields,
     * including unknown ones.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ConfirmCancelCardCollectionAuthorizationDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
