/*
 * Models a proto2 message with two optional nested messages, each of which declares no fields and
 * holds only unknown bytes, so setting one records little more than its presence. Every class
 * pairs with a companion ProtoAdapter that sizes, writes, reads and redacts it, and a Parcelable
 * CREATOR built from that adapter, so parcels carry the same proto bytes. newBuilder copies a
 * message's values into a mutable Builder, and build turns them back into an immutable message.
 * The outer hashCode is cached in the inherited hashCode field after its first computation.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Either field, both or neither may be set, since nothing here checks them against each other;
 * each adapter string names the nested class's ADAPTER, with '$' separating the nested class name.
 */
class FrontOfTransactionEnrollmentOfferResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.FrontOfTransactionEnrollmentOfferResponse${'$'}OfferDismissClick#ADAPTER"
  )
  val on_offer_dismiss_click: OfferDismissClick? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.FrontOfTransactionEnrollmentOfferResponse${'$'}OfferCheckInClick#ADAPTER"
  )
  val on_offer_check_in_click: OfferCheckInClick? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FrontOfTransactionEnrollmentOfferResponse, FrontOfTransactionEnrollmentOfferResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the unknown fields as well means that building this Builder yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_offer_dismiss_click = on_offer_dismiss_click
    builder.on_offer_check_in_click = on_offer_check_in_click
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same fields but different
   * unknown data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionEnrollmentOfferResponse) return false
    return unknownFields == other.unknownFields
        && on_offer_dismiss_click == other.on_offer_dismiss_click
        && on_offer_check_in_click == other.on_offer_check_in_click
  }

  /**
   * Zero marks "not yet computed", so a hash that really works out to zero is recomputed on every
   * call. With unknown-field hash h and nested hashes a and b, the result is (h*37 + a)*37 + b,
   * where a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_offer_dismiss_click?.hashCode() ?: 0)
      result = result * 37 + (on_offer_check_in_click?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and unknown fields are never printed, so an empty message prints as
   * FrontOfTransactionEnrollmentOfferResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_offer_dismiss_click != null) result += "on_offer_dismiss_click=$on_offer_dismiss_click"
    if (on_offer_check_in_click != null) result += "on_offer_check_in_click=$on_offer_check_in_click"
    return result.joinToString(prefix = "FrontOfTransactionEnrollmentOfferResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(on_offer_check_in_click = null) changes
   * only that field and keeps the unknown bytes.
   */
  fun copy(
    on_offer_dismiss_click: OfferDismissClick? = this.on_offer_dismiss_click,
    on_offer_check_in_click: OfferCheckInClick? = this.on_offer_check_in_click,
    unknownFields: ByteString = this.unknownFields
  ): FrontOfTransactionEnrollmentOfferResponse = FrontOfTransactionEnrollmentOfferResponse(on_offer_dismiss_click, on_offer_check_in_click, unknownFields)

  class Builder : Message.Builder<FrontOfTransactionEnrollmentOfferResponse, Builder>() {
    @JvmField
    var on_offer_dismiss_click: OfferDismissClick? = null

    @JvmField
    var on_offer_check_in_click: OfferCheckInClick? = null

    fun on_offer_dismiss_click(on_offer_dismiss_click: OfferDismissClick?): Builder {
      this.on_offer_dismiss_click = on_offer_dismiss_click
      return this
    }

    fun on_offer_check_in_click(on_offer_check_in_click: OfferCheckInClick?): Builder {
      this.on_offer_check_in_click = on_offer_check_in_click
      return this
    }

    // buildUnknownFields gathers whatever was passed to addUnknownFields, including the bytes
    // newBuilder copied in.
    override fun build() = FrontOfTransactionEnrollmentOfferResponse(
      on_offer_dismiss_click = on_offer_dismiss_click,
      on_offer_check_in_click = on_offer_check_in_click,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Has no declared fields, so its only state is the unknown bytes it was decoded with.
   */
  class OfferDismissClick(unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<OfferDismissClick,
      OfferDismissClick.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OfferDismissClick) return false
      return unknownFields == other.unknownFields
    }

    /**
     * Unlike the outer class, this hash is not cached and is recomputed from the unknown bytes on
     * each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is never filled, so this always returns OfferDismissClick{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OfferDismissClick{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OfferDismissClick =
        OfferDismissClick(unknownFields)

    class Builder : Message.Builder<OfferDismissClick, Builder>() {
      override fun build() = OfferDismissClick(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OfferDismissClick> = object : ProtoAdapter<OfferDismissClick>(
        FieldEncoding.LENGTH_DELIMITED, 
        OfferDismissClick::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionEnrollmentOfferResponse.OfferDismissClick", 
        PROTO_2, 
        null, 
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        // With no known fields, the encoded size is simply the byte length of the unknown data.
        override fun encodedSize(value: OfferDismissClick): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writing the unknown bytes back lets fields this class does not declare survive a decode
        // and re-encode.
        override fun encode(writer: ProtoWriter, value: OfferDismissClick) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OfferDismissClick) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is kept as an unknown field; an empty body yields an instance whose unknown
        // fields are empty.
        override fun decode(reader: ProtoReader): OfferDismissClick {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return OfferDismissClick(
            unknownFields = unknownFields
          )
        }

        // Redacting removes all unknown bytes, leaving an empty OfferDismissClick.
        override fun redact(value: OfferDismissClick): OfferDismissClick = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OfferDismissClick> = newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same shape as OfferDismissClick: no declared fields, with unknown bytes as its only state, and
   * its own adapter and CREATOR.
   */
  class OfferCheckInClick(unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<OfferCheckInClick, OfferCheckInClick.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OfferCheckInClick) return false
      return unknownFields == other.unknownFields
    }

    /**
     * Recomputed from the unknown bytes on every call rather than cached.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OfferCheckInClick{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OfferCheckInClick =
        OfferCheckInClick(unknownFields)

    class Builder : Message.Builder<OfferCheckInClick, Builder>() {
      override fun build() = OfferCheckInClick(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OfferCheckInClick> = object : ProtoAdapter<OfferCheckInClick>(
        FieldEncoding.LENGTH_DELIMITED, 
        OfferCheckInClick::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionEnrollmentOfferResponse.OfferCheckInClick", 
        PROTO_2, 
        null, 
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        // With no known fields, the size is just the byte length of the unknown data.
        override fun encodedSize(value: OfferCheckInClick): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OfferCheckInClick) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OfferCheckInClick) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is read as unknown and preserved for re-encoding.
        override fun decode(reader: ProtoReader): OfferCheckInClick {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return OfferCheckInClick(
            unknownFields = unknownFields
          )
        }

        // Returns a copy with the unknown bytes emptied.
        override fun redact(value: OfferCheckInClick): OfferCheckInClick = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OfferCheckInClick> = newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Encodes as a length-delimited proto2 message; the type URL is its identity when packed into
     * an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FrontOfTransactionEnrollmentOfferResponse> = object : ProtoAdapter<FrontOfTransactionEnrollmentOfferResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FrontOfTransactionEnrollmentOfferResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionEnrollmentOfferResponse", 
      PROTO_2, 
      null, 
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // encodedSizeWithTag counts 0 for a null value. For example, a dismiss click with no unknown
      // bytes adds 2 bytes (one key byte for tag 1 plus a one-byte length of 0), and the absent
      // check-in click adds nothing.
      override fun encodedSize(value: FrontOfTransactionEnrollmentOfferResponse): Int {
        var size = value.unknownFields.size
        size += OfferDismissClick.ADAPTER.encodedSizeWithTag(1, value.on_offer_dismiss_click)
        size += OfferCheckInClick.ADAPTER.encodedSizeWithTag(2, value.on_offer_check_in_click)
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes; a null field is skipped entirely.
      override fun encode(writer: ProtoWriter, value: FrontOfTransactionEnrollmentOfferResponse) {
        OfferDismissClick.ADAPTER.encodeWithTag(writer, 1, value.on_offer_dismiss_click)
        OfferCheckInClick.ADAPTER.encodeWithTag(writer, 2, value.on_offer_check_in_click)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the calls run in the
      // opposite order to produce the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter,
          value: FrontOfTransactionEnrollmentOfferResponse) {
        writer.writeBytes(value.unknownFields)
        OfferCheckInClick.ADAPTER.encodeWithTag(writer, 2, value.on_offer_check_in_click)
        OfferDismissClick.ADAPTER.encodeWithTag(writer, 1, value.on_offer_dismiss_click)
      }

      // Both fields start as null and stay null unless their tag appears; if a tag appears more
      // than once, the later value replaces the earlier one.
      override fun decode(reader: ProtoReader): FrontOfTransactionEnrollmentOfferResponse {
        var on_offer_dismiss_click: OfferDismissClick? = null
        var on_offer_check_in_click: OfferCheckInClick? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested decode consumes that field's length-delimited body, so decoding
            // continues at the next tag.
            1 -> on_offer_dismiss_click = OfferDismissClick.ADAPTER.decode(reader)
            2 -> on_offer_check_in_click = OfferCheckInClick.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FrontOfTransactionEnrollmentOfferResponse(
          on_offer_dismiss_click = on_offer_dismiss_click,
          on_offer_check_in_click = on_offer_check_in_click,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message that is present, leaves null fields as null, and drops this
      // message's own unknown bytes.
      override fun redact(value: FrontOfTransactionEnrollmentOfferResponse): FrontOfTransactionEnrollmentOfferResponse = value.copy(
        on_offer_dismiss_click = value.on_offer_dismiss_click?.let(OfferDismissClick.ADAPTER::redact),
        on_offer_check_in_click = value.on_offer_check_in_click?.let(OfferCheckInClick.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so a parcelled message round-trips through its
     * proto encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionEnrollmentOfferResponse> = newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
