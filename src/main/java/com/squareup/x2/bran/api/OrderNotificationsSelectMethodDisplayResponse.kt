/*
 * Holds the view event sent back from the order notifications method display as a protobuf message
 * with no declared fields. Bytes read for it are stored whole in unknownFields and written back
 * unchanged, so a decode and re-encode returns the input bytes. ADAPTER sizes, writes, reads and
 * redacts instances, the Builder only carries unknown bytes, and CREATOR parcels instances through
 * ADAPTER.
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
 * View event of the order notifications method display.
 */
class OrderNotificationsSelectMethodDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderNotificationsSelectMethodDisplayResponse, OrderNotificationsSelectMethodDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nothing but the unknown bytes is compared, so all instances built without them are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderNotificationsSelectMethodDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash of the unknown bytes is stored in the inherited slot after the first call; a result
   * of 0 is treated as not cached and is computed again.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints OrderNotificationsSelectMethodDisplayResponse{} no matter what unknown bytes it holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "OrderNotificationsSelectMethodDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): OrderNotificationsSelectMethodDisplayResponse = OrderNotificationsSelectMethodDisplayResponse(unknownFields)

  class Builder : Message.Builder<OrderNotificationsSelectMethodDisplayResponse, Builder>() {
    override fun build(): OrderNotificationsSelectMethodDisplayResponse = OrderNotificationsSelectMethodDisplayResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrderNotificationsSelectMethodDisplayResponse> = object : ProtoAdapter<OrderNotificationsSelectMethodDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      OrderNotificationsSelectMethodDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.OrderNotificationsSelectMethodDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/order_notifications_select_method_display.proto"
    ) {
      // The encoding is only the unknown bytes, so 3 stored bytes give a size of 3.
      override fun encodedSize(value: OrderNotificationsSelectMethodDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OrderNotificationsSelectMethodDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single write, reverse encoding produces the same bytes as the forward path.
      override fun encode(writer: ReverseProtoWriter, value: OrderNotificationsSelectMethodDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Since no tag is declared, each one read is kept as unknown rather than rejected.
      override fun decode(reader: ProtoReader): OrderNotificationsSelectMethodDisplayResponse {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return OrderNotificationsSelectMethodDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Clearing unknown bytes leaves nothing, so the result equals a freshly built instance.
      override fun redact(value: OrderNotificationsSelectMethodDisplayResponse): OrderNotificationsSelectMethodDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels hold ADAPTER's encoding, which is just the unknown bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OrderNotificationsSelectMethodDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
