/*
 * Defines a Wire protobuf message with one optional AfterpayStatus field at tag 1, plus any
 * unrecognized fields kept as raw bytes. The companion ADAPTER sizes, encodes, decodes and redacts
 * the message. CREATOR parcels it on Android through that same adapter. Instances are immutable,
 * so changes go through copy or through newBuilder and build. The hash is computed on first use
 * and then cached in the superclass.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.AfterpayStatus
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
 * Request for the locked idle display.
 */
class LockedIdleDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.AfterpayStatus#ADAPTER"
  )
  val display_afterpay_status: AfterpayStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LockedIdleDisplayRequest, LockedIdleDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.display_afterpay_status = display_afterpay_status
    // Copying the unknown fields as well as the status lets a newBuilder-then-build round trip
    // keep bytes this version does not understand.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LockedIdleDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (display_afterpay_status != other.display_afterpay_status) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks the cache as empty, so a message whose real hash is zero is recomputed on every
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (display_afterpay_status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null status is left out, so a message with no status prints as LockedIdleDisplayRequest{}.
    if (display_afterpay_status != null) result += """display_afterpay_status=$display_afterpay_status"""
    return result.joinToString(prefix = "LockedIdleDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(display_afterpay_status: AfterpayStatus? = this.display_afterpay_status,
      unknownFields: ByteString = this.unknownFields): LockedIdleDisplayRequest =
      LockedIdleDisplayRequest(display_afterpay_status, unknownFields)

  class Builder : Message.Builder<LockedIdleDisplayRequest, Builder>() {
    @JvmField
    var display_afterpay_status: AfterpayStatus? = null

    fun display_afterpay_status(display_afterpay_status: AfterpayStatus?): Builder {
      this.display_afterpay_status = display_afterpay_status
      return this
    }

    override fun build(): LockedIdleDisplayRequest = LockedIdleDisplayRequest(display_afterpay_status,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LockedIdleDisplayRequest> = object : ProtoAdapter<LockedIdleDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      LockedIdleDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.LockedIdleDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/locked_idle_display.proto"
    ) {
      // The size must equal what encode writes: the tagged status plus the raw unknown bytes,
      // added back verbatim.
      override fun encodedSize(value: LockedIdleDisplayRequest): Int = AfterpayStatus.ADAPTER.encodedSizeWithTag(1, value.display_afterpay_status) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: LockedIdleDisplayRequest) {
        AfterpayStatus.ADAPTER.encodeWithTag(writer, 1, value.display_afterpay_status)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end backward, so writing unknownFields first
      // places them after the status field, the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: LockedIdleDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        AfterpayStatus.ADAPTER.encodeWithTag(writer, 1, value.display_afterpay_status)
      }

      override fun decode(reader: ProtoReader): LockedIdleDisplayRequest {
        var display_afterpay_status: AfterpayStatus? = null
        // forEachTag reads each field, and any tag other than 1 is collected into the returned
        // unknownFields bytes. If tag 1 appears twice, the later value overwrites the earlier.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> display_afterpay_status = AfterpayStatus.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return LockedIdleDisplayRequest(
          display_afterpay_status = display_afterpay_status,
          unknownFields = unknownFields
        )
      }

      // Unknown fields are dropped because their contents cannot be inspected, while the status is
      // redacted by its own adapter.
      override fun redact(value: LockedIdleDisplayRequest): LockedIdleDisplayRequest = value.copy(
        display_afterpay_status = value.display_afterpay_status?.let(AfterpayStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LockedIdleDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
