/*
 * Models a protobuf message, encoded with Wire, that reports which coupon-prompt button was
 * clicked. Each button is an optional, empty nested marker message held in field 1 or field 2, and
 * either, both or neither may be present. Each class pairs an immutable value with a Builder and a
 * companion ProtoAdapter. Encode writes the present fields and then the unknown bytes, decode
 * assigns known tags and gathers the rest into unknownFields, and redact clears unknown bytes at
 * every level. Each companion's CREATOR wraps that adapter so instances can cross Android Parcel
 * boundaries.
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
 * Response object detailing clicks on the coupon prompt.
 *
 * @property decline_coupon_clicked If set, indicates the decline coupon button was clicked
 * @property accept_coupon_clicked If set, indicates the accept coupon button was clicked
 */
class SmsMarketingPromptDisplayResponse(
  @WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.SmsMarketingPromptDisplayResponse${'$'}DeclineCouponClicked#ADAPTER"
  )
  @JvmField
  val decline_coupon_clicked: SmsMarketingPromptDisplayResponse.DeclineCouponClicked? = null,
  @WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.SmsMarketingPromptDisplayResponse${'$'}AcceptCouponClicked#ADAPTER"
  )
  @JvmField
  val accept_coupon_clicked: SmsMarketingPromptDisplayResponse.AcceptCouponClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SmsMarketingPromptDisplayResponse, SmsMarketingPromptDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Marker message indicating the decline coupon button was clicked.
   */
  class DeclineCouponClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<DeclineCouponClicked, DeclineCouponClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds the builder with the preserved unknown bytes so that build() round-trips them, since a
     * marker holds no other state.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Having no declared fields, two markers are equal exactly when their unknown bytes match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeclineCouponClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Hashes only unknownFields, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text is fixed, so unknown bytes never show up in logs even when they are present.
     */
    override fun toString(): String = "DeclineCouponClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): DeclineCouponClicked = DeclineCouponClicked(unknownFields)

    class Builder : Message.Builder<DeclineCouponClicked, Builder>() {
      override fun build(): DeclineCouponClicked = DeclineCouponClicked(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DeclineCouponClicked> = object : ProtoAdapter<DeclineCouponClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        DeclineCouponClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingPromptDisplayResponse.DeclineCouponClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/sms_marketing_prompt_display.proto"
      ) {
        // A marker's body is only its unknown bytes, so a fresh marker has size 0. The parent's
        // encodedSizeWithTag adds the tag and length prefix around it.
        override fun encodedSize(value: DeclineCouponClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: DeclineCouponClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end of its buffer, but with a single chunk to write
        // the order makes no difference here.
        override fun encode(writer: ReverseProtoWriter, value: DeclineCouponClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): DeclineCouponClicked {
          // No tag is declared for this message, so every field read is kept verbatim and comes
          // back as the unknownFields ByteString.
          val unknownFields = reader.forEachTag { 
              tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return DeclineCouponClicked(
            unknownFields = unknownFields
          )
        }

        // Redacting clears the unknown bytes and leaves an empty marker.
        override fun redact(value: DeclineCouponClicked): DeclineCouponClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private val serialVersionUID: Long = 0L

      /**
       * Parcel support is built on ADAPTER, so a parcelled marker travels as its proto encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<DeclineCouponClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Marker message indicating the accept coupon button was clicked.
   */
  class AcceptCouponClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<AcceptCouponClicked, AcceptCouponClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * This works like the decline marker: only the unknown bytes are carried into the builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality depends only on unknown bytes, just as for the decline marker.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AcceptCouponClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "AcceptCouponClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): AcceptCouponClicked = AcceptCouponClicked(unknownFields)

    class Builder : Message.Builder<AcceptCouponClicked, Builder>() {
      override fun build(): AcceptCouponClicked = AcceptCouponClicked(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<AcceptCouponClicked> = object : ProtoAdapter<AcceptCouponClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        AcceptCouponClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingPromptDisplayResponse.AcceptCouponClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/sms_marketing_prompt_display.proto"
      ) {
        override fun encodedSize(value: AcceptCouponClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // The body consists solely of unknown bytes, which are written unchanged.
        override fun encode(writer: ProtoWriter, value: AcceptCouponClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: AcceptCouponClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): AcceptCouponClicked {
          // Every tag falls through to readUnknownField and is preserved rather than dropped.
          val unknownFields = reader.forEachTag { 
              tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return AcceptCouponClicked(
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes, so a redacted marker encodes to an empty body.
        override fun redact(value: AcceptCouponClicked): AcceptCouponClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<AcceptCouponClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Copies both fields and the unknown bytes, so build() on an unchanged builder yields an
   * instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.decline_coupon_clicked = decline_coupon_clicked
    builder.accept_coupon_clicked = accept_coupon_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown bytes first, then each field through the marker's own equals, which also
   * compares that marker's unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmsMarketingPromptDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (decline_coupon_clicked != other.decline_coupon_clicked) return false
    if (accept_coupon_clicked != other.accept_coupon_clicked) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash that
   * truly comes out as 0 is therefore recomputed on every call. With unknown hash u, decline hash
   * d and accept hash a, the result is (u*37 + d)*37 + a, and an absent field contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (decline_coupon_clicked?.hashCode() ?: 0)
      result = result * 37 + (accept_coupon_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set are listed. An empty message prints
   * SmsMarketingPromptDisplayResponse{}, and one with only decline set prints
   * SmsMarketingPromptDisplayResponse{decline_coupon_clicked=DeclineCouponClicked{}}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (decline_coupon_clicked != null) result += """decline_coupon_clicked=$decline_coupon_clicked"""
    if (accept_coupon_clicked != null) result += """accept_coupon_clicked=$accept_coupon_clicked"""
    return result.joinToString(prefix = "SmsMarketingPromptDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so callers name only what changes, as redact
   * does below.
   */
  fun copy(decline_coupon_clicked: SmsMarketingPromptDisplayResponse.DeclineCouponClicked? = this.decline_coupon_clicked,
      accept_coupon_clicked: SmsMarketingPromptDisplayResponse.AcceptCouponClicked? =
      this.accept_coupon_clicked, unknownFields: ByteString = this.unknownFields):
      SmsMarketingPromptDisplayResponse = SmsMarketingPromptDisplayResponse(decline_coupon_clicked = decline_coupon_clicked,
      accept_coupon_clicked = accept_coupon_clicked, unknownFields = unknownFields)

  /**
   * The fields are exposed as plain JVM fields for direct assignment, and the fluent setters
   * return this so calls can be chained.
   */
  class Builder : Message.Builder<SmsMarketingPromptDisplayResponse, Builder>() {
    @JvmField
    var decline_coupon_clicked: SmsMarketingPromptDisplayResponse.DeclineCouponClicked? = null

    @JvmField
    var accept_coupon_clicked: SmsMarketingPromptDisplayResponse.AcceptCouponClicked? = null

    fun decline_coupon_clicked(decline_coupon_clicked: SmsMarketingPromptDisplayResponse.DeclineCouponClicked?): Builder {
      this.decline_coupon_clicked = decline_coupon_clicked
      return this
    }

    fun accept_coupon_clicked(accept_coupon_clicked: SmsMarketingPromptDisplayResponse.AcceptCouponClicked?): Builder {
      this.accept_coupon_clicked = accept_coupon_clicked
      return this
    }

    // Takes whatever unknown bytes were added through addUnknownFields, for example those seeded
    // by newBuilder.
    override fun build(): SmsMarketingPromptDisplayResponse = SmsMarketingPromptDisplayResponse(
      decline_coupon_clicked = decline_coupon_clicked,
      accept_coupon_clicked = accept_coupon_clicked,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SmsMarketingPromptDisplayResponse> =
        object : ProtoAdapter<SmsMarketingPromptDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SmsMarketingPromptDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingPromptDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/sms_marketing_prompt_display.proto"
    ) {
      // Sums the unknown bytes with each present field's tag, length and body, and a null field
      // adds nothing. For example, with only an empty decline marker set, the total is 1 tag byte
      // + 1 length byte + 0 body = 2.
      override fun encodedSize(value: SmsMarketingPromptDisplayResponse): Int {
        var size = value.unknownFields.size
        size += SmsMarketingPromptDisplayResponse.DeclineCouponClicked.ADAPTER.encodedSizeWithTag(1, value.decline_coupon_clicked)
        size += SmsMarketingPromptDisplayResponse.AcceptCouponClicked.ADAPTER.encodedSizeWithTag(2, value.accept_coupon_clicked)
        return size
      }

      // Writes field 1, then field 2, then the unknown bytes, and encodeWithTag skips null fields.
      override fun encode(writer: ProtoWriter, value: SmsMarketingPromptDisplayResponse) {
        SmsMarketingPromptDisplayResponse.DeclineCouponClicked.ADAPTER.encodeWithTag(writer, 1, value.decline_coupon_clicked)
        SmsMarketingPromptDisplayResponse.AcceptCouponClicked.ADAPTER.encodeWithTag(writer, 2, value.accept_coupon_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends each chunk, so these steps run in the opposite order to the
      // forward encode and produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: SmsMarketingPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        SmsMarketingPromptDisplayResponse.AcceptCouponClicked.ADAPTER.encodeWithTag(writer, 2, value.accept_coupon_clicked)
        SmsMarketingPromptDisplayResponse.DeclineCouponClicked.ADAPTER.encodeWithTag(writer, 1, value.decline_coupon_clicked)
      }

      override fun decode(reader: ProtoReader): SmsMarketingPromptDisplayResponse {
        var decline_coupon_clicked: SmsMarketingPromptDisplayResponse.DeclineCouponClicked? = null
        var accept_coupon_clicked: SmsMarketingPromptDisplayResponse.AcceptCouponClicked? = null
        // forEachTag consumes the message's bytes tag by tag and returns the bytes of every field
        // passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later decoded marker replaces the earlier one.
            1 -> decline_coupon_clicked = SmsMarketingPromptDisplayResponse.DeclineCouponClicked.ADAPTER.decode(reader)
            2 -> accept_coupon_clicked = SmsMarketingPromptDisplayResponse.AcceptCouponClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SmsMarketingPromptDisplayResponse(
          decline_coupon_clicked = decline_coupon_clicked,
          accept_coupon_clicked = accept_coupon_clicked,
          unknownFields = unknownFields
        )
      }

      // Nested markers are redacted through their own adapters, so unknown bytes are cleared both
      // inside them and at this level, while each field's presence is kept.
      override fun redact(value: SmsMarketingPromptDisplayResponse): SmsMarketingPromptDisplayResponse =
          value.copy(
        decline_coupon_clicked = value.decline_coupon_clicked?.let(SmsMarketingPromptDisplayResponse.DeclineCouponClicked.ADAPTER::redact),
        accept_coupon_clicked = value.accept_coupon_clicked?.let(SmsMarketingPromptDisplayResponse.AcceptCouponClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private val serialVersionUID: Long = 0L

    /**
     * Lets the whole response be written to and read from a Parcel through its proto encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SmsMarketingPromptDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
