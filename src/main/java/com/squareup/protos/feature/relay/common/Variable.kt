/*
 * Holds a named value that is at most one of a string, a 64-bit integer, a boolean or a double, as
 * a proto2 message Wire can encode, decode, redact and parcel. The constructor enforces the
 * one-value rule, and the Builder's value setters clear the other three so that build passes that
 * check. The companion ADAPTER maps name to tag 1 and the four values to tags 2 to 5, keeping
 * unrecognized tags as unknown bytes. CREATOR routes Android parceling through the same adapter.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class Variable(
  name: String? = null,
  string_value: String? = null,
  int_value: Long? = null,
  bool_value: Boolean? = null,
  double_value: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Variable, Variable.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  /**
   * name sits outside the value group, so it may be set alone or together with any one value.
   */
  public val name: String? = name

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "value",
  )
  /**
   * string_value, int_value, bool_value and double_value form the value group. All four null means
   * no value is set.
   */
  public val string_value: String? = string_value

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    oneofName = "value",
  )
  public val int_value: Long? = int_value

  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    oneofName = "value",
  )
  public val bool_value: Boolean? = bool_value

  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    oneofName = "value",
  )
  public val double_value: Double? = double_value

  init {
    // Counts the non-null group members. For example, name "a" with int_value 1 passes, while
    // int_value 1 together with bool_value true counts 2 and throws IllegalArgumentException. The
    // check runs for the constructor, copy, build and decode alike.
    require(countNonNull(string_value, int_value, bool_value, double_value) <= 1) {
      "At most one of string_value, int_value, bool_value, double_value may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers. Java callers get a Builder holding every field, and because this
   * instance already passed the one-value check, the copied group has at most one entry.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.string_value = string_value
    builder.int_value = int_value
    builder.bool_value = bool_value
    builder.double_value = double_value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Variable) return false
    // Unknown fields are compared first, then each declared field, so retained bytes alone can
    // make two otherwise equal values differ.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (string_value != other.string_value) return false
    if (int_value != other.int_value) return false
    if (bool_value != other.bool_value) return false
    if (double_value != other.double_value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cached hash as not yet computed. Null fields contribute 0 through Kotlin's
    // nullable hashCode.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + string_value.hashCode()
      result = result * 37 + int_value.hashCode()
      result = result * 37 + bool_value.hashCode()
      result = result * 37 + double_value.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields print, and strings go through sanitize. For example, Variable(int_value
    // = 5) prints as Variable{int_value=5}.
    if (name != null) result += """name=${sanitize(name)}"""
    if (string_value != null) result += """string_value=${sanitize(string_value)}"""
    if (int_value != null) result += """int_value=$int_value"""
    if (bool_value != null) result += """bool_value=$bool_value"""
    if (double_value != null) result += """double_value=$double_value"""
    return result.joinToString(prefix = "Variable{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String? = this.name,
    string_value: String? = this.string_value,
    int_value: Long? = this.int_value,
    bool_value: Boolean? = this.bool_value,
    double_value: Double? = this.double_value,
    unknownFields: ByteString = this.unknownFields,
  ): Variable = Variable(name, string_value, int_value, bool_value, double_value, unknownFields)

  public class Builder : Message.Builder<Variable, Builder>() {
    @JvmField
    public var name: String? = null

    // These public fields bypass the setters. Assigning two value fields directly leaves both set
    // and makes build throw.
    @JvmField
    public var string_value: String? = null

    @JvmField
    public var int_value: Long? = null

    @JvmField
    public var bool_value: Boolean? = null

    @JvmField
    public var double_value: Double? = null

    public fun name(name: String?): Builder {
      this.name = name
      return this
    }

    public fun string_value(string_value: String?): Builder {
      // Setting one value clears the other three, so the last setter called wins: int_value(3)
      // followed by bool_value(true) leaves only bool_value. Passing null clears the whole group.
      this.string_value = string_value
      this.int_value = null
      this.bool_value = null
      this.double_value = null
      return this
    }

    public fun int_value(int_value: Long?): Builder {
      this.int_value = int_value
      this.string_value = null
      this.bool_value = null
      this.double_value = null
      return this
    }

    public fun bool_value(bool_value: Boolean?): Builder {
      this.bool_value = bool_value
      this.string_value = null
      this.int_value = null
      this.double_value = null
      return this
    }

    public fun double_value(double_value: Double?): Builder {
      this.double_value = double_value
      this.string_value = null
      this.int_value = null
      this.bool_value = null
      return this
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin, where the constructor or copy is used. The result goes through the same
    // init check, so a Builder with two value fields set throws here.
    override fun build(): Variable = Variable(
      name = name,
      string_value = string_value,
      int_value = int_value,
      bool_value = bool_value,
      double_value = double_value,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Variable> = object : ProtoAdapter<Variable>(
      FieldEncoding.LENGTH_DELIMITED, 
      Variable::class, 
      "type.googleapis.com/squareup.feature.relay.common.Variable", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/common/variable.proto"
    ) {
      override fun encodedSize(`value`: Variable): Int {
        var size = value.unknownFields.size
        // Null fields add nothing to the size and write nothing in encode. At most two of the five
        // tags therefore appear: name and one value.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.string_value)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.int_value)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.bool_value)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.double_value)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Variable) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.string_value)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.int_value)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.bool_value)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.double_value)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in descending tag order after the unknown bytes because
      // ReverseProtoWriter fills backwards. The output reads tags 1 to 5 and then the unknown
      // fields, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Variable) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.double_value)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.bool_value)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.int_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.string_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): Variable {
        var name: String? = null
        var string_value: String? = null
        var int_value: Long? = null
        var bool_value: Boolean? = null
        var double_value: Double? = null
        // A repeated tag overwrites its earlier value, so the last one wins. However, records for
        // two different value tags leave two group fields set, and the constructor call below then
        // throws.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> string_value = ProtoAdapter.STRING.decode(reader)
            3 -> int_value = ProtoAdapter.INT64.decode(reader)
            4 -> bool_value = ProtoAdapter.BOOL.decode(reader)
            5 -> double_value = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Variable(
          name = name,
          string_value = string_value,
          int_value = int_value,
          bool_value = bool_value,
          double_value = double_value,
          unknownFields = unknownFields
        )
      }

      // Keeps every declared field, including name and the value, and drops only the unknown
      // bytes.
      override fun redact(`value`: Variable): Variable = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Variable> = AndroidMessage.newCreator<Variable>(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
