/*
 * A proto2 message with two required booleans, is_payment_card_collection (tag 1) and
 * is_american_merchant (tag 2), plus any unknown fields, together with its Wire adapter. Decoding
 * gathers the tags into nullable locals and then requires both. Builder.build() makes the same
 * check, so neither path yields an instance that lacks a flag. ADAPTER is the single codec:
 * encodedSize, both encode overloads and decode must use the same tag numbers, and CREATOR reuses
 * it for Android Parcels.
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
import okio.ByteString

/**
 * The constructor takes non-null Booleans, so the required-field checks happen before
 * construction, in Builder.build and ADAPTER.decode.
 */
class SwipeOrDipCardScreenRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val is_payment_card_collection: Boolean,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val is_american_merchant: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SwipeOrDipCardScreenRequest, SwipeOrDipCardScreenRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_payment_card_collection = is_payment_card_collection
    builder.is_american_merchant = is_american_merchant
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SwipeOrDipCardScreenRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (is_payment_card_collection != other.is_payment_card_collection) return false
    if (is_american_merchant != other.is_american_merchant) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the hash, and 0 means not yet computed, so the work runs once per
    // instance; a hash that really is 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each flag is folded in with multiplier 37 using Boolean.hashCode (true is 1231, false is
      // 1237). For example, unknown bytes hashing to h with true and false give (h*37 + 1231)*37 +
      // 1237.
      result = result * 37 + is_payment_card_collection.hashCode()
      result = result * 37 + is_american_merchant.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """is_payment_card_collection=$is_payment_card_collection"""
    result += """is_american_merchant=$is_american_merchant"""
    return result.joinToString(prefix = "SwipeOrDipCardScreenRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    is_payment_card_collection: Boolean = this.is_payment_card_collection,
    is_american_merchant: Boolean = this.is_american_merchant,
    unknownFields: ByteString = this.unknownFields
  ): SwipeOrDipCardScreenRequest =
      SwipeOrDipCardScreenRequest(is_payment_card_collection, is_american_merchant, unknownFields)

  class Builder : Message.Builder<SwipeOrDipCardScreenRequest, Builder>() {
    // Nullable, so build() can tell a flag that was never set from one set to false.
    @JvmField
    var is_payment_card_collection: Boolean? = null

    @JvmField
    var is_american_merchant: Boolean? = null

    // Returns this so that setters chain, as in
    // Builder().is_payment_card_collection(true).is_american_merchant(false).build().
    fun is_payment_card_collection(is_payment_card_collection: Boolean): Builder {
      this.is_payment_card_collection = is_payment_card_collection
      return this
    }

    fun is_american_merchant(is_american_merchant: Boolean): Builder {
      this.is_american_merchant = is_american_merchant
      return this
    }

    override fun build(): SwipeOrDipCardScreenRequest {
      return SwipeOrDipCardScreenRequest(
        is_payment_card_collection = is_payment_card_collection ?: throw
            missingRequiredFields(is_payment_card_collection, "is_payment_card_collection"),
        is_american_merchant = is_american_merchant ?: throw
            missingRequiredFields(is_american_merchant, "is_american_merchant"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SwipeOrDipCardScreenRequest> = object :
        ProtoAdapter<SwipeOrDipCardScreenRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SwipeOrDipCardScreenRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.SwipeOrDipCardScreenRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/swipe_or_dip_card_screen.proto"
    ) {
      override fun encodedSize(value: SwipeOrDipCardScreenRequest): Int {
        var size = value.unknownFields.size
        // With a tag, each bool takes one key byte and one value byte, even when false. An
        // instance without unknown fields therefore encodes to 4 bytes.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_payment_card_collection)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_american_merchant)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SwipeOrDipCardScreenRequest) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_payment_card_collection)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_american_merchant)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SwipeOrDipCardScreenRequest) {
        // ReverseProtoWriter fills its buffer from the end, so these steps run opposite to the
        // forward encode to give the same byte layout.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_american_merchant)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_payment_card_collection)
      }

      override fun decode(reader: ProtoReader): SwipeOrDipCardScreenRequest {
        var is_payment_card_collection: Boolean? = null
        var is_american_merchant: Boolean? = null
        // Unknown tags go to readUnknownField and come back as the result of forEachTag. A
        // repeated tag 1 or 2 overwrites the earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_payment_card_collection = ProtoAdapter.BOOL.decode(reader)
            2 -> is_american_merchant = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SwipeOrDipCardScreenRequest(
          is_payment_card_collection = is_payment_card_collection ?: throw
              missingRequiredFields(is_payment_card_collection, "is_payment_card_collection"),
          is_american_merchant = is_american_merchant ?: throw
              missingRequiredFields(is_american_merchant, "is_american_merchant"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; both flags are kept as they are.
      override fun redact(value: SwipeOrDipCardScreenRequest): SwipeOrDipCardScreenRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SwipeOrDipCardScreenRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
