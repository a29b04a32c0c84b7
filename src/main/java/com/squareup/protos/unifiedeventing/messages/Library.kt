/*
 * Wraps an optional name and version string pair as an immutable protobuf message laid out like
 * Geo. ADAPTER sizes, encodes and decodes tags 1 and 2 and carries unrecognised tags through as
 * raw bytes. Builder and copy produce modified instances, and CREATOR moves instances across
 * Android parcels using that same adapter encoding.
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

/**
 * Both fields default to null, meaning unset. An empty string is a set value and is still encoded.
 */
public class Library(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Library, Library.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Intended for Java callers, it copies both fields and the unknown bytes so the builder starts
   * as an exact copy of this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Library) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (version != other.version) return false
    return true
  }

  /**
   * The hash is cached the same way as in Geo. For example, with name null and version "1", the
   * result is the unknown-bytes hash times 37 plus 0, then times 37 plus "1".hashCode(), i.e.
   * u*1369 + v.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (name?.hashCode() ?: 0)
    result = result * 37 + (version?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  /**
   * Absent fields are skipped entirely, so a message with neither field set prints Library{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    return result.joinToString(prefix = "Library{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String? = this.name,
    version: String? = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): Library = Library(name, version, unknownFields)

  public class Builder : Message.Builder<Library, Builder>() {
    @JvmField
    public var name: String? = null

    @JvmField
    public var version: String? = null

    public fun name(name: String?): Builder {
      this.name = name
      return this
    }

    public fun version(version: String?): Builder {
      this.version = version
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields collected, so a builder obtained from
    // newBuilder rebuilds the original unknown bytes.
    public override fun build(): Library = Library(
      name = name,
      version = version,
      unknownFields = buildUnknownFields(),
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Library> = object : ProtoAdapter<Library>(
      FieldEncoding.LENGTH_DELIMITED, 
      Library::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.Library", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      // Sums the unknown-byte length and each field's tagged size. A null field adds nothing,
      // which keeps this equal to what encode actually writes.
      public override fun encodedSize(`value`: Library): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Library) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in the reverse of the forward encode's order because ReverseProtoWriter prepends,
      // giving tag 1, tag 2 and then the unknown bytes in the final output.
      public override fun encode(writer: ReverseProtoWriter, `value`: Library) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      public override fun decode(reader: ProtoReader): Library {
        var name: String? = null
        var version: String? = null
        // Unrecognised tags are read into the returned ByteString rather than discarded, and a
        // repeated tag 1 or 2 overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Library(
          name = name,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; name and version are kept as they are.
      public override fun redact(`value`: Library): Library = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Library> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
