/*
 * Holds an optional hardware serial number plus two required byte payloads, key_bytes and
 * data_bytes, and converts them to and from the protobuf wire format and Android parcels. Builder
 * collects the fields and its build call rejects a missing payload, while the companion ADAPTER
 * handles encoding, decoding and redaction and CREATOR reuses it for parcels. Tags the decoder
 * does not know are kept in unknownFields and written out again on encode.
 */
package com.squareup.comms.protos.buyer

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

/**
 * hardware_serial_number defaults to null and is then left off the wire; both byte fields must be
 * present but may be empty.
 */
class OnCoreDump(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val hardware_serial_number: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  val key_bytes: ByteString,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  val data_bytes: ByteString,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCoreDump, OnCoreDump.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hardware_serial_number = hardware_serial_number
    builder.key_bytes = key_bytes
    builder.data_bytes = data_bytes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares each field by content, and ByteString compares its bytes rather than its identity.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCoreDump) return false
    if (unknownFields != other.unknownFields) return false
    if (hardware_serial_number != other.hardware_serial_number) return false
    if (key_bytes != other.key_bytes) return false
    if (data_bytes != other.data_bytes) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field with 0 meaning not yet computed; a null serial number
   * contributes 0 to the sum.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hardware_serial_number?.hashCode() ?: 0)
      result = result * 37 + key_bytes.hashCode()
      result = result * 37 + data_bytes.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The serial number appears only when set and passes through sanitize first; the two byte fields
   * print through ByteString's own toString, and unknownFields are left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hardware_serial_number != null) result += """hardware_serial_number=${sanitize(hardware_serial_number)}"""
    result += """key_bytes=$key_bytes"""
    result += """data_bytes=$data_bytes"""
    return result.joinToString(prefix = "OnCoreDump{", separator = ", ", postfix = "}")
  }

  fun copy(
    hardware_serial_number: String? = this.hardware_serial_number,
    key_bytes: ByteString = this.key_bytes,
    data_bytes: ByteString = this.data_bytes,
    unknownFields: ByteString = this.unknownFields
  ): OnCoreDump = OnCoreDump(hardware_serial_number, key_bytes, data_bytes, unknownFields)

  class Builder : Message.Builder<OnCoreDump, Builder>() {
    @JvmField
    var hardware_serial_number: String? = null

    @JvmField
    var key_bytes: ByteString? = null

    @JvmField
    var data_bytes: ByteString? = null

    fun hardware_serial_number(hardware_serial_number: String?): Builder {
      this.hardware_serial_number = hardware_serial_number
      return this
    }

    fun key_bytes(key_bytes: ByteString): Builder {
      this.key_bytes = key_bytes
      return this
    }

    fun data_bytes(data_bytes: ByteString): Builder {
      this.data_bytes = data_bytes
      return this
    }

    // Throws through missingRequiredFields if key_bytes or data_bytes was not set; a null serial
    // number is accepted.
    override fun build(): OnCoreDump {
      return OnCoreDump(
          hardware_serial_number = hardware_serial_number,
          key_bytes = key_bytes ?: throw missingRequiredFields(key_bytes, "key_bytes"),
          data_bytes = data_bytes ?: throw missingRequiredFields(data_bytes, "data_bytes"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    @Suppress("DEPRECATION")
    val ADAPTER: ProtoAdapter<OnCoreDump> = object : ProtoAdapter<OnCoreDump>(
        FieldEncoding.LENGTH_DELIMITED,
        OnCoreDump::class,
        "type.googleapis.com/squareup.comms.OnCoreDump",
        Syntax.PROTO_2,
        null,
        "buyer.proto"
    ) {
      // STRING adds 0 bytes for a null serial number, which matches encode writing nothing for it.
      override fun encodedSize(value: OnCoreDump): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hardware_serial_number)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.key_bytes)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.data_bytes)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnCoreDump) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardware_serial_number)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.key_bytes)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data_bytes)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in descending tag order to end up as
      // 1, 2, 3 followed by the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: OnCoreDump) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data_bytes)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.key_bytes)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardware_serial_number)
      }

      // Fields may arrive in any order and a repeated tag keeps its last value; any other tag is
      // copied into unknownFields.
      override fun decode(reader: ProtoReader): OnCoreDump {
        var hardware_serial_number: String? = null
        var key_bytes: ByteString? = null
        var data_bytes: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hardware_serial_number = ProtoAdapter.STRING.decode(reader)
            2 -> key_bytes = ProtoAdapter.BYTES.decode(reader)
            3 -> data_bytes = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fails when either byte field never appeared in the input; a missing tag 1 just leaves
        // the serial number null.
        return OnCoreDump(
            hardware_serial_number = hardware_serial_number,
            key_bytes = key_bytes ?: throw missingRequiredFields(key_bytes, "key_bytes"),
            data_bytes = data_bytes ?: throw missingRequiredFields(data_bytes, "data_bytes"),
            unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; the serial number and both byte payloads pass through
      // unchanged.
      override fun redact(value: OnCoreDump): OnCoreDump = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OnCoreDump> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
