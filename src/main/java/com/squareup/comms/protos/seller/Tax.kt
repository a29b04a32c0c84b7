/*
 * Holds a proto2 message with two required text fields, name and amount, plus any unrecognized
 * wire bytes. The companion ADAPTER converts it to and from the encoding. A value comes from the
 * constructor, from copy, or from a Builder whose build refuses to run unless both fields are set,
 * and the decoder applies the same check. Size, encoding, equality and hashing all include
 * unknownFields, so bytes this class cannot read survive a decode followed by an encode.
 */
package com.squareup.comms.protos.seller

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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Tax(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  val name: String, 
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  val amount: String, 
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Tax, Tax.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the Builder with every current value, including unknown bytes, so changing one field and
   * calling build keeps the rest intact.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.amount = amount
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tax) return false
    // Unknown bytes count toward equality, so two messages with the same name and amount but
    // different unread fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (amount != other.amount) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field acts as a cache where zero means not yet computed, so a hash
    // that truly comes out as zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + amount.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    result += """amount=${sanitize(amount)}"""
    return result.joinToString(prefix = "Tax{", separator = ", ", postfix = "}")
  }

  fun copy(
    name: String = this.name,
    amount: String = this.amount,
    unknownFields: ByteString = this.unknownFields
  ): Tax = Tax(name, amount, unknownFields)

  /**
   * Fields stay nullable so build can tell an unset required value from a set one.
   */
  class Builder : Message.Builder<Tax, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var amount: String? = null

    fun name(name: String): Builder {
      this.name = name
      return this
    }

    fun amount(amount: String): Builder {
      this.amount = amount
      return this
    }

    public override fun build(): Tax {
      // If either field is still null, build throws through missingRequiredFields instead of
      // returning a partial Tax.
      return Tax(
        name = name ?: throw missingRequiredFields(name, "name"),
        amount = amount ?: throw missingRequiredFields(amount, "amount"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Tax> = object : ProtoAdapter<Tax>(
      FieldEncoding.LENGTH_DELIMITED, 
      Tax::class, 
      "type.googleapis.com/squareup.comms.Tax", 
      Syntax.PROTO_2, 
      null, 
      "seller-misc.proto"
    ) {
      // For name "VAT", the field costs 1 tag byte, 1 length byte and 3 text bytes, which is 5.
      // For amount "1.00" it costs 6, for 11 bytes in all, plus any unknown bytes.
      public override fun encodedSize(value: Tax): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.amount)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: Tax) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse to come
      // out as tag 1, tag 2, then unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, value: Tax) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      public override fun decode(reader: ProtoReader): Tax {
        var name: String? = null
        var amount: String? = null
        // A repeated tag overwrites the earlier value. Any other tag is captured into the returned
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> amount = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Tax(
          name = name ?: throw missingRequiredFields(name, "name"),
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, so name and amount remain readable after redaction.
      public override fun redact(value: Tax): Tax = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Tax> = AndroidMessage.newCreator(ADAPTER)
  }
}
