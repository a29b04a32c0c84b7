/*
 * Wraps a repeated list of Attribute messages as an immutable proto2 message that Wire can encode,
 * decode, redact and parcel. Instances come from the constructor, copy or Builder.build. The
 * companion ADAPTER turns an instance into tag-1 records plus retained unknown bytes, and reads
 * them back. CREATOR sends Android parceling through that same adapter. Equality, hashing and copy
 * cover both the list and the unknown fields, so bytes from an unrecognized tag survive a
 * decode-then-encode round trip.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class UserAttributes(
  user_attributes: List<Attribute> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserAttributes, UserAttributes.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.common.Attribute#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The constructor argument passes through immutableCopyOf under the field name. An empty list is
   * valid and encodes to no tag-1 records at all.
   */
  public val user_attributes: List<Attribute> = immutableCopyOf("user_attributes", user_attributes)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers, who use copy instead. Java callers get a Builder seeded with the
   * current list and unknown fields.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.user_attributes = user_attributes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserAttributes) return false
    // Unknown fields take part in equality, so two messages with the same attributes but different
    // retained bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (user_attributes != other.user_attributes) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, where zero means not yet computed. A hash that truly
    // comes out as zero is therefore recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_attributes.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no attributes prints as UserAttributes{}.
    if (user_attributes.isNotEmpty()) result += """user_attributes=$user_attributes"""
    return result.joinToString(prefix = "UserAttributes{", separator = ", ", postfix = "}")
  }

  public fun copy(
    user_attributes: List<Attribute> = this.user_attributes,
    unknownFields: ByteString = this.unknownFields,
  ): UserAttributes = UserAttributes(user_attributes, unknownFields)

  public class Builder : Message.Builder<UserAttributes, Builder>() {
    @JvmField
    public var user_attributes: List<Attribute> = emptyList()

    public fun user_attributes(user_attributes: List<Attribute>): Builder {
      // Rejects a list holding null elements before storing it.
      checkElementsNotNull(user_attributes)
      this.user_attributes = user_attributes
      return this
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun build(): UserAttributes = UserAttributes(
      user_attributes = user_attributes,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserAttributes> = object : ProtoAdapter<UserAttributes>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserAttributes::class, 
      "type.googleapis.com/squareup.feature.relay.common.UserAttributes", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/common/user_attributes.proto"
    ) {
      override fun encodedSize(`value`: UserAttributes): Int {
        var size = value.unknownFields.size
        // Each element is written as its own tag-1 record, so the size is the sum of every
        // element's tagged size plus the unknown bytes.
        size += Attribute.ADAPTER.asRepeated().encodedSizeWithTag(1, value.user_attributes)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UserAttributes) {
        Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user_attributes)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end backwards. Writing the unknown fields first and the
      // list second therefore yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: UserAttributes) {
        writer.writeBytes(value.unknownFields)
        Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user_attributes)
      }

      override fun decode(reader: ProtoReader): UserAttributes {
        val user_attributes = mutableListOf<Attribute>()
        // Every tag-1 record appends one Attribute, so repeated occurrences accumulate in wire
        // order. Any other tag is kept in the unknown bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_attributes.add(Attribute.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UserAttributes(
          user_attributes = user_attributes,
          unknownFields = unknownFields
        )
      }

      // Each attribute is redacted through its own adapter, and the unknown bytes are discarded.
      override fun redact(`value`: UserAttributes): UserAttributes = value.copy(
        user_attributes = value.user_attributes.redactElements(Attribute.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<UserAttributes> = AndroidMessage.newCreator<UserAttributes>(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
