/*
 * Holds a cash tender as three required 64-bit integers (amount, tendered and change) and converts
 * it to and from protobuf bytes and Android parcels. Instances are immutable, so changes go
 * through newBuilder or copy. Builder.build and ADAPTER.decode both reject a message that lacks
 * any of the three fields. ADAPTER writes fields 1 to 3 in tag order and then appends any
 * unrecognised bytes kept from decoding, so fields from a wider schema survive a round trip.
 * CREATOR parcels an instance by running it through ADAPTER.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

public class TenderCash(
  @field:JvmField
  @field:WireField(1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED)
  public val amount: Long,
  @field:JvmField
  @field:WireField(2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED)
  public val tendered: Long,
  @field:JvmField
  @field:WireField(3, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED)
  public val change: Long,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TenderCash, TenderCash.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three values and the retained unknown bytes, so building without changes gives an
   * instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.tendered = tendered
    builder.change = change
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same three values differ if only
   * one was decoded with extra fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TenderCash) return false
    return unknownFields == other.unknownFields
        && amount == other.amount
        && tendered == other.tendered
        && change == other.change
  }

  /**
   * Caches the result in the inherited hashCode field, where zero means not yet computed; a
   * combination that happens to hash to zero is therefore recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + tendered.hashCode()
      result = result * 37 + change.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints all three values in the form TenderCash{amount=500, tendered=1000, change=500} and
   * leaves out the unknown bytes.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    result += """tendered=$tendered"""
    result += """change=$change"""
    return result.joinToString(prefix = "TenderCash{", separator = ", ", postfix = "}")
  }

  public fun copy(
    amount: Long = this.amount,
    tendered: Long = this.tendered,
    change: Long = this.change,
    unknownFields: ByteString = this.unknownFields
  ): TenderCash = TenderCash(amount, tendered, change, unknownFields)

  /**
   * Fields start null so that build can tell an unset value from zero.
   */
  public class Builder : Message.Builder<TenderCash, Builder>() {
    @JvmField
    public var amount: Long? = null

    @JvmField
    public var tendered: Long? = null

    @JvmField
    public var change: Long? = null

    public fun amount(amount: Long): Builder {
      this.amount = amount
      return this
    }

    public fun tendered(tendered: Long): Builder {
      this.tendered = tendered
      return this
    }

    public fun change(change: Long): Builder {
      this.change = change
      return this
    }

    // If any field is still null, throws the exception built by missingRequiredFields, so a
    // Builder with only amount and tendered set cannot produce a message.
    public override fun build(): TenderCash {
      val amount = amount ?: throw missingRequiredFields(amount, "amount")
      val tendered = this.tendered ?: throw missingRequiredFields(tendered, "tendered")
      val change = change ?: throw missingRequiredFields(change, "change")
      return TenderCash(
        amount = amount,
        tendered = tendered,
        change = change,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TenderCash> = object : ProtoAdapter<TenderCash>(
      FieldEncoding.LENGTH_DELIMITED, 
      TenderCash::class
    ) {
      // Adds each field's key byte and varint length to the retained unknown bytes; for example,
      // amount 500 takes one key byte and two value bytes, three in all, while any negative value
      // takes the full ten-byte varint.
      public override fun encodedSize(value: TenderCash): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.tendered)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.change)
        return size
      }

      // Writes the fields in tag order and then the unknown bytes verbatim, so the output length
      // matches encodedSize.
      public override fun encode(writer: ProtoWriter, value: TenderCash) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.tendered)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.change)
        writer.writeBytes(value.unknownFields)
      }

      // If a tag repeats, the later value overwrites the earlier one; readUnknownField collects
      // unrecognised tags into the bytes that forEachTag returns.
      public override fun decode(reader: ProtoReader): TenderCash {
        var amount: Long? = null
        var tendered: Long? = null
        var change: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            2 -> tendered = ProtoAdapter.INT64.decode(reader)
            3 -> change = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TenderCash(
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          tendered = tendered ?: throw missingRequiredFields(tendered, "tendered"),
          change = change ?: throw missingRequiredFields(change, "change"),
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so the three values are kept and only the unknown bytes
      // are dropped.
      public override fun redact(value: TenderCash): TenderCash = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TenderCash> = AndroidMessage.newCreator(ADAPTER)
  }
}
