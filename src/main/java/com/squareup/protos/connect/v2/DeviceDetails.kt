/*
 * Models a device record as three optional strings and an optional nested DeviceCredential, plus
 * unknown bytes kept from decoding. Reading goes through ADAPTER.decode, which fills locals tag by
 * tag and then builds an immutable instance. Writing goes through encodedSize and the two encode
 * overloads, which visit the same tags 1 to 4. Builder is the mutable path: newBuilder copies an
 * instance into it, and build turns it back, carrying the unknown bytes both ways. redact keeps
 * the strings but strips unknown bytes here and inside the credential.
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
 * The device that takes a payment: its id, installation id, name and credential.
 */
public class DeviceDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val device_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val device_installation_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val device_name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.DeviceCredential#ADAPTER",
  )
  public val device_credential: DeviceCredential? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DeviceDetails, DeviceDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with every field and the unknown bytes, so calling build() on an untouched
   * builder gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.device_installation_id = device_installation_id
    builder.device_name = device_name
    builder.device_credential = device_credential
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first and must match byte for byte. Two messages with the same four
   * fields but different unread extras are therefore unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (device_installation_id != other.device_installation_id) return false
    if (device_name != other.device_name) return false
    if (device_credential != other.device_credential) return false
    return true
  }

  /**
   * Folds each field into a running total as result*37 + hash, with null counting as 0; Int
   * overflow simply wraps. Example: with unknown-bytes hash U and only device_name set, with hash
   * N, the result is 37*37*37*37*U + 37*N. The total is cached in the inherited field, and a total
   * of 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_id?.hashCode() ?: 0)
      result = result * 37 + (device_installation_id?.hashCode() ?: 0)
      result = result * 37 + (device_name?.hashCode() ?: 0)
      result = result * 37 + (device_credential?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, in declaration order. Strings go through sanitize, while the
   * credential prints through its own toString. A message holding only a credential prints
   * DeviceDetails{device_credential=DeviceCredential{}}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_id != null) result += """device_id=${sanitize(device_id)}"""
    if (device_installation_id != null) result += """device_installation_id=${sanitize(device_installation_id)}"""
    if (device_name != null) result += """device_name=${sanitize(device_name)}"""
    if (device_credential != null) result += """device_credential=$device_credential"""
    return result.joinToString(prefix = "DeviceDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value. Passing null explicitly clears that field.
   */
  public fun copy(
    device_id: String? = this.device_id,
    device_installation_id: String? = this.device_installation_id,
    device_name: String? = this.device_name,
    device_credential: DeviceCredential? = this.device_credential,
    unknownFields: ByteString = this.unknownFields,
  ): DeviceDetails = DeviceDetails(device_id, device_installation_id, device_name, device_credential, unknownFields)

  public class Builder : Message.Builder<DeviceDetails, Builder>() {
    @JvmField
    public var device_id: String? = null

    @JvmField
    public var device_installation_id: String? = null

    @JvmField
    public var device_name: String? = null

    @JvmField
    public var device_credential: DeviceCredential? = null

    public fun device_id(device_id: String?): Builder {
      this.device_id = device_id
      return this
    }

    public fun device_installation_id(device_installation_id: String?): Builder {
      this.device_installation_id = device_installation_id
      return this
    }

    public fun device_name(device_name: String?): Builder {
      this.device_name = device_name
      return this
    }

    public fun device_credential(device_credential: DeviceCredential?): Builder {
      this.device_credential = device_credential
      return this
    }

    // buildUnknownFields returns the bytes given to addUnknownFields, including those copied in by
    // newBuilder.
    public override fun build(): DeviceDetails = DeviceDetails(
      device_id = device_id,
      device_installation_id = device_installation_id,
      device_name = device_name,
      device_credential = device_credential,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceDetails> = object : ProtoAdapter<DeviceDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      DeviceDetails::class,
      "type.googleapis.com/squareup.connect.v2.DeviceDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      // Each encodedSizeWithTag call adds 0 for a null field. A set string costs a key byte, a
      // length byte and its own bytes, so a device_id of "abc" adds 1 + 1 + 3 = 5.
      public override fun encodedSize(`value`: DeviceDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_installation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_name)
        size += DeviceCredential.ADAPTER.encodedSizeWithTag(4, value.device_credential)
        return size
      }

      // Writes tags 1 to 4 in ascending order and then the unknown bytes. After a decode and
      // re-encode, any extras therefore end up after the known fields.
      public override fun encode(writer: ProtoWriter, `value`: DeviceDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_installation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_name)
        DeviceCredential.ADAPTER.encodeWithTag(writer, 4, value.device_credential)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run backwards: unknown
      // bytes first and tag 1 last. The result is the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: DeviceDetails) {
        writer.writeBytes(value.unknownFields)
        DeviceCredential.ADAPTER.encodeWithTag(writer, 4, value.device_credential)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_installation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      // Every field starts at null, so a tag absent from the input stays null. When a tag repeats,
      // the later value replaces the earlier one, and that includes a second credential.
      public override fun decode(reader: ProtoReader): DeviceDetails {
        var device_id: String? = null
        var device_installation_id: String? = null
        var device_name: String? = null
        var device_credential: DeviceCredential? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> device_installation_id = ProtoAdapter.STRING.decode(reader)
            3 -> device_name = ProtoAdapter.STRING.decode(reader)
            4 -> device_credential = DeviceCredential.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceDetails(
          device_id = device_id,
          device_installation_id = device_installation_id,
          device_name = device_name,
          device_credential = device_credential,
          unknownFields = unknownFields
        )
      }

      // The three strings pass through unchanged, and only the nested credential is redacted. A
      // null credential stays null rather than becoming an empty message.
      public override fun redact(`value`: DeviceDetails): DeviceDetails = value.copy(
        device_credential = value.device_credential?.let(DeviceCredential.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling writes ADAPTER's encoded bytes and decodes them back, so unknown bytes survive a
     * Parcel round trip.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<DeviceDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
