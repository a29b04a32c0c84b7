/*
 * Wraps three optional strings about the paying app as an immutable Wire message, with a Builder
 * for editing and ADAPTER for protobuf bytes and Android parcels. Instances come from the
 * constructor, copy, Builder.build or ADAPTER.decode, and each path keeps unrecognised bytes in
 * unknownFields so they survive a decode-then-encode.
 */
package com.squareup.protos.connect.v2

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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The app that takes a payment: its version code, release name and installation id.
 */
public class PeripheralMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val app_version: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val app_release: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val source_device_installation_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PeripheralMetadata, PeripheralMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the three strings and the unknown bytes so an unchanged build() returns an equal
   * message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.app_version = app_version
    builder.app_release = app_release
    builder.source_device_installation_id = source_device_installation_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when the unknown bytes and all three strings match; null equals only null.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeripheralMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (app_version != other.app_version) return false
    if (app_release != other.app_release) return false
    if (source_device_installation_id != other.source_device_installation_id) return false
    return true
  }

  /**
   * Uses the base class's cached hash, 0 meaning not yet computed. With unknown-field hash u and
   * only app_version set to a string hashing to a, the result is ((u*37 + a)*37 + 0)*37 + 0 =
   * u*50653 + a*1369, wrapping on Int overflow.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (app_version?.hashCode() ?: 0)
      result = result * 37 + (app_release?.hashCode() ?: 0)
      result = result * 37 + (source_device_installation_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Shows only the non-null strings, in tag order and through sanitize, giving
   * PeripheralMetadata{} when none is set.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (app_version != null) result += """app_version=${sanitize(app_version)}"""
    if (app_release != null) result += """app_release=${sanitize(app_release)}"""
    if (source_device_installation_id != null) result += """source_device_installation_id=${sanitize(source_device_installation_id)}"""
    return result.joinToString(prefix = "PeripheralMetadata{", separator = ", ", postfix = "}")
  }

  /**
   * Rebuilds through the constructor; arguments not given keep this message's values, unknown
   * bytes included.
   */
  public fun copy(
    app_version: String? = this.app_version,
    app_release: String? = this.app_release,
    source_device_installation_id: String? = this.source_device_installation_id,
    unknownFields: ByteString = this.unknownFields,
  ): PeripheralMetadata = PeripheralMetadata(app_version, app_release, source_device_installation_id, unknownFields)

  /**
   * Setters return the builder for chaining, and build() attaches any bytes added through
   * addUnknownFields.
   */
  public class Builder : Message.Builder<PeripheralMetadata, Builder>() {
    @JvmField
    public var app_version: String? = null

    @JvmField
    public var app_release: String? = null

    @JvmField
    public var source_device_installation_id: String? = null

    public fun app_version(app_version: String?): Builder {
      this.app_version = app_version
      return this
    }

    public fun app_release(app_release: String?): Builder {
      this.app_release = app_release
      return this
    }

    public fun source_device_installation_id(source_device_installation_id: String?): Builder {
      this.source_device_installation_id = source_device_installation_id
      return this
    }

    public override fun build(): PeripheralMetadata = PeripheralMetadata(
      app_version = app_version,
      app_release = app_release,
      source_device_installation_id = source_device_installation_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PeripheralMetadata> = object : ProtoAdapter<PeripheralMetadata>(
      FieldEncoding.LENGTH_DELIMITED,
      PeripheralMetadata::class,
      "type.googleapis.com/squareup.connect.v2.PeripheralMetadata",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      // Sum of the unknown bytes and, for each non-null string, its tag, length prefix and UTF-8
      // body; it has to match exactly what encode writes.
      public override fun encodedSize(`value`: PeripheralMetadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_release)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_device_installation_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PeripheralMetadata) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_release)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_device_installation_id)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encoder for a writer that fills from the back: unknown bytes go in
      // first so they end up last, and tags run 3, 2, 1 so they come out 1, 2, 3.
      public override fun encode(writer: ReverseProtoWriter, `value`: PeripheralMetadata) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_device_installation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_release)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_version)
      }

      // A repeated tag keeps its last value; an unlisted tag is kept through readUnknownField and
      // ends up in unknownFields.
      public override fun decode(reader: ProtoReader): PeripheralMetadata {
        var app_version: String? = null
        var app_release: String? = null
        var source_device_installation_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> app_version = ProtoAdapter.STRING.decode(reader)
            2 -> app_release = ProtoAdapter.STRING.decode(reader)
            3 -> source_device_installation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PeripheralMetadata(
          app_version = app_version,
          app_release = app_release,
          source_device_installation_id = source_device_installation_id,
          unknownFields = unknownFields
        )
      }

      // No field here is redacted, so the copy differs from the input only in dropping
      // unknownFields, whose contents the adapter can't inspect.
      public override fun redact(`value`: PeripheralMetadata): PeripheralMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the message as its ADAPTER encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PeripheralMetadata> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
