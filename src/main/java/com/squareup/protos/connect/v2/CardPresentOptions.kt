/*
 * Holds five optional details of a card-present payment, one Boolean and four strings, as an
 * immutable Wire protobuf message, and moves it between objects, the protobuf wire format and
 * Android parcels. Messages come from the constructor, copy, Builder.build or ADAPTER.decode, and
 * newBuilder turns one back into a mutable Builder. The companion ADAPTER owns sizing, both
 * encoders, decoding and redaction, and CREATOR routes parcelling through it. Unrecognised tags
 * survive a decode as raw unknownFields bytes, are written after the known fields on encode, and
 * take part in equals and hashCode.
 */
package com.squareup.protos.connect.v2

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Options for card-present transactions.
 */
class CardPresentOptions(
  /**
   * Whether an EMV-tech-capable reader is present for this payment.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val is_emv_capable_reader_present: Boolean? = null,
  /**
   * The chip card fallback indicator.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val chip_card_fallback_indicator: String? = null,
  /**
   * The timestamp that specifies when the payment was created in offline mode.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val offline_store_and_forward_created_at: String? = null,
  /**
   * The hardware serial number.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val hardware_serial_number: String? = null,
  /**
   * The firmware version of the card reader used for the payment.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val reader_firmware_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CardPresentOptions, CardPresentOptions.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all five fields plus the unknown-field bytes, so calling build straight away gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_emv_capable_reader_present = is_emv_capable_reader_present
    builder.chip_card_fallback_indicator = chip_card_fallback_indicator
    builder.offline_store_and_forward_created_at = offline_store_and_forward_created_at
    builder.hardware_serial_number = hardware_serial_number
    builder.reader_firmware_version = reader_firmware_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are checked first, then each field with nullable equality, so null equals only
   * null and a stored false differs from an absent flag.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardPresentOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (is_emv_capable_reader_present != other.is_emv_capable_reader_present) return false
    if (chip_card_fallback_indicator != other.chip_card_fallback_indicator) return false
    if (offline_store_and_forward_created_at != other.offline_store_and_forward_created_at)
        return false
    if (hardware_serial_number != other.hardware_serial_number) return false
    if (reader_firmware_version != other.reader_firmware_version) return false
    return true
  }

  /**
   * The result is cached in the base class field, with 0 meaning not yet computed, so a hash that
   * happens to be 0 is recomputed on each call. Each null field folds in 0 through the nullable
   * hashCode extension. Every step multiplies the running value by 37 before adding the next
   * field, in declaration order starting from the unknown bytes.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + is_emv_capable_reader_present.hashCode()
      result = result * 37 + chip_card_fallback_indicator.hashCode()
      result = result * 37 + offline_store_and_forward_created_at.hashCode()
      result = result * 37 + hardware_serial_number.hashCode()
      result = result * 37 + reader_firmware_version.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The Boolean is printed as is, and only the strings go through sanitize. With only the flag
    // set to false, the output is CardPresentOptions{is_emv_capable_reader_present=false}. With
    // nothing set, it is CardPresentOptions{}.
    if (is_emv_capable_reader_present != null)
        result +=
            """is_emv_capable_reader_present=$is_emv_capable_reader_present"""
    if (chip_card_fallback_indicator != null)
        result +=
            """chip_card_fallback_indicator=${sanitize(chip_card_fallback_indicator)}"""
    if (offline_store_and_forward_created_at != null)
        result +=
            """offline_store_and_forward_created_at=${sanitize(offline_store_and_forward_created_at)}"""
    if (hardware_serial_number != null)
        result += """hardware_serial_number=${sanitize(hardware_serial_number)}"""
    if (reader_firmware_version != null)
        result += """reader_firmware_version=${sanitize(reader_firmware_version)}"""
    return result.joinToString(prefix = "CardPresentOptions{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to the current values, so copy(hardware_serial_number = null) clears that
   * one field and keeps the other four and the unknown bytes.
   */
  fun copy(
    is_emv_capable_reader_present: Boolean? = this.is_emv_capable_reader_present,
    chip_card_fallback_indicator: String? = this.chip_card_fallback_indicator,
    offline_store_and_forward_created_at: String? = this.offline_store_and_forward_created_at,
    hardware_serial_number: String? = this.hardware_serial_number,
    reader_firmware_version: String? = this.reader_firmware_version,
    unknownFields: ByteString = this.unknownFields,
  ): CardPresentOptions = CardPresentOptions(
      is_emv_capable_reader_present,
      chip_card_fallback_indicator,
      offline_store_and_forward_created_at,
      hardware_serial_number,
      reader_firmware_version,
      unknownFields
  )

  /**
   * This is the mutable counterpart for building a message step by step. Each setter returns the
   * builder for chaining, and fields left unset stay null in the result.
   */
  class Builder : Message.Builder<CardPresentOptions, Builder>() {
    /**
     * Whether an EMV-tech-capable reader is present for this payment.
     */
    @JvmField
    var is_emv_capable_reader_present: Boolean? = null

    /**
     * The chip card fallback indicator.
     */
    @JvmField
    var chip_card_fallback_indicator: String? = null

    /**
     * The timestamp that specifies when the payment was created in offline mode.
     */
    @JvmField
    var offline_store_and_forward_created_at: String? = null

    /**
     * The hardware serial number.
     */
    @JvmField
    var hardware_serial_number: String? = null

    /**
     * The firmware version of the card reader used for the payment.
     */
    @JvmField
    var reader_firmware_version: String? = null

    /**
     * Whether an EMV-tech-capable reader is present for this payment.
     */
    fun is_emv_capable_reader_present(is_emv_capable_reader_present: Boolean?) =
        apply { this.is_emv_capable_reader_present = is_emv_capable_reader_present }

    /**
     * The chip card fallback indicator.
     */
    fun chip_card_fallback_indicator(chip_card_fallback_indicator: String?) =
        apply { this.chip_card_fallback_indicator = chip_card_fallback_indicator }

    /**
     * The timestamp that specifies when the payment was created in offline mode.
     */
    fun offline_store_and_forward_created_at(offline_store_and_forward_created_at: String?) =
        apply { this.offline_store_and_forward_created_at = offline_store_and_forward_created_at
        }

    /**
     * The hardware serial number.
     */
    fun hardware_serial_number(hardware_serial_number: String?) = apply {
        this.hardware_serial_number = hardware_serial_number
    }

    /**
     * The firmware version of the card reader used for the payment.
     */
    fun reader_firmware_version(reader_firmware_version: String?) =
        apply { this.reader_firmware_version = reader_firmware_version }

    // Any unknown fields added through addUnknownFields are packed into bytes for the new message.
    override fun build(): CardPresentOptions = CardPresentOptions(
      is_emv_capable_reader_present = is_emv_capable_reader_present,
      chip_card_fallback_indicator = chip_card_fallback_indicator,
      offline_store_and_forward_created_at = offline_store_and_forward_created_at,
      hardware_serial_number = hardware_serial_number,
      reader_firmware_version = reader_firmware_version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Used by Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * This is the single adapter for this type: length-delimited when nested in another message,
     * named by its type URL, with proto2 syntax, and defined in the named .proto file.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CardPresentOptions> = object :
        ProtoAdapter<CardPresentOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardPresentOptions::class, 
      "type.googleapis.com/squareup.connect.v2.CardPresentOptions", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    ) {
      // This must equal the byte count that encode writes, and null fields add nothing. With the
      // flag true and hardware_serial_number "ABC", tag 1 costs one key byte and one value byte,
      // and tag 4 costs one key byte, one length byte and three characters, so the size is 2 + 5 =
      // 7, plus any unknown bytes.
      override fun encodedSize(value: CardPresentOptions): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_emv_capable_reader_present)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.chip_card_fallback_indicator)
        size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.offline_store_and_forward_created_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.hardware_serial_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reader_firmware_version)
        return size
      }

      // Known fields are written in ascending tag order, and the unknown bytes are appended
      // unchanged at the end.
      override fun encode(writer: ProtoWriter, value: CardPresentOptions) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_emv_capable_reader_present)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chip_card_fallback_indicator)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.offline_store_and_forward_created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hardware_serial_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_firmware_version)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end backwards. The reversed order here, unknown
      // bytes first and tag 1 last, therefore produces the same output as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: CardPresentOptions) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_firmware_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hardware_serial_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.offline_store_and_forward_created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chip_card_fallback_indicator)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_emv_capable_reader_present)
      }

      // Fields start null and are set only when their tag appears. The order on the wire does not
      // matter, and a repeated tag keeps its last value.
      override fun decode(reader: ProtoReader): CardPresentOptions {
        var is_emv_capable_reader_present: Boolean? = null
        var chip_card_fallback_indicator: String? = null
        var offline_store_and_forward_created_at: String? = null
        var hardware_serial_number: String? = null
        var reader_firmware_version: String? = null
        // forEachTag runs the block once per tag until the message ends. It returns the bytes that
        // readUnknownField collected for tags other than 1 to 5.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_emv_capable_reader_present = ProtoAdapter.BOOL.decode(reader)
            2 -> chip_card_fallback_indicator = ProtoAdapter.STRING.decode(reader)
            3 -> offline_store_and_forward_created_at = ProtoAdapter.STRING.decode(reader)
            4 -> hardware_serial_number = ProtoAdapter.STRING.decode(reader)
            5 -> reader_firmware_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardPresentOptions(
          is_emv_capable_reader_present = is_emv_capable_reader_present,
          chip_card_fallback_indicator = chip_card_fallback_indicator,
          offline_store_and_forward_created_at = offline_store_and_forward_created_at,
          hardware_serial_number = hardware_serial_number,
          reader_firmware_version = reader_firmware_version,
          unknownFields = unknownFields
        )
      }

      // Every known field is kept, including the serial number and firmware version, and only the
      // unknown bytes are dropped.
      override fun redact(value: CardPresentOptions): CardPresentOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling encodes and decodes through ADAPTER, so a parcel carries the message's encoded
     * bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardPresentOptions> = AndroidMessage.newCreator(ADAPTER)
  }
}
