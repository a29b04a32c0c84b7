/*
 * Defines an immutable protobuf message holding a list of money amounts and an optional flag,
 * together with a builder, value equality and a wire adapter. Instances come from the constructor,
 * from Builder.build or from ADAPTER.decode, and newBuilder or copy produce altered versions
 * without touching the original. ADAPTER is the single path for serialization: encodedSize, both
 * encode overloads and decode must agree on tags 1 and 2, and CREATOR reuses it for Android
 * parcels. Tags that decode does not recognise are kept in unknownFields and written back out on
 * encode.
 */
package com.squareup.protos.client.giftcards

import com.squareup.protos.client.RelocatedWireAdapter
import android.os.Parcelable
import com.squareup.protos.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * unknownFields holds the bytes of tags this class does not model; it takes part in equals and
 * hashCode, so two messages with the same fields but different unknown bytes are not equal.
 */
public class Preset(
  preset_values: List<Money> = listOf(),
  allow_custom_value: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Preset, Preset.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  public val preset_values: List<Money> = immutableCopyOf("preset_values", preset_values)

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val allow_custom_value: Boolean? = allow_custom_value

  /**
   * Seeds a builder with the current field values and unknown fields, so calling build() on an
   * untouched builder yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.preset_values = preset_values
    builder.allow_custom_value = allow_custom_value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Preset) return false
    if (unknownFields != other.unknownFields) return false
    if (preset_values != other.preset_values) return false
    if (allow_custom_value != other.allow_custom_value) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, where 0 means not yet computed, so a
   * message whose hash really is 0 is recomputed on every call. Each field is folded in with a
   * multiplier of 37, and a null flag contributes 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + preset_values.hashCode()
      result = result * 37 + (allow_custom_value?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Fields at their default (empty list, null flag) are left out, so Preset(listOf(), true) prints
   * as Preset{allow_custom_value=true}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (preset_values.isNotEmpty()) result += """preset_values=$preset_values"""
    if (allow_custom_value != null) result += """allow_custom_value=$allow_custom_value"""
    return result.joinToString(prefix = "Preset{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters that are not passed keep this message's values, and the result is a new instance.
   */
  public fun copy(
    preset_values: List<Money> = this.preset_values,
    allow_custom_value: Boolean? = this.allow_custom_value,
    unknownFields: ByteString = this.unknownFields
  ): Preset = Preset(preset_values, allow_custom_value, unknownFields)

  public class Builder : Message.Builder<Preset, Builder>() {
    @JvmField
    public var preset_values: List<Money> = listOf()

    @JvmField
    public var allow_custom_value: Boolean? = null

    // checkElementsNotNull rejects a list that contains null elements, but assigning the public
    // field directly skips that check.
    public fun preset_values(preset_values: List<Money>): Builder {
      checkElementsNotNull(preset_values)
      this.preset_values = preset_values
      return this
    }

    public fun allow_custom_value(allow_custom_value: Boolean?): Builder {
      this.allow_custom_value = allow_custom_value
      return this
    }

    // Unknown fields gathered on the builder through addUnknownFields are carried into the built
    // message.
    public override fun build(): Preset {
      return Preset(
        preset_values = preset_values,
        allow_custom_value = allow_custom_value,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Preset> = object : ProtoAdapter<Preset>(
      FieldEncoding.LENGTH_DELIMITED,
      Preset::class,
      "type.googleapis.com/squareup.client.giftcards.Preset",
      Syntax.PROTO_2,
      null,
      "squareup/client/gift_cards/data.proto"
    ) {
      // An empty list or a null flag adds nothing, so the size of a default Preset equals
      // unknownFields.size.
      public override fun encodedSize(value: Preset): Int {
        var size = value.unknownFields.size
        size += RelocatedWireAdapter.MONEY.asRepeated().encodedSizeWithTag(1, value.preset_values)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.allow_custom_value)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: Preset) {
        RelocatedWireAdapter.MONEY.asRepeated().encodeWithTag(writer, 1, value.preset_values)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.allow_custom_value)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in descending tag order
      // with unknown fields first; the bytes then read tag 1, tag 2, unknown fields, the same
      // order the forward encode produces.
      public override fun encode(writer: ReverseProtoWriter, value: Preset) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.allow_custom_value)
        RelocatedWireAdapter.MONEY.asRepeated().encodeWithTag(writer, 1, value.preset_values)
      }

      public override fun decode(reader: ProtoReader): Preset {
        var preset_values: MutableList<Money>? = null
        var allow_custom_value: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The list is created on the first tag-1 record, and each record appends one Money, so
            // three tag-1 records yield a three-element list in arrival order.
            1 -> (preset_values ?: mutableListOf<Money>().also {
                preset_values = it
                })
            .add(RelocatedWireAdapter.MONEY.decode(reader))
            // If tag 2 appears more than once, each read overwrites the last, so the final value
            // wins.
            2 -> allow_custom_value = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // orEmpty turns "tag 1 never seen" into an empty list, so preset_values is never null.
        return Preset(
          preset_values = preset_values.orEmpty(),
          allow_custom_value = allow_custom_value,
          unknownFields = unknownFields
        )
      }

      // Each amount goes through the money adapter's redact and unknown fields are dropped;
      // allow_custom_value is kept as is.
      public override fun redact(value: Preset): Preset = value.copy(
        preset_values = value.preset_values.redactElements(RelocatedWireAdapter.MONEY),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so a parcel carries the protobuf encoding of
     * the message.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Preset> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
