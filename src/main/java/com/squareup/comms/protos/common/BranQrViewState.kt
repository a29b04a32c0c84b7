/*
 * Carries a QR view state that declares no fields. Whatever the sender put in it is kept as
 * unknownFields and written out again unchanged by ADAPTER, which also backs CREATOR for parcels.
 * Builder, copy and newBuilder pass those bytes along, and equality and hashing rest on them
 * alone.
 */
package com.squareup.comms.protos.common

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
 * The QR code view state that a buyer display shows with a payment prompt.
 */
class BranQrViewState(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranQrViewState, BranQrViewState.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands the retained bytes to the builder so a rebuilt view state equals this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranQrViewState) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Reads the hash cached by the base class and computes it from the retained bytes only on first
   * use.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The list stays empty, so every instance prints as BranQrViewState{}.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "BranQrViewState{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): BranQrViewState = BranQrViewState(unknownFields)

  class Builder : Message.Builder<BranQrViewState, Builder>() {
    override fun build(): BranQrViewState = BranQrViewState(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED lets this message sit inside another message's field, and the type URL
     * names it inside a protobuf Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BranQrViewState> = object : ProtoAdapter<BranQrViewState>(
      FieldEncoding.LENGTH_DELIMITED,
      BranQrViewState::class,
      "type.googleapis.com/squareup.comms.BranQrViewState",
      Syntax.PROTO_2,
      null,
      "common.proto"
    ) {
      // Agrees with encode, which writes only the retained bytes, so 10 retained bytes give 10.
      override fun encodedSize(value: BranQrViewState): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranQrViewState) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BranQrViewState) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BranQrViewState {
        // Each tag lands in the else branch. readUnknownField stores it, and forEachTag returns
        // all stored fields as the new unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return BranQrViewState(
          unknownFields = unknownFields
        )
      }

      // Redaction strips every retained byte, so the result equals BranQrViewState().
      override fun redact(value: BranQrViewState): BranQrViewState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranQrViewState> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
