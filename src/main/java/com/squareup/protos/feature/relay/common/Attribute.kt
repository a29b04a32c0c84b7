/*
 * Holds one named attribute with an optional Boolean, Int or String value as an immutable protobuf
 * message and converts it to and from protobuf bytes and Android Parcels. Nothing here requires
 * exactly one value field to be set, so any mix, including none, is stored, compared and encoded
 * as given. The constructor properties have no @JvmField, so Java reads them through getters,
 * while the Builder's vars are exposed as plain fields. Unrecognized tags are kept in
 * unknownFields and written back on encode.
 */
package com.squareup.protos.feature.relay.common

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
 * One named user attribute; one of the value fields carries its value.
 */
class Attribute(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val bool_value: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val int_value: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val string_value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Attribute, Attribute.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the four fields and the unknown bytes into a fresh Builder, so build() without changes
   * gives an equal Attribute.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.bool_value = bool_value
    builder.int_value = int_value
    builder.string_value = string_value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Returns true only when name, all three value fields and the unknown bytes match. Two
   * attributes with the same name but values in different fields, such as int_value 1 and
   * string_value "1", are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Attribute) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (bool_value != other.bool_value) return false
    if (int_value != other.int_value) return false
    if (string_value != other.string_value) return false
    return true
  }

  /**
   * Reads and writes the inherited cache through super.hashCode, the same field Event and Subject
   * use without the prefix. 0 means not yet computed, and the four fields fold in as result * 37 +
   * fieldHash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (bool_value?.hashCode() ?: 0)
      result = result * 37 + (int_value?.hashCode() ?: 0)
      result = result * 37 + (string_value?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only name and string_value pass through sanitize. The Boolean and Int print as they are, and
   * an attribute with nothing set prints Attribute{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (bool_value != null) result += """bool_value=$bool_value"""
    if (int_value != null) result += """int_value=$int_value"""
    if (string_value != null) result += """string_value=${sanitize(string_value)}"""
    return result.joinToString(prefix = "Attribute{", separator = ", ", postfix = "}")
  }

  /**
   * Unnamed arguments keep this instance's values, so copy(int_value = 5) changes only int_value
   * and leaves any other value field set.
   */
  fun copy(
    name: String? = this.name,
    bool_value: Boolean? = this.bool_value,
    int_value: Int? = this.int_value,
    string_value: String? = this.string_value,
    unknownFields: ByteString = this.unknownFields
  ): Attribute = Attribute(name, bool_value, int_value, string_value, unknownFields)

  /**
   * Mutable form of Attribute. Setting one value field leaves the others as they were, so
   * switching an attribute from bool_value to int_value needs bool_value(null) as well.
   */
  class Builder : Message.Builder<Attribute, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var bool_value: Boolean? = null

    @JvmField
    var int_value: Int? = null

    @JvmField
    var string_value: String? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun bool_value(bool_value: Boolean?): Builder {
      this.bool_value = bool_value
      return this
    }

    fun int_value(int_value: Int?): Builder {
      this.int_value = int_value
      return this
    }

    fun string_value(string_value: String?): Builder {
      this.string_value = string_value
      return this
    }

    // Passes arguments by position, so their order must follow the constructor. Swapping name and
    // string_value here would still compile and would swap the two values.
    override fun build(): Attribute = Attribute(name, bool_value, int_value, string_value, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Attribute> = object : ProtoAdapter<Attribute>(
      FieldEncoding.LENGTH_DELIMITED,
      Attribute::class,
      "type.googleapis.com/squareup.feature.relay.common.Attribute",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/common/user_attributes.proto"
    ) {
      // bool_value costs 2 bytes: key 16, then a one-byte 0 or 1. int_value 300 costs 3 bytes: key
      // 24, then a two-byte varint. A negative int_value is sign-extended to a ten-byte varint, 11
      // bytes in all.
      override fun encodedSize(value: Attribute): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.bool_value)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.int_value)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.string_value)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Attribute) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.bool_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.int_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.string_value)
        writer.writeBytes(value.unknownFields)
      }

      // Fills from the end, so the unknown bytes go first and name last. The output order matches
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Attribute) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.string_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.int_value)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.bool_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Each known tag overwrites its local variable, so a repeated tag keeps the last value read.
      // Tags other than 1 to 4 are kept through readUnknownField.
      override fun decode(reader: ProtoReader): Attribute {
        var name: String? = null
        var bool_value: Boolean? = null
        var int_value: Int? = null
        var string_value: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> bool_value = ProtoAdapter.BOOL.decode(reader)
            3 -> int_value = ProtoAdapter.INT32.decode(reader)
            4 -> string_value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Positional call in constructor order: name, bool_value, int_value, string_value,
        // unknownFields.
        return Attribute(name, bool_value, int_value, string_value, unknownFields)
      }

      // Keeps the name and all value fields and drops only the unknown bytes.
      override fun redact(value: Attribute): Attribute = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support built from ADAPTER, so an Attribute crosses a Parcel as its protobuf bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Attribute> = AndroidMessage.newCreator(ADAPTER)
  }
}
