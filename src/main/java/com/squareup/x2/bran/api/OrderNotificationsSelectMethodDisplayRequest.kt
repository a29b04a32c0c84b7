/*
 * Holds the screen data for the order notifications method display as a protobuf message that
 * declares no fields. Every byte decoded for it lands in unknownFields and is written back out
 * unchanged, so the encoded form is exactly those bytes. ADAPTER converts between instances and
 * bytes, the Builder only gathers unknown bytes, and CREATOR passes instances through Android
 * parcels using ADAPTER.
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
 * Screen data of the order notifications method display.
 */
class OrderNotificationsSelectMethodDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderNotificationsSelectMethodDisplayRequest, OrderNotificationsSelectMethodDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal exactly when the unknown bytes match, since no other state exists.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderNotificationsSelectMethodDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the unknown bytes' hash in the inherited slot; a computed value of 0 can't be told
   * apart from not yet computed and is recomputed on each call.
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
   * Always OrderNotificationsSelectMethodDisplayRequest{}, because unknown bytes are not printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "OrderNotificationsSelectMethodDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): OrderNotificationsSelectMethodDisplayRequest = OrderNotificationsSelectMethodDisplayRequest(unknownFields)

  class Builder : Message.Builder<OrderNotificationsSelectMethodDisplayRequest, Builder>() {
    override fun build(): OrderNotificationsSelectMethodDisplayRequest = OrderNotificationsSelectMethodDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrderNotificationsSelectMethodDisplayRequest> = object : ProtoAdapter<OrderNotificationsSelectMethodDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      OrderNotificationsSelectMethodDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.OrderNotificationsSelectMethodDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/order_notifications_select_method_display.proto"
    ) {
      // Encoded size equals the unknown byte count, so an instance with none encodes to zero
      // bytes.
      override fun encodedSize(value: OrderNotificationsSelectMethodDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OrderNotificationsSelectMethodDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are the only content, so the order of writes can't differ from the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: OrderNotificationsSelectMethodDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // All tags go to readUnknownField, so the message keeps every field it receives without
      // interpreting any.
      override fun decode(reader: ProtoReader): OrderNotificationsSelectMethodDisplayRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return OrderNotificationsSelectMethodDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping unknown bytes leaves an instance equal to
      // OrderNotificationsSelectMethodDisplayRequest().
      override fun redact(value: OrderNotificationsSelectMethodDisplayRequest): OrderNotificationsSelectMethodDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The parcel carries ADAPTER's encoding, which for this type is only the unknown bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OrderNotificationsSelectMethodDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
