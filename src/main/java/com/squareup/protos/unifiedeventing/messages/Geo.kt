/*
 * Holds an optional country code, language and latitude/longitude pair as an immutable protobuf
 * message, and converts it to and from the wire format and Android parcels. The companion ADAPTER
 * does all byte work. encodedSize and both encode overloads walk tags 1 to 4 plus the preserved
 * unknown bytes, and decode rebuilds a Geo from a ProtoReader. Builder and copy are the two ways
 * to derive a changed instance. newBuilder seeds a Builder from an existing message, so calling
 * build() on it unchanged reproduces that message.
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
 * Every field is nullable so that absence is distinct from zero or an empty string, and a field
 * left null is not written when encoding. unknownFields keeps the bytes of tags this class does
 * not recognise, so a decode-then-encode pass does not lose them.
 */
public class Geo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "countryCode",
  )
  public val country_code: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val language: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  public val latitude: Float? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  public val longitude: Float? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Geo, Geo.Builder>(ADAPTER, unknownFields) {
  /**
   * HIDDEN removes newBuilder from Kotlin callers, who are expected to use copy instead, while
   * Java callers still see it.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.country_code = country_code
    builder.language = language
    builder.latitude = latitude
    builder.longitude = longitude
    // Carrying unknownFields over means build() on an untouched builder yields a message equal to
    // this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Geo) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (country_code != other.country_code) return false
    if (language != other.language) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each step multiplies by 37 and adds the field's hash, or 0 for null. For example, unknown
    // bytes hashing to 0 with only country_code set gives that string's hash times 37 cubed, with
    // Int overflow wrapping.
    result = result * 37 + (country_code?.hashCode() ?: 0)
    result = result * 37 + (language?.hashCode() ?: 0)
    result = result * 37 + (latitude?.hashCode() ?: 0)
    result = result * 37 + (longitude?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and strings pass through sanitize while floats print as they are,
    // so a Geo with only language "en" prints as Geo{language=en}.
    if (country_code != null) result += """country_code=${sanitize(country_code)}"""
    if (language != null) result += """language=${sanitize(language)}"""
    if (latitude != null) result += """latitude=$latitude"""
    if (longitude != null) result += """longitude=$longitude"""
    return result.joinToString(prefix = "Geo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    country_code: String? = this.country_code,
    language: String? = this.language,
    latitude: Float? = this.latitude,
    longitude: Float? = this.longitude,
    unknownFields: ByteString = this.unknownFields,
  ): Geo = Geo(country_code, language, latitude, longitude, unknownFields)

  /**
   * Mutable Java-style counterpart where each setter returns the builder for chaining. build()
   * copies the current values, so the builder stays usable afterwards.
   */
  public class Builder : Message.Builder<Geo, Builder>() {
    @JvmField
    public var country_code: String? = null

    @JvmField
    public var language: String? = null

    @JvmField
    public var latitude: Float? = null

    @JvmField
    public var longitude: Float? = null

    public fun country_code(country_code: String?): Builder {
      this.country_code = country_code
      return this
    }

    public fun language(language: String?): Builder {
      this.language = language
      return this
    }

    public fun latitude(latitude: Float?): Builder {
      this.latitude = latitude
      return this
    }

    public fun longitude(longitude: Float?): Builder {
      this.longitude = longitude
      return this
    }

    public override fun build(): Geo = Geo(
      country_code = country_code,
      language = language,
      latitude = latitude,
      longitude = longitude,
      unknownFields = buildUnknownFields(),
    )
  }

  public companion object {
    /**
     * Shared codec for Geo, also used by CREATOR. LENGTH_DELIMITED is how a Geo is framed when
     * nested in another message, and the type URL and .proto path identify its schema.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Geo> = object : ProtoAdapter<Geo>(
      FieldEncoding.LENGTH_DELIMITED, 
      Geo::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.Geo", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      // Must agree byte for byte with encode, since the writer relies on this length to frame the
      // message; null fields add 0.
      public override fun encodedSize(`value`: Geo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.language)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.latitude)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.longitude)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Geo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.language)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.latitude)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.longitude)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first and
      // then tags 4 down to 1 produces the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Geo) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.longitude)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.latitude)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.language)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code)
      }

      public override fun decode(reader: ProtoReader): Geo {
        var country_code: String? = null
        var language: String? = null
        var latitude: Float? = null
        var longitude: Float? = null
        // forEachTag runs the lambda once per field read and returns the bytes kept by
        // readUnknownField. A tag seen twice keeps its last value, and a tag never seen stays
        // null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> country_code = ProtoAdapter.STRING.decode(reader)
            2 -> language = ProtoAdapter.STRING.decode(reader)
            3 -> latitude = ProtoAdapter.FLOAT.decode(reader)
            4 -> longitude = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Geo(
          country_code = country_code,
          language = language,
          latitude = latitude,
          longitude = longitude,
          unknownFields = unknownFields
        )
      }

      // No field here is marked as redacted, so all four values survive and only the unknown bytes
      // are dropped.
      public override fun redact(`value`: Geo): Geo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Geo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
