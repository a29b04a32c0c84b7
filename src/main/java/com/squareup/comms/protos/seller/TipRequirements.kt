/*
 * Holds a protobuf message made of a repeated list of tip options, an optional custom-tip flag and
 * an optional maximum custom tip, and converts it between objects, Wire bytes and Android parcels.
 * Instances come from the constructor, from copy, or from Builder, whose build() attaches any
 * unknown bytes collected on the builder. The companion ADAPTER writes fields under tags 1 to 3
 * and appends unknown bytes last. Its decode accepts tags in any order and keeps unrecognized
 * ones, so they survive a round trip. CREATOR parcels through the same ADAPTER, so parcels and
 * wire encoding share one byte layout.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Tip requirements.
 *
 * @param tip_options Tip options that the customer can select from.
 * @param allow_custom_tip Whether the customer is allowed to enter a custom tip amount.
 * @param max_custom_tip Maximum allowed custom tip amount.
 */
class TipRequirements(
  tip_options: List<TipOption> = emptyList(),
  /**
   * Whether the customer is allowed to enter a custom tip amount.
   */
  allow_custom_tip: Boolean? = null,
  /**
   * Maximum allowed custom tip amount.
   */
  max_custom_tip: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TipRequirements, TipRequirements.Builder>(ADAPTER, unknownFields) {
  /**
   * Tip options that the customer can select from.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.seller.TipOption#ADAPTER",
    label = WireField.Label.REPEATED
  )
  val tip_options: List<TipOption> = tip_options

  /**
   * Whether the customer is allowed to enter a custom tip amount.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val allow_custom_tip: Boolean? = allow_custom_tip

  /**
   * Maximum allowed custom tip amount.
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val max_custom_tip: Long? = max_custom_tip

  /**
   * Copies every field and the retained unknown bytes into a fresh Builder, so calling build() on
   * it with no changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tip_options = tip_options
    builder.allow_custom_tip = allow_custom_tip
    builder.max_custom_tip = max_custom_tip
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in the comparison. Two messages with the same three known values but
   * different unrecognized tags are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TipRequirements) return false
    return unknownFields == other.unknownFields
        && tip_options == other.tip_options
        && allow_custom_tip == other.allow_custom_tip
        && max_custom_tip == other.max_custom_tip
  }

  /**
   * Caches the result in the inherited hashCode field and treats 0 as not yet computed. A message
   * whose real hash is 0 is recomputed on every call, which is harmless because the fields are
   * read-only. Each null optional contributes 0 before the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tip_options.hashCode()
      result = result * 37 + (allow_custom_tip?.hashCode() ?: 0)
      result = result * 37 + (max_custom_tip?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Prints only the fields that are set. An empty tip_options list and null optionals are left
   * out, so a default message prints as TipRequirements{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (tip_options.isNotEmpty()) result += """tip_options=$tip_options"""
    if (allow_custom_tip != null) result += """allow_custom_tip=$allow_custom_tip"""
    if (max_custom_tip != null) result += """max_custom_tip=$max_custom_tip"""
    return result.joinToString(prefix = "TipRequirements{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including its unknown fields.
   */
  fun copy(
    tip_options: List<TipOption> = this.tip_options,
    allow_custom_tip: Boolean? = this.allow_custom_tip,
    max_custom_tip: Long? = this.max_custom_tip,
    unknownFields: ByteString = this.unknownFields
  ): TipRequirements = TipRequirements(tip_options, allow_custom_tip, max_custom_tip, unknownFields)

  class Builder : Message.Builder<TipRequirements, Builder>() {
    @JvmField
    var tip_options: List<TipOption> = listOf()

    @JvmField
    var allow_custom_tip: Boolean? = null

    @JvmField
    var max_custom_tip: Long? = null

    /**
     * Tip options that the customer can select from.
     */
    fun tip_options(tip_options: List<TipOption>): Builder {
      // Throws if any element of the list is null, so build() never receives a null option. The
      // list itself is stored as given.
      checkElementsNotNull(tip_options)
      this.tip_options = tip_options
      return this
    }

    /**
     * Whether the customer is allowed to enter a custom tip amount.
     */
    fun allow_custom_tip(allow_custom_tip: Boolean?): Builder {
      this.allow_custom_tip = allow_custom_tip
      return this
    }

    /**
     * Maximum allowed custom tip amount.
     */
    fun max_custom_tip(max_custom_tip: Long?): Builder {
      this.max_custom_tip = max_custom_tip
      return this
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): TipRequirements = TipRequirements(
        tip_options = tip_options,
        allow_custom_tip = allow_custom_tip,
        max_custom_tip = max_custom_tip,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TipRequirements> = object : ProtoAdapter<TipRequirements>(
      FieldEncoding.LENGTH_DELIMITED, 
      TipRequirements::class
    ) {
      // Must total exactly what encode writes. Unknown bytes count at their raw size, the repeated
      // adapter adds one tagged entry per option, and a null optional adds 0.
      override fun encodedSize(value: TipRequirements): Int {
        var size = value.unknownFields.size
        size += TipOption.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tip_options)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.allow_custom_tip)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.max_custom_tip)
        return size
      }

      // Each option is written as its own tag-1 entry, and null optionals are skipped. Unknown
      // bytes are appended last, unchanged from how they were read.
      override fun encode(writer: ProtoWriter, value: TipRequirements) {
        TipOption.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tip_options)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.allow_custom_tip)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.max_custom_tip)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TipRequirements {
        // Starts from an empty list and nulls, so any tag missing from the input leaves its
        // default.
        val tip_options = mutableListOf<TipOption>()
        var allow_custom_tip: Boolean? = null
        var max_custom_tip: Long? = null
        // forEachTag visits every field in the input and returns the bytes that readUnknownField
        // kept for unrecognized tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one option, so the list follows wire order. For tags 2
            // and 3, a later occurrence overwrites an earlier one.
            1 -> tip_options.add(TipOption.ADAPTER.decode(reader))
            2 -> allow_custom_tip = ProtoAdapter.BOOL.decode(reader)
            3 -> max_custom_tip = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TipRequirements(
          tip_options = tip_options,
          allow_custom_tip = allow_custom_tip,
          max_custom_tip = max_custom_tip,
          unknownFields = unknownFields
        )
      }

      // Redacts each option with TipOption's adapter and drops all unknown bytes. allow_custom_tip
      // and max_custom_tip pass through unchanged.
      override fun redact(value: TipRequirements): TipRequirements = value.copy(
        tip_options = value.tip_options.redactElements(TipOption.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels by encoding with ADAPTER and decodes the same bytes when a parcel is read.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TipRequirements> = AndroidMessage.newCreator(ADAPTER)
  }
}
