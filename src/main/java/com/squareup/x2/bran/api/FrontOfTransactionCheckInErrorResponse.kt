/*
 * Holds a proto2 reply message with one optional nested DoneClick, plus the Wire adapter that
 * encodes it and an Android parcel creator. DoneClick declares no fields of its own, so its
 * presence or absence is the only information it carries. Encoding a set field writes just an
 * empty length-delimited tag 1. Nothing here is required, so decode, build and copy never throw
 * for a missing field, and an absent tag 1 leaves on_done_clicked null. Redaction goes through
 * DoneClick's own adapter and clears unknown fields at both levels.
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

class FrontOfTransactionCheckInErrorResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.FrontOfTransactionCheckInErrorResponse${'$'}DoneClick#ADAPTER"
  )
  val on_done_clicked: DoneClick? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FrontOfTransactionCheckInErrorResponse, FrontOfTransactionCheckInErrorResponse.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_done_clicked = on_done_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * DoneClick instances compare only by their unknown bytes, so any two empty ones are equal here.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionCheckInErrorResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_done_clicked != other.on_done_clicked) return false
    return true
  }

  /**
   * The hash is cached in the inherited field as in the request message; a computed value of 0 is
   * recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_done_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The nested value prints through its own toString, so a set field shows as
    // on_done_clicked=DoneClick{}.
    if (on_done_clicked != null) result += """on_done_clicked=$on_done_clicked"""
    return result.joinToString(prefix = "FrontOfTransactionCheckInErrorResponse{", separator = ", ", postfix = "}")
  }

  fun copy(on_done_clicked: DoneClick? = this.on_done_clicked, unknownFields: ByteString = this.unknownFields):
      FrontOfTransactionCheckInErrorResponse = FrontOfTransactionCheckInErrorResponse(on_done_clicked, unknownFields)

  class Builder : Message.Builder<FrontOfTransactionCheckInErrorResponse, Builder>() {
    @JvmField
    var on_done_clicked: DoneClick? = null

    fun on_done_clicked(on_done_clicked: DoneClick?) = apply {
      this.on_done_clicked = on_done_clicked
    }

    // With no required fields, build always succeeds; an untouched builder yields a message with
    // on_done_clicked null.
    override fun build(): FrontOfTransactionCheckInErrorResponse = FrontOfTransactionCheckInErrorResponse(on_done_clicked,
        super.buildUnknownFields())
  }

  /**
   * An empty message: its equality, hash, size and encoding all depend only on unknownFields.
   */
  class DoneClick(unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<DoneClick, DoneClick.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DoneClick) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list stays empty, so this always returns DoneClick{}, even when unknown fields are
      // present.
      return result.joinToString(prefix = "DoneClick{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): DoneClick = DoneClick(unknownFields)

    class Builder : Message.Builder<DoneClick, Builder>() {
      override fun build(): DoneClick = DoneClick(super.buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DoneClick> = object : ProtoAdapter<DoneClick>(
        FieldEncoding.LENGTH_DELIMITED, 
        DoneClick::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionCheckInErrorResponse.DoneClick", 
        Syntax.PROTO_2, 
        null, 
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        // An instance without unknown fields encodes to zero bytes.
        override fun encodedSize(value: DoneClick): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: DoneClick) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: DoneClick) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): DoneClick {
          // No tag is known at this level, so readUnknownField is passed straight in and every tag
          // read ends up in unknownFields.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return DoneClick(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: DoneClick): DoneClick = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<DoneClick> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FrontOfTransactionCheckInErrorResponse> = object : ProtoAdapter<FrontOfTransactionCheckInErrorResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FrontOfTransactionCheckInErrorResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionCheckInErrorResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      override fun encodedSize(value: FrontOfTransactionCheckInErrorResponse): Int {
        var size = value.unknownFields.size
        // Wrapping adds a key and a length prefix: an empty DoneClick costs 2 bytes (key 0x0A plus
        // length 0), and null costs 0.
        size += DoneClick.ADAPTER.encodedSizeWithTag(1, value.on_done_clicked)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FrontOfTransactionCheckInErrorResponse) {
        DoneClick.ADAPTER.encodeWithTag(writer, 1, value.on_done_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed for the back-to-front writer, so the bytes come out as tag 1
      // followed by unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: FrontOfTransactionCheckInErrorResponse) {
        writer.writeBytes(value.unknownFields)
        DoneClick.ADAPTER.encodeWithTag(writer, 1, value.on_done_clicked)
      }

      override fun decode(reader: ProtoReader): FrontOfTransactionCheckInErrorResponse {
        var on_done_clicked: DoneClick? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later DoneClick replaces the earlier one rather than
            // being merged with it.
            1 -> on_done_clicked = DoneClick.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FrontOfTransactionCheckInErrorResponse(
          on_done_clicked = on_done_clicked,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested message so its unknown fields are removed too; a null
      // field stays null.
      override fun redact(value: FrontOfTransactionCheckInErrorResponse): FrontOfTransactionCheckInErrorResponse = value.copy(
        on_done_clicked = value.on_done_clicked?.let(DoneClick.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionCheckInErrorResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
