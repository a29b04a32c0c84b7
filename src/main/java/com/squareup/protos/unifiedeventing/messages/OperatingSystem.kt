/*
 * Describes an operating system as a proto3 Wire message: an OperatingSystemName, four optional
 * version and build strings, and unknown field bytes carried along. Instances are immutable.
 * Builder gathers fields through chained setters and build passes them, with the accumulated
 * unknown bytes, to the constructor, while newBuilder and copy start from an existing instance.
 * The companion ADAPTER writes tags 1 to 5 in order with unknown bytes last, and decode collects
 * tags into locals before constructing one instance. CREATOR exposes the same encoding for Android
 * parcels.
 */
package com.squareup.protos.unifiedeventing.messages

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

class OperatingSystem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.unifiedeventing.messages.OperatingSystemName#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val name: OperatingSystemName = OperatingSystemName.UNKNOWN_OS,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "publicVersion"
  )
  val public_version: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "buildId"
  )
  val build_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "incrementalVersion"
  )
  val incremental_version: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "securityVersion"
  )
  val security_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OperatingSystem, OperatingSystem.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with every field and the unknown bytes, so building it unchanged yields an
   * instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.public_version = public_version
    builder.build_id = build_id
    builder.incremental_version = incremental_version
    builder.security_version = security_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OperatingSystem) return false
    // Unknown bytes are compared first, so an instance decoded from data with extra tags never
    // equals one built locally with the same five known fields.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (public_version != other.public_version) return false
    if (build_id != other.build_id) return false
    if (incremental_version != other.incremental_version) return false
    if (security_version != other.security_version) return false
    return true
  }

  public override fun hashCode(): Int {
    // Memoised in the inherited hashCode field, where 0 means "not computed yet", so a genuine 0
    // hash is recomputed each call; each null string contributes 0 before the next multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + public_version.hashCode()
      result = result * 37 + build_id.hashCode()
      result = result * 37 + incremental_version.hashCode()
      result = result * 37 + security_version.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // name always appears, even at UNKNOWN_OS; each string shows only when non-null and is passed
    // through sanitize, so an empty string still prints as a field.
    result += """name=$name"""
    if (public_version != null) result += """public_version=${sanitize(public_version)}"""
    if (build_id != null) result += """build_id=${sanitize(build_id)}"""
    if (incremental_version != null) result +=
        """incremental_version=${sanitize(incremental_version)}"""
    if (security_version != null) result += """security_version=${sanitize(security_version)}"""
    return result.joinToString(prefix = "OperatingSystem{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(build_id = null) changes one field and
   * keeps the unknown bytes.
   */
  fun copy(
    name: OperatingSystemName = this.name,
    public_version: String? = this.public_version,
    build_id: String? = this.build_id,
    incremental_version: String? = this.incremental_version,
    security_version: String? = this.security_version,
    unknownFields: ByteString = this.unknownFields
  ): OperatingSystem = OperatingSystem(name, public_version, build_id, incremental_version,
      security_version, unknownFields)

  /**
   * Fields are public for Java callers, and the setters return the builder for chaining; nothing
   * is validated, so null strings and UNKNOWN_OS are all accepted.
   */
  class Builder : Message.Builder<OperatingSystem, Builder>() {
    @JvmField
    var name: OperatingSystemName = OperatingSystemName.UNKNOWN_OS

    @JvmField
    var public_version: String? = null

    @JvmField
    var build_id: String? = null

    @JvmField
    var incremental_version: String? = null

    @JvmField
    var security_version: String? = null

    fun name(name: OperatingSystemName): Builder {
      this.name = name
      return this
    }

    fun public_version(public_version: String?): Builder {
      this.public_version = public_version
      return this
    }

    fun build_id(build_id: String?): Builder {
      this.build_id = build_id
      return this
    }

    fun incremental_version(incremental_version: String?): Builder {
      this.incremental_version = incremental_version
      return this
    }

    fun security_version(security_version: String?): Builder {
      this.security_version = security_version
      return this
    }

    public override fun build(): OperatingSystem = OperatingSystem(
      name = name,
      public_version = public_version,
      build_id = build_id,
      incremental_version = incremental_version,
      security_version = security_version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OperatingSystem> = object : ProtoAdapter<OperatingSystem>(
      FieldEncoding.LENGTH_DELIMITED, 
      OperatingSystem::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.OperatingSystem", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      public override fun encodedSize(value: OperatingSystem): Int {
        var size = value.unknownFields.size
        // This must agree with encode, because an enclosing message uses it for the length prefix.
        // name is sized only when not UNKNOWN_OS, and null strings add nothing, so an instance
        // with only build_id = "x" costs one tag byte, one length byte and one data byte, 3 in
        // all.
        if (value.name !== OperatingSystemName.UNKNOWN_OS) size +=
            OperatingSystemName.ADAPTER.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.public_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.build_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.incremental_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.security_version)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OperatingSystem) {
        if (value.name !== OperatingSystemName.UNKNOWN_OS) OperatingSystemName.ADAPTER.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.public_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.build_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.incremental_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.security_version)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in descending tag order with unknown
      // bytes first; the finished bytes read 1 through 5 then unknown bytes, the same as the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: OperatingSystem) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.security_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.incremental_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.build_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.public_version)
        if (value.name !== OperatingSystemName.UNKNOWN_OS) OperatingSystemName.ADAPTER.encodeWithTag(writer, 1,
            value.name)
      }

      public override fun decode(reader: ProtoReader): OperatingSystem {
        var name: OperatingSystemName = OperatingSystemName.UNKNOWN_OS
        var public_version: String? = null
        var build_id: String? = null
        var incremental_version: String? = null
        var security_version: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised name number is stored as a varint unknown field under tag 1 instead
            // of failing the whole decode; name keeps UNKNOWN_OS and the number is written back
            // out through unknownFields on re-encode.
            1 -> try {
              name = OperatingSystemName.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated string tag overwrites the earlier value, so the last one read wins; a tag
            // that never appears leaves its field null.
            2 -> public_version = ProtoAdapter.STRING.decode(reader)
            3 -> build_id = ProtoAdapter.STRING.decode(reader)
            4 -> incremental_version = ProtoAdapter.STRING.decode(reader)
            5 -> security_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OperatingSystem(
          name = name,
          public_version = public_version,
          build_id = build_id,
          incremental_version = incremental_version,
          security_version = security_version,
          unknownFields = unknownFields
        )
      }

      // Redaction only strips unknown bytes; all five known fields stay.
      public override fun redact(`value`: OperatingSystem): OperatingSystem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OperatingSystem> = AndroidMessage.newCreator(ADAPTER)

    private val serialVersionUID: Long = 0
  }
}
