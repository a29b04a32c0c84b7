/*
 * Holds an SMS marketing coupon-sent display request, made of a required title plus an optional
 * message, is_pre_receipt flag and screen_duration_millis value. It converts the request to and
 * from protobuf bytes and Android parcels. Only title is enforced: build() and ADAPTER.decode()
 * throw without it. The optional fields stay null when unset and are then skipped in encoding,
 * size, toString and hashing. ADAPTER is the shared codec for byte I/O and for parcelling via
 * CREATOR, and unknown tags are preserved in unknownFields across a decode and re-encode.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Only title lacks a default. The other three fields default to null, meaning not set.
 */
public class SmsMarketingCouponSentDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val title: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val message: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val is_pre_receipt: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val screen_duration_millis: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SmsMarketingCouponSentDisplayRequest,
    SmsMarketingCouponSentDisplayRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.message = message
    builder.is_pre_receipt = is_pre_receipt
    builder.screen_duration_millis = screen_duration_millis
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * A null optional field equals only null, so an unset is_pre_receipt differs from false.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmsMarketingCouponSentDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (message != other.message) return false
    if (is_pre_receipt != other.is_pre_receipt) return false
    if (screen_duration_millis != other.screen_duration_millis) return false
    return true
  }

  /**
   * Uses the base class cache, where 0 means not computed. A null field contributes 0, the same as
   * screen_duration_millis = 0L, so those two requests hash alike even though equals tells them
   * apart.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + (message?.hashCode() ?: 0)
      result = result * 37 + (is_pre_receipt?.hashCode() ?: 0)
      result = result * 37 + (screen_duration_millis?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Optional fields appear only when non-null, so a request with just a title prints
   * SmsMarketingCouponSentDisplayRequest{title=…}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    if (message != null) result += """message=${sanitize(message)}"""
    if (is_pre_receipt != null) result += """is_pre_receipt=$is_pre_receipt"""
    if (screen_duration_millis != null) result += """screen_duration_millis=$screen_duration_millis"""
    return result.joinToString(prefix = "SmsMarketingCouponSentDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to the current value. Passing null explicitly clears an optional field
   * in the copy.
   */
  public fun copy(
    title: String = this.title,
    message: String? = this.message,
    is_pre_receipt: Boolean? = this.is_pre_receipt,
    screen_duration_millis: Long? = this.screen_duration_millis,
    unknownFields: ByteString = this.unknownFields
  ): SmsMarketingCouponSentDisplayRequest = SmsMarketingCouponSentDisplayRequest(title, message,
      is_pre_receipt, screen_duration_millis, unknownFields)

  /**
   * title must be set before build(). The optional setters accept null to clear a value.
   */
  public class Builder : Message.Builder<SmsMarketingCouponSentDisplayRequest, Builder>() {
    @JvmField
    public var title: String? = null

    @JvmField
    public var message: String? = null

    @JvmField
    public var is_pre_receipt: Boolean? = null

    @JvmField
    public var screen_duration_millis: Long? = null

    public fun title(title: String): Builder {
      this.title = title
      return this
    }

    public fun message(message: String?): Builder {
      this.message = message
      return this
    }

    public fun is_pre_receipt(is_pre_receipt: Boolean?): Builder {
      this.is_pre_receipt = is_pre_receipt
      return this
    }

    public fun screen_duration_millis(screen_duration_millis: Long?): Builder {
      this.screen_duration_millis = screen_duration_millis
      return this
    }

    // Only a null title throws. The optional fields are passed through as they are.
    public override fun build(): SmsMarketingCouponSentDisplayRequest =
        SmsMarketingCouponSentDisplayRequest(
      title = title ?: throw missingRequiredFields(title, "title"),
      message = message,
      is_pre_receipt = is_pre_receipt,
      screen_duration_millis = screen_duration_millis,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SmsMarketingCouponSentDisplayRequest> = object :
        ProtoAdapter<SmsMarketingCouponSentDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SmsMarketingCouponSentDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingCouponSentDisplayRequest",
      PROTO_2,
      null,
      "displays/sms_marketing_coupon_sent_display.proto"
    ) {
      // Null optional fields add 0 bytes. For example, screen_duration_millis = 3000 costs 3
      // bytes: one key byte (tag 4, varint, key 32) plus a two-byte varint, because 3000 is above
      // 127 but below 16384. A negative Long becomes a ten-byte varint.
      public override fun encodedSize(value: SmsMarketingCouponSentDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_pre_receipt)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.screen_duration_millis)
        return size
      }

      // Writes fields in ascending tag order and skips null optional fields. The unknown fields go
      // last.
      public override fun encode(writer: ProtoWriter,
          value: SmsMarketingCouponSentDisplayRequest): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_pre_receipt)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.screen_duration_millis)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in descending order because the reverse writer prepends them. The
      // resulting bytes match the forward encoder.
      public override fun encode(writer: ReverseProtoWriter,
          value: SmsMarketingCouponSentDisplayRequest): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.screen_duration_millis)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_pre_receipt)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      public override fun decode(reader: ProtoReader): SmsMarketingCouponSentDisplayRequest {
        var title: String? = null
        var message: String? = null
        var is_pre_receipt: Boolean? = null
        var screen_duration_millis: Long? = null
        // Collects unrecognised tags into unknownFields. If a tag repeats, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> is_pre_receipt = ProtoAdapter.BOOL.decode(reader)
            // UINT64 reads the unsigned varint into a signed Long, so values at or above 2^63 come
            // back negative.
            4 -> screen_duration_millis = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing title fails the decode. Absent optional tags leave their fields null.
        return SmsMarketingCouponSentDisplayRequest(
          title = title ?: throw missingRequiredFields(title, "title"),
          message = message,
          is_pre_receipt = is_pre_receipt,
          screen_duration_millis = screen_duration_millis,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown fields. No declared field is marked redacted, so title and the
      // optional values are kept.
      public override fun redact(value: SmsMarketingCouponSentDisplayRequest):
          SmsMarketingCouponSentDisplayRequest = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcels are read and written through ADAPTER's protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SmsMarketingCouponSentDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed version number for Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
