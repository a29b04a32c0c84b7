/*
 * Models a proto2 message whose one required field is a boolean, plus any unrecognized wire fields
 * kept as raw bytes. Values come from Builder, whose build() fails when the flag was never set, or
 * from ADAPTER.decode, which enforces the same rule. CREATOR hands the adapter to AndroidMessage,
 * so parceling uses the proto encoding. equals and hashCode both cover the flag and the unknown
 * bytes.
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
import okio.ByteString

class BranFirmwareUpdateStateChanged constructor(
  bran_firmware_updating: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranFirmwareUpdateStateChanged, BranFirmwareUpdateStateChanged.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  /**
   * Exposed as a plain Java field; both true and false are real values, because absence is caught
   * earlier, at build or decode time.
   */
  @JvmField
  val bran_firmware_updating: Boolean = bran_firmware_updating

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.bran_firmware_updating = bran_firmware_updating
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranFirmwareUpdateStateChanged) return false
    // Unknown fields count toward equality, so two messages with the same flag but different
    // retained extras are not equal.
    if (unknownFields != other.unknownFields) return false
    if (bran_firmware_updating != other.bran_firmware_updating) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Boolean.hashCode gives 1231 for true and 1237 for false, so with equal unknown fields the
      // two states hash differently.
      result = result * 37 + bran_firmware_updating.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """bran_firmware_updating=$bran_firmware_updating"""
    return result.joinToString(prefix = "BranFirmwareUpdateStateChanged{", separator = ", ",
        postfix = "}")
  }

  fun copy(bran_firmware_updating: Boolean = this.bran_firmware_updating,
    unknownFields: ByteString = this.unknownFields): BranFirmwareUpdateStateChanged =
      BranFirmwareUpdateStateChanged(bran_firmware_updating, unknownFields)

  class Builder : Message.Builder<BranFirmwareUpdateStateChanged, Builder>() {
    // Nullable so that "never set" can be told apart from false; build() throws via
    // missingRequiredFields while it is still null.
    var bran_firmware_updating: Boolean? = null

    // Returns the builder through apply, so setters can be chained before build().
    fun bran_firmware_updating(bran_firmware_updating: Boolean) = apply {
      this.bran_firmware_updating = bran_firmware_updating
    }

    override fun build(): BranFirmwareUpdateStateChanged {
      return BranFirmwareUpdateStateChanged(
        bran_firmware_updating = bran_firmware_updating 
            ?: throw missingRequiredFields(
                bran_firmware_updating, "bran_firmware_updating"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranFirmwareUpdateStateChanged> = object :
        ProtoAdapter<BranFirmwareUpdateStateChanged>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranFirmwareUpdateStateChanged::class, 
      "type.googleapis.com/squareup.comms.BranFirmwareUpdateStateChanged", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      override fun encodedSize(`value`: BranFirmwareUpdateStateChanged): Int {
        var size = value.unknownFields.size
        // Tag 1 with varint wire type fits in one key byte and the boolean in one value byte, so
        // this adds 2 bytes to the unknown-field count.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.bran_firmware_updating)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BranFirmwareUpdateStateChanged) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.bran_firmware_updating)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: BranFirmwareUpdateStateChanged) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.bran_firmware_updating)
      }

      override fun decode(reader: ProtoReader): BranFirmwareUpdateStateChanged {
        var bran_firmware_updating: Boolean? = null
        // forEachTag reads until the message ends and returns the bytes saved by readUnknownField,
        // so unrecognized tags survive a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bran_firmware_updating = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BranFirmwareUpdateStateChanged(
          bran_firmware_updating = bran_firmware_updating 
              ?: throw missingRequiredFields(
                  bran_firmware_updating, "bran_firmware_updating"),
          unknownFields = unknownFields
        )
      }

      // The flag is kept unchanged; only the unknown fields, whose content cannot be checked, are
      // cleared.
      override fun redact(`value`: BranFirmwareUpdateStateChanged): BranFirmwareUpdateStateChanged =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranFirmwareUpdateStateChanged> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
