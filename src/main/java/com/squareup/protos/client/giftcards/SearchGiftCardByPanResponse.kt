/*
 * Models a protocol-buffer response holding an optional status (tag 1) and a repeated list of
 * ListGiftCardsReportItem entries (tag 2), with the Wire adapter that converts it to and from
 * bytes. The constructor stores an immutable copy of the list, so later changes to the caller's
 * list do not reach a built response. Builder and copy create new instances, and decode collects
 * tags into locals before constructing one. Sizing, encoding, decoding and redaction pass each
 * field to RelocatedWireAdapter.STATUS or RelocatedWireAdapter.LIST_GIFT_CARDS_REPORT_ITEM, and
 * CREATOR reuses ADAPTER for parceling.
 */
package com.squareup.protos.client.giftcards

import com.squareup.protos.client.RelocatedWireAdapter
import android.os.Parcelable
import com.squareup.protos.client.Status
import com.squareup.protos.client.giftcards.ListGiftCardsReportResponse.ListGiftCardsReportItem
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
import java.io.IOException
import okio.ByteString

class SearchGiftCardByPanResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  val status: Status? = null,
  gift_cards_report_items: List<ListGiftCardsReportItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SearchGiftCardByPanResponse, SearchGiftCardByPanResponse.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.giftcards.ListGiftCardsReportResponse${'$'}ListGiftCardsReportItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * The first argument names the field in the error raised if the list holds a null element.
   */
  val gift_cards_report_items: List<ListGiftCardsReportItem> =
      immutableCopyOf("gift_cards_report_items", gift_cards_report_items)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    // The builder receives the stored immutable list, so adding items means assigning a new list
    // rather than mutating this one.
    builder.gift_cards_report_items = gift_cards_report_items
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchGiftCardByPanResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (gift_cards_report_items != other.gift_cards_report_items) return false
    return true
  }

  /**
   * Each field is folded in with multiplier 37 and the result is cached in super.hashCode; the
   * list hash depends on item order, so the same items in another order generally hash
   * differently.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + gift_cards_report_items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    // A null status and an empty list are both left out, so a response with neither prints
    // SearchGiftCardByPanResponse{}.
    if (gift_cards_report_items.isNotEmpty()) result +=
        """gift_cards_report_items=$gift_cards_report_items"""
    return result.joinToString(prefix = "SearchGiftCardByPanResponse{", separator = ", ", postfix =
    "}")
  }

  fun copy(
    status: Status? = this.status,
    gift_cards_report_items: List<ListGiftCardsReportItem> = this.gift_cards_report_items,
    unknownFields: ByteString = this.unknownFields
  ): SearchGiftCardByPanResponse = SearchGiftCardByPanResponse(status, gift_cards_report_items,
      unknownFields)

  class Builder : Message.Builder<SearchGiftCardByPanResponse, Builder>() {
    @JvmField
    var status: Status? = null

    @JvmField
    var gift_cards_report_items: List<ListGiftCardsReportItem> = emptyList()

    fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    // This setter rejects null elements up front; assigning the @JvmField directly skips the
    // check, leaving it to the constructor's immutableCopyOf.
    fun gift_cards_report_items(gift_cards_report_items: List<ListGiftCardsReportItem>): Builder {
      checkElementsNotNull(gift_cards_report_items)
      this.gift_cards_report_items = gift_cards_report_items
      return this
    }

    override fun build(): SearchGiftCardByPanResponse = SearchGiftCardByPanResponse(
        status,
        gift_cards_report_items, buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SearchGiftCardByPanResponse> =
        object : ProtoAdapter<SearchGiftCardByPanResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            SearchGiftCardByPanResponse::class,
            "type.googleapis.com/squareup.client.giftcards.SearchGiftCardByPanResponse",
            Syntax.PROTO_2,
            null,
            "squareup/client/gift_cards/service.proto"
        ) {
          // asRepeated counts a tag for every element, giving 0 for an empty list, and a null
          // status adds 0 as well.
          override fun encodedSize(value: SearchGiftCardByPanResponse): Int {
            var size = value.unknownFields.size
            size += RelocatedWireAdapter.STATUS.encodedSizeWithTag(1, value.status)
            size += RelocatedWireAdapter.LIST_GIFT_CARDS_REPORT_ITEM.asRepeated().encodedSizeWithTag(2,
                value.gift_cards_report_items)
            return size
          }

          @Throws(IOException::class)
          override fun encode(writer: ProtoWriter, value: SearchGiftCardByPanResponse) {
            RelocatedWireAdapter.STATUS.encodeWithTag(writer, 1, value.status)
            RelocatedWireAdapter.LIST_GIFT_CARDS_REPORT_ITEM.asRepeated().encodeWithTag(writer, 2,
                value.gift_cards_report_items)
            writer.writeBytes(value.unknownFields)
          }

          // The order is the reverse of the forward encode, so the finished bytes still read
          // status, then items, then unknown fields.
          @Throws(IOException::class)
          override fun encode(writer: ReverseProtoWriter, value: SearchGiftCardByPanResponse) {
            writer.writeBytes(value.unknownFields)
            RelocatedWireAdapter.LIST_GIFT_CARDS_REPORT_ITEM.asRepeated().encodeWithTag(writer, 2,
                value.gift_cards_report_items)
            RelocatedWireAdapter.STATUS.encodeWithTag(writer, 1, value.status)
          }

          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): SearchGiftCardByPanResponse {
            var status: Status? = null
            // Each tag 2 appends one item in wire order, while a repeated tag 1 replaces the
            // earlier status; bytes holding tag 2, tag 1, tag 2 yield a two-item list and one
            // status.
            val gift_cards_report_items = mutableListOf<ListGiftCardsReportItem>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> status = RelocatedWireAdapter.STATUS.decode(reader)
                2 -> gift_cards_report_items.add(RelocatedWireAdapter.LIST_GIFT_CARDS_REPORT_ITEM.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return SearchGiftCardByPanResponse(
                status = status,
                gift_cards_report_items = gift_cards_report_items,
                unknownFields = unknownFields
            )
          }

          // Fields are not dropped here: a non-null status and each list item go through their own
          // adapter's redact, and only the unknown fields are cleared.
          override fun redact(value: SearchGiftCardByPanResponse): SearchGiftCardByPanResponse =
              value.copy(
              status = value.status?.let(RelocatedWireAdapter.STATUS::redact),
              gift_cards_report_items =
              value.gift_cards_report_items.redactElements(RelocatedWireAdapter.LIST_GIFT_CARDS_REPORT_ITEM),
              unknownFields = ByteString.EMPTY
          )
        }

    private const val serialVersionUID: Long = 0L

    /**
     * Parceling writes with ADAPTER's encode and reads back with its decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SearchGiftCardByPanResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
