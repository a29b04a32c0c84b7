/*
 * Models an immutable protobuf message with two optional strings (tags 1 and 2), an optional Money
 * amount (tag 3) and any unrecognized field bytes, and supports binary encoding and Android
 * parceling. Instances come from the constructor, from copy, or from a Builder that newBuilder
 * seeds with an existing message's values. The companion ADAPTER does all sizing, encoding,
 * decoding and redaction, and CREATOR parcels through that same adapter. Unrecognized tags read on
 * decode are kept in unknownFields and written back on encode, so they survive a
 * decode-then-encode round trip.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class ProcessingFee(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val effective_at: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val amount_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProcessingFee, ProcessingFee.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied too, so a message rebuilt from this builder keeps the unrecognized
   * tags.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.effective_at = effective_at
    builder.type = type
    builder.amount_money = amount_money
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessingFee) return false
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (effective_at != other.effective_at) return false
    if (type != other.type) return false
    if (amount_money != other.amount_money) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; each
    // null field adds 0 before the next multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (effective_at?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with every field null and no unknown bytes prints as
    // ProcessingFee{}.
    if (effective_at != null) result += """effective_at=${sanitize(effective_at)}"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    return result.joinToString(prefix = "ProcessingFee{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named arguments change and unknown
   * fields carry over unless replaced.
   */
  public fun copy(
    effective_at: String? = this.effective_at,
    type: String? = this.type,
    amount_money: Money? = this.amount_money,
    unknownFields: ByteString = this.unknownFields,
  ): ProcessingFee = ProcessingFee(effective_at, type, amount_money, unknownFields)

  /**
   * A mutable staging area whose setters return the builder for chaining; build reads the current
   * values at the time it is called.
   */
  public class Builder : Message.Builder<ProcessingFee, Builder>() {
    @JvmField
    public var effective_at: String? = null

    @JvmField
    public var type: String? = null

    @JvmField
    public var amount_money: Money? = null

    public fun effective_at(effective_at: String?): Builder {
      this.effective_at = effective_at
      return this
    }

    public fun type(type: String?): Builder {
      this.type = type
      return this
    }

    public fun amount_money(amount_money: Money?): Builder {
      this.amount_money = amount_money
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those copied
    // in by newBuilder.
    public override fun build(): ProcessingFee = ProcessingFee(
      effective_at = effective_at,
      type = type,
      amount_money = amount_money,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProcessingFee> = object :
        ProtoAdapter<ProcessingFee>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessingFee::class, 
      "type.googleapis.com/squareup.connect.v2.ProcessingFee", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      // This must equal the byte count that encode writes; a null field adds nothing because Wire
      // writes no tag for null values.
      public override fun encodedSize(`value`: ProcessingFee): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.effective_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
        return size
      }

      // Known fields go out in ascending tag order, followed by the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: ProcessingFee): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.effective_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to produce the same layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ProcessingFee): Unit {
        writer.writeBytes(value.unknownFields)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.effective_at)
      }

      public override fun decode(reader: ProtoReader): ProcessingFee {
        var effective_at: String? = null
        var type: String? = null
        var amount_money: Money? = null
        // forEachTag reads tags until the message ends and returns the bytes captured by
        // readUnknownField for tags not handled here; a tag seen twice keeps its last value, and
        // an absent tag leaves its field null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> effective_at = ProtoAdapter.STRING.decode(reader)
            2 -> type = ProtoAdapter.STRING.decode(reader)
            3 -> amount_money = Money.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProcessingFee(
          effective_at = effective_at,
          type = type,
          amount_money = amount_money,
          unknownFields = unknownFields
        )
      }

      // Only amount_money goes through Money's redaction; both string fields are kept as they are,
      // and unknown bytes are dropped.
      public override fun redact(`value`: ProcessingFee): ProcessingFee = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER's binary form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ProcessingFee> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
