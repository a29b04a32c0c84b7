/*
 * Holds four optional Money amounts split by healthcare category (prescription, vision, dental,
 * other) as an immutable Wire message under tags 1 to 4, with unrecognized bytes kept as unknown
 * fields. Every field is nullable and defaults to null, so any subset can be set. The companion
 * ADAPTER measures, writes, reads and redacts the message, and delegates each amount to
 * Money.ADAPTER. Builder gives mutable, chainable construction, and newBuilder and copy derive new
 * instances from an existing one. CREATOR sends Android parceling through the same ADAPTER.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Money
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
 * Healthcare details about this payment.
 */
class HealthcareDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  val prescription_amount_money: Money? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  val vision_amount_money: Money? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  val dental_amount_money: Money? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  val other_healthcare_amount_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<HealthcareDetails, HealthcareDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four amounts and the unknown bytes, so build on the returned Builder, with no
   * changes, gives an equal message.
   */
  override fun newBuilder(): Builder {
    val result = Builder()
    result.prescription_amount_money = prescription_amount_money
    result.vision_amount_money = vision_amount_money
    result.dental_amount_money = dental_amount_money
    result.other_healthcare_amount_money = other_healthcare_amount_money
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HealthcareDetails) return false
    // Unknown bytes are compared first, so messages with equal amounts but different unrecognized
    // fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (prescription_amount_money != other.prescription_amount_money) return false
    if (vision_amount_money != other.vision_amount_money) return false
    if (dental_amount_money != other.dental_amount_money) return false
    if (other_healthcare_amount_money != other.other_healthcare_amount_money) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means the hash is not computed yet. For example, with unknown hash U and only
    // dental set with hash D, the result is U·37⁴ + D·37 = U·1874161 + 37·D, wrapping on Int
    // overflow.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (prescription_amount_money?.hashCode() ?: 0)
      result = result * 37 + (vision_amount_money?.hashCode() ?: 0)
      result = result * 37 + (dental_amount_money?.hashCode() ?: 0)
      result = result * 37 + (other_healthcare_amount_money?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null amounts are listed, in tag order, so a message with only dental set prints
    // HealthcareDetails{dental_amount_money=…}.
    if (prescription_amount_money != null) result += """prescription_amount_money=$prescription_amount_money"""
    if (vision_amount_money != null) result += """vision_amount_money=$vision_amount_money"""
    if (dental_amount_money != null) result += """dental_amount_money=$dental_amount_money"""
    if (other_healthcare_amount_money != null) result += """other_healthcare_amount_money=$other_healthcare_amount_money"""
    return result.joinToString(prefix = "HealthcareDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so naming one argument changes only that field.
   * Passing null explicitly clears an amount.
   */
  fun copy(
    prescription_amount_money: Money? = this.prescription_amount_money,
    vision_amount_money: Money? = this.vision_amount_money,
    dental_amount_money: Money? = this.dental_amount_money,
    other_healthcare_amount_money: Money? = this.other_healthcare_amount_money,
    unknownFields: ByteString = this.unknownFields
  ): HealthcareDetails = HealthcareDetails(prescription_amount_money, vision_amount_money,
      dental_amount_money, other_healthcare_amount_money, unknownFields)

  /**
   * Fields start as null and are public through JvmField, so Java code can set them directly as
   * well as through the chainable setters.
   */
  class Builder : Message.Builder<HealthcareDetails, Builder>() {
    @JvmField
    var prescription_amount_money: Money? = null

    @JvmField
    var vision_amount_money: Money? = null

    @JvmField
    var dental_amount_money: Money? = null

    @JvmField
    var other_healthcare_amount_money: Money? = null

    /**
     * Amount spent on prescription.
     */
    fun prescription_amount_money(prescription_amount_money: Money?): Builder {
      this.prescription_amount_money = prescription_amount_money
      return this
    }

    /**
     * Amount spent on vision.
     */
    fun vision_amount_money(vision_amount_money: Money?): Builder {
      this.vision_amount_money = vision_amount_money
      return this
    }

    /**
     * Amount spent on dental.
     */
    fun dental_amount_money(dental_amount_money: Money?): Builder {
      this.dental_amount_money = dental_amount_money
      return this
    }

    /**
     * Amount spent on other non-specified healthcare.
     */
    fun other_healthcare_amount_money(other_healthcare_amount_money: Money?): Builder {
      this.other_healthcare_amount_money = other_healthcare_amount_money
      return this
    }

    // Unknown bytes gathered on the Builder, including those copied by newBuilder, are carried
    // into the new message.
    override fun build(): HealthcareDetails = HealthcareDetails(prescription_amount_money,
        vision_amount_money, dental_amount_money, other_healthcare_amount_money, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HealthcareDetails> = object : ProtoAdapter<HealthcareDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      HealthcareDetails::class,
      "type.googleapis.com/squareup.connect.v2.HealthcareDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      // Money.ADAPTER gives 0 for a null amount, so unset categories cost nothing, and the total
      // is the unknown bytes plus each present tagged amount.
      override fun encodedSize(value: HealthcareDetails): Int {
        var size = value.unknownFields.size
        size += Money.ADAPTER.encodedSizeWithTag(1, value.prescription_amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(2, value.vision_amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.dental_amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(4, value.other_healthcare_amount_money)
        return size
      }

      // Amounts are written in tag order 1 to 4, and the unknown bytes go last.
      override fun encode(writer: ProtoWriter, value: HealthcareDetails) {
        Money.ADAPTER.encodeWithTag(writer, 1, value.prescription_amount_money)
        Money.ADAPTER.encodeWithTag(writer, 2, value.vision_amount_money)
        Money.ADAPTER.encodeWithTag(writer, 3, value.dental_amount_money)
        Money.ADAPTER.encodeWithTag(writer, 4, value.other_healthcare_amount_money)
        writer.writeBytes(value.unknownFields)
      }

      // Steps run from tag 4 down to 1 with the unknown bytes first, because the reverse writer
      // prepends. The final bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: HealthcareDetails) {
        writer.writeBytes(value.unknownFields)
        Money.ADAPTER.encodeWithTag(writer, 4, value.other_healthcare_amount_money)
        Money.ADAPTER.encodeWithTag(writer, 3, value.dental_amount_money)
        Money.ADAPTER.encodeWithTag(writer, 2, value.vision_amount_money)
        Money.ADAPTER.encodeWithTag(writer, 1, value.prescription_amount_money)
      }

      override fun decode(reader: ProtoReader): HealthcareDetails {
        var prescription_amount_money: Money? = null
        var vision_amount_money: Money? = null
        var dental_amount_money: Money? = null
        var other_healthcare_amount_money: Money? = null
        // forEachTag returns the unrecognized fields it gathered while the lambda handles the
        // known tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each known tag is plain assignment, so a repeated tag keeps only the last Money
            // read.
            1 -> prescription_amount_money = Money.ADAPTER.decode(reader)
            2 -> vision_amount_money = Money.ADAPTER.decode(reader)
            3 -> dental_amount_money = Money.ADAPTER.decode(reader)
            4 -> other_healthcare_amount_money = Money.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags that never appear leave their amount null, matching the constructor defaults.
        return HealthcareDetails(
          prescription_amount_money = prescription_amount_money,
          vision_amount_money = vision_amount_money,
          dental_amount_money = dental_amount_money,
          other_healthcare_amount_money = other_healthcare_amount_money,
          unknownFields = unknownFields
        )
      }

      // Redacts each present amount through Money.ADAPTER, leaves null amounts null, and drops
      // unknown bytes because their contents cannot be checked.
      override fun redact(value: HealthcareDetails): HealthcareDetails = value.copy(
        prescription_amount_money = value.prescription_amount_money?.let(Money.ADAPTER::redact),
        vision_amount_money = value.vision_amount_money?.let(Money.ADAPTER::redact),
        dental_amount_money = value.dental_amount_money?.let(Money.ADAPTER::redact),
        other_healthcare_amount_money = value.other_healthcare_amount_money?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read with ADAPTER's protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<HealthcareDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
