/*
 * Models a proto2 request holding an optional time range (tag 1), a repeated list of unit token
 * strings (tag 2) and an optional only_load_fees flag (tag 3), plus any unrecognized fields kept
 * as raw bytes. Instances are immutable: Kotlin callers change them through copy, and Java callers
 * through a Builder whose build gathers unknown fields with buildUnknownFields. The companion
 * ADAPTER does all wire work (size, forward and reverse encode, decode, redact), and CREATOR
 * reuses it for Android parceling. A new field must be added to the constructor, Builder, copy,
 * equals, hashCode, toString and every adapter method.
 */
package com.squareup.protos.client.giftcards

import com.squareup.protos.client.RelocatedWireAdapter
import android.os.Parcelable
import shadow.com.squareup.protos.common.time.DateTimeInterval
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class GetGiftCardActivityReportRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.common.time.DateTimeInterval#ADAPTER"
  )
  public val time_range: DateTimeInterval? = null,
  unit_tokens: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val only_load_fees: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetGiftCardActivityReportRequest, GetGiftCardActivityReportRequest.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Stored as an immutable copy, so later changes to the list the caller passed in do not show
   * through the message.
   */
  public val unit_tokens: List<String> = immutableCopyOf("unit_tokens", unit_tokens)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin, where copy is used instead; Java callers get a Builder prefilled with
   * every field and the unknown bytes, so building it unchanged gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.time_range = time_range
    builder.unit_tokens = unit_tokens
    builder.only_load_fees = only_load_fees
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared too, so two messages with the same known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGiftCardActivityReportRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (time_range != other.time_range) return false
    if (unit_tokens != other.unit_tokens) return false
    if (only_load_fees != other.only_load_fees) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode with 0 meaning not yet computed, so a message whose real
   * hash is 0 is recomputed on each call; each step is previous * 37 + field hash, with a null
   * field adding 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (time_range?.hashCode() ?: 0)
      result = result * 37 + unit_tokens.hashCode()
      result = result * 37 + (only_load_fees?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty token list are left out, so a message with nothing set prints as
   * GetGiftCardActivityReportRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (time_range != null) result += """time_range=$time_range"""
    if (unit_tokens.isNotEmpty()) result += """unit_tokens=${sanitize(unit_tokens)}"""
    if (only_load_fees != null) result += """only_load_fees=$only_load_fees"""
    return result.joinToString(prefix = "GetGiftCardActivityReportRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    time_range: DateTimeInterval? = this.time_range,
    unit_tokens: List<String> = this.unit_tokens,
    only_load_fees: Boolean? = this.only_load_fees,
    unknownFields: ByteString = this.unknownFields
  ): GetGiftCardActivityReportRequest = GetGiftCardActivityReportRequest(time_range, unit_tokens,
      only_load_fees, unknownFields)

  public class Builder : Message.Builder<GetGiftCardActivityReportRequest, Builder>() {
    @JvmField
    public var time_range: DateTimeInterval? = null

    @JvmField
    public var unit_tokens: List<String> = emptyList()

    @JvmField
    public var only_load_fees: Boolean? = null

    public fun time_range(time_range: DateTimeInterval?): Builder {
      this.time_range = time_range
      return this
    }

    public fun unit_tokens(unit_tokens: List<String>): Builder {
      // Rejects null elements that Java callers could pass; the list reference is stored as is,
      // and the copy happens in the constructor when build runs.
      checkElementsNotNull(unit_tokens)
      this.unit_tokens = unit_tokens
      return this
    }

    public fun only_load_fees(only_load_fees: Boolean?): Builder {
      this.only_load_fees = only_load_fees
      return this
    }

    override fun build(): GetGiftCardActivityReportRequest = GetGiftCardActivityReportRequest(
        time_range = time_range,
        unit_tokens = unit_tokens,
        only_load_fees = only_load_fees,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetGiftCardActivityReportRequest> = object :
        ProtoAdapter<GetGiftCardActivityReportRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGiftCardActivityReportRequest::class, 
      "type.googleapis.com/squareup.client.giftcards.GetGiftCardActivityReportRequest", 
      PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      // Sums the unknown bytes and each field with its tag; a null field or empty list adds
      // nothing, so an empty message measures 0.
      override fun encodedSize(value: GetGiftCardActivityReportRequest): Int {
        var size = value.unknownFields.size
        size += RelocatedWireAdapter.DATE_TIME_INTERVAL.encodedSizeWithTag(1, value.time_range)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.unit_tokens)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.only_load_fees)
        return size
      }

      // Writes fields in ascending tag order and appends unknown bytes last.
      override fun encode(writer: ProtoWriter, value: GetGiftCardActivityReportRequest): Unit {
        RelocatedWireAdapter.DATE_TIME_INTERVAL.encodeWithTag(writer, 1, value.time_range)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.unit_tokens)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.only_load_fees)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so steps run in the opposite order to give the same
      // layout as the forward encode: fields by tag, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: GetGiftCardActivityReportRequest):
          Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.only_load_fees)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.unit_tokens)
        RelocatedWireAdapter.DATE_TIME_INTERVAL.encodeWithTag(writer, 1, value.time_range)
      }

      // Each tag 2 occurrence appends one token, so tags 2, 2 yield a two-element list; a repeated
      // tag 1 or 3 overwrites the earlier value. Unrecognized tags are read and returned by
      // forEachTag as the unknown bytes.
      override fun decode(reader: ProtoReader): GetGiftCardActivityReportRequest {
        var time_range: DateTimeInterval? = null
        val unit_tokens = mutableListOf<String>()
        var only_load_fees: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> time_range = RelocatedWireAdapter.DATE_TIME_INTERVAL.decode(reader)
            2 -> unit_tokens.add(ProtoAdapter.STRING.decode(reader))
            3 -> only_load_fees = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGiftCardActivityReportRequest(
          time_range = time_range,
          unit_tokens = unit_tokens,
          only_load_fees = only_load_fees,
          unknownFields = unknownFields
        )
      }

      // Only time_range is passed through its adapter's redact and unknown bytes are dropped;
      // unit_tokens and only_load_fees are kept unchanged.
      override fun redact(value: GetGiftCardActivityReportRequest):
          GetGiftCardActivityReportRequest = value.copy(
        time_range = value.time_range?.let(RelocatedWireAdapter.DATE_TIME_INTERVAL::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes and reads the message through ADAPTER, so parcels use the same bytes as the
     * wire encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GetGiftCardActivityReportRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
