/*
 * Models a protocol-buffer request with one optional, redacted string field, pan (tag 1), and the
 * Wire code that moves it to and from bytes. Instances are immutable: changes go through
 * newBuilder, Builder.build or copy, each of which makes a new object. The companion ADAPTER
 * sizes, encodes, decodes and redacts the message, and CREATOR reuses ADAPTER so Android parceling
 * goes through the same bytes.
 */
package com.squareup.protos.client.giftcards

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
import java.io.IOException
import okio.ByteString

class SearchGiftCardByPanRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  val pan: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SearchGiftCardByPanRequest, SearchGiftCardByPanRequest.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * unknownFields is copied into the builder so that tags this class does not know survive a
   * newBuilder().build() round trip.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.pan = pan
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two requests with the same pan but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchGiftCardByPanRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (pan != other.pan) return false
    return true
  }

  /**
   * The base class caches the hash in super.hashCode, where 0 means not yet computed, so a hash
   * that happens to be 0 is recomputed on every call; with pan null the result is
   * unknownFields.hashCode() * 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (pan?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The pan value is masked because the field is marked redacted; a null pan is left out, giving
    // SearchGiftCardByPanRequest{}.
    if (pan != null) result += """pan=██"""
    return result.joinToString(prefix = "SearchGiftCardByPanRequest{", separator = ", ", postfix =
    "}")
  }

  fun copy(pan: String? = this.pan, unknownFields: ByteString = this.unknownFields):
      SearchGiftCardByPanRequest = SearchGiftCardByPanRequest(pan, unknownFields)

  class Builder : Message.Builder<SearchGiftCardByPanRequest, Builder>() {
    @JvmField
    var pan: String? = null

    fun pan(pan: String?): Builder {
      this.pan = pan
      return this
    }

    override fun build(): SearchGiftCardByPanRequest = SearchGiftCardByPanRequest(
        pan,
        buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SearchGiftCardByPanRequest> =
        object : ProtoAdapter<SearchGiftCardByPanRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            SearchGiftCardByPanRequest::class,
            "type.googleapis.com/squareup.client.giftcards.SearchGiftCardByPanRequest",
            Syntax.PROTO_2,
            null,
            "squareup/client/gift_cards/service.proto"
        ) {
          // A null pan adds 0 here, so a request with no pan sizes to its unknown field bytes
          // only.
          override fun encodedSize(value: SearchGiftCardByPanRequest): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.pan)
            return size
          }

          @Throws(IOException::class)
          override fun encode(writer: ProtoWriter, value: SearchGiftCardByPanRequest) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pan)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the back, so unknown fields are written first
          // here to land after field 1, matching the forward encode.
          @Throws(IOException::class)
          override fun encode(writer: ReverseProtoWriter, value: SearchGiftCardByPanRequest) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pan)
          }

          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): SearchGiftCardByPanRequest {
            var pan: String? = null
            // forEachTag reads until the message ends and returns the skipped unknown fields as
            // bytes; if tag 1 appears twice, the later value wins.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> pan = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return SearchGiftCardByPanRequest(
                pan = pan,
                unknownFields = unknownFields
            )
          }

          // The redacted pan field is dropped entirely.
          override fun redact(value: SearchGiftCardByPanRequest): SearchGiftCardByPanRequest =
              value.copy(
              pan = null,
              unknownFields = ByteString.EMPTY
          )
        }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<SearchGiftCardByPanRequest> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
