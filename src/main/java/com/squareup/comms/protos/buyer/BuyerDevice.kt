/*
 * Holds a proto2 message describing a buyer-side device, and converts it to and from bytes through
 * the Wire library. The message has two required booleans, several optional strings and one
 * repeated string list. Instances are immutable, so changes go through copy() or through
 * newBuilder(), the Builder setters and build(), which throws when either required boolean is
 * still unset. The companion ADAPTER does the byte work: decode reads tags into locals and then
 * calls the constructor, the two encode overloads produce the same tag order from opposite ends,
 * and encodedSize must agree with them. Unknown tags survive a decode, are written back out and
 * take part in equals and hashCode, and the Parcelable CREATOR reuses ADAPTER.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The constructor takes every field; bran_capabilities is a plain parameter here and becomes the
 * property declared below after passing through immutableCopyOf, while unknownFields is handed to
 * AndroidMessage together with ADAPTER.
 */
class BuyerDevice(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED)
  @JvmField
  val compatible: Boolean,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val bran_serial_number: String? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val bran_hwid: String? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val bran_squid_version: String? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED)
  @JvmField
  @Deprecated(message = "bran_docked is deprecated") val bran_docked: Boolean,
  bran_capabilities: List<String> = emptyList(),
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val bran_app_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BuyerDevice, BuyerDevice.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 6 is the only repeated field, so unlike the optional strings it is never null, and an
   * absent list is simply empty.
   */
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  val bran_capabilities: List<String> = immutableCopyOf("bran_capabilities", bran_capabilities)

  /**
   * Every field is carried over, including the deprecated bran_docked and the retained unknown
   * bytes, so calling build() on the result without changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.compatible = compatible
    builder.bran_serial_number = bran_serial_number
    builder.bran_hwid = bran_hwid
    builder.bran_squid_version = bran_squid_version
    builder.bran_docked = bran_docked
    builder.bran_capabilities = bran_capabilities
    builder.bran_app_version = bran_app_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BuyerDevice) return false
    // Unknown bytes are compared before the declared fields, so two messages that differ only in
    // tags this class does not know are still unequal.
    if (unknownFields != other.unknownFields) return false
    if (compatible != other.compatible) return false
    if (bran_serial_number != other.bran_serial_number) return false
    if (bran_hwid != other.bran_hwid) return false
    if (bran_squid_version != other.bran_squid_version) return false
    if (bran_docked != other.bran_docked) return false
    if (bran_capabilities != other.bran_capabilities) return false
    if (bran_app_version != other.bran_app_version) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value starts at 0, which also means not yet computed, so a message whose hash
    // really works out to 0 is recomputed on every call; caching is valid only because every field
    // is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, with null strings counting as 0, and
      // it covers exactly the fields that equals compares, so equal messages always hash alike.
      result = result * 37 + compatible.hashCode()
      result = result * 37 + (bran_serial_number?.hashCode() ?: 0)
      result = result * 37 + (bran_hwid?.hashCode() ?: 0)
      result = result * 37 + (bran_squid_version?.hashCode() ?: 0)
      result = result * 37 + bran_docked.hashCode()
      result = result * 37 + bran_capabilities.hashCode()
      result = result * 37 + (bran_app_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Required booleans are always printed, optional strings only when non-null and the list only
   * when non-empty; for example compatible = true, bran_docked = false and nothing else gives
   * BuyerDevice{compatible=true, bran_docked=false}, and unknown fields never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "compatible=$compatible"
    if (bran_serial_number != null) result += """bran_serial_number=${sanitize(bran_serial_number)}"""
    if (bran_hwid != null) result += """bran_hwid=${sanitize(bran_hwid)}"""
    if (bran_squid_version != null) result += """bran_squid_version=${sanitize(bran_squid_version)}"""
    result += "bran_docked=$bran_docked"
    if (bran_capabilities.isNotEmpty()) result += """bran_capabilities=${sanitize(bran_capabilities)}"""
    if (bran_app_version != null) result += """bran_app_version=${sanitize(bran_app_version)}"""
    return result.joinToString(prefix = "BuyerDevice{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, and the result is built through the primary
   * constructor, so a replaced list goes through immutableCopyOf like any other.
   */
  fun copy(
    compatible: Boolean = this.compatible,
    bran_serial_number: String? = this.bran_serial_number,
    bran_hwid: String? = this.bran_hwid,
    bran_squid_version: String? = this.bran_squid_version,
    bran_docked: Boolean = this.bran_docked,
    bran_capabilities: List<String> = this.bran_capabilities,
    bran_app_version: String? = this.bran_app_version,
    unknownFields: ByteString = this.unknownFields
  ): BuyerDevice = BuyerDevice(compatible, bran_serial_number, bran_hwid, bran_squid_version,
      bran_docked, bran_capabilities, bran_app_version, unknownFields)

  /**
   * The Builder keeps the two required booleans as nullable Boolean, so build() can tell a value
   * that was never set apart from false.
   */
  class Builder : Message.Builder<BuyerDevice, Builder>() {
    @JvmField
    var compatible: Boolean? = null

    @JvmField
    var bran_serial_number: String? = null

    @JvmField
    var bran_hwid: String? = null

    @JvmField
    var bran_squid_version: String? = null

    @JvmField
    var bran_docked: Boolean? = null

    // Because this is a public field, it can also be assigned directly, which skips the
    // checkElementsNotNull call that the setter below makes.
    @JvmField
    var bran_capabilities: List<String> = emptyList()

    @JvmField
    var bran_app_version: String? = null

    fun compatible(compatible: Boolean): Builder {
      this.compatible = compatible
      return this
    }

    fun bran_serial_number(bran_serial_number: String?): Builder {
      this.bran_serial_number = bran_serial_number
      return this
    }

    fun bran_hwid(bran_hwid: String?): Builder {
      this.bran_hwid = bran_hwid
      return this
    }

    fun bran_squid_version(bran_squid_version: String?): Builder {
      this.bran_squid_version = bran_squid_version
      return this
    }

    @Deprecated(message = "bran_docked is deprecated")
    fun bran_docked(bran_docked: Boolean): Builder {
      this.bran_docked = bran_docked
      return this
    }

    fun bran_capabilities(bran_capabilities: List<String>): Builder {
      checkElementsNotNull(bran_capabilities)
      this.bran_capabilities = bran_capabilities
      return this
    }

    fun bran_app_version(bran_app_version: String?): Builder {
      this.bran_app_version = bran_app_version
      return this
    }

    // Setting only compatible and then calling build() throws, because bran_docked is required
    // even though deprecated; optional strings left unset stay null and an untouched list stays
    // empty.
    override fun build(): BuyerDevice {
      val compatible = compatible
          ?: throw missingRequiredFields(compatible, "compatible")
      val bran_docked = bran_docked
          ?: throw missingRequiredFields(bran_docked, "bran_docked")
      return BuyerDevice(
        compatible = compatible,
        bran_serial_number = bran_serial_number,
        bran_hwid = bran_hwid,
        bran_squid_version = bran_squid_version,
        bran_docked = bran_docked,
        bran_capabilities = bran_capabilities,
        bran_app_version = bran_app_version,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Declares length-delimited encoding, the type URL, proto2 syntax and the .proto file name,
     * and this one instance backs the superclass constructor, CREATOR and every encode and decode.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BuyerDevice> = object : ProtoAdapter<BuyerDevice>(
      FieldEncoding.LENGTH_DELIMITED, 
      BuyerDevice::class, 
      "type.googleapis.com/squareup.comms.BuyerDevice", 
      PROTO_2, 
      null, 
      "buyer-misc.proto"
    ) {
      // This sum has to match the bytes that encode writes, because a length-delimited copy of
      // this message is prefixed with this size, and a field added to encode but not here would
      // corrupt the output.
      override fun encodedSize(value: BuyerDevice): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.compatible)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.bran_serial_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.bran_hwid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.bran_squid_version)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.bran_docked)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.bran_capabilities)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.bran_app_version)
        return size
      }

      // Fields go out in ascending tag order, followed by the unknown bytes exactly as they were
      // read.
      override fun encode(writer: ProtoWriter, value: BuyerDevice) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.compatible)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bran_serial_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bran_hwid)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bran_squid_version)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.bran_docked)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.bran_capabilities)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bran_app_version)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end toward the front, so writing in the
      // opposite order yields the same byte sequence as the forward encode, with tag 1 first and
      // the unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, value: BuyerDevice) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bran_app_version)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.bran_capabilities)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.bran_docked)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bran_squid_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bran_hwid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bran_serial_number)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.compatible)
      }

      override fun decode(reader: ProtoReader): BuyerDevice {
        var compatible: Boolean? = null
        var bran_serial_number: String? = null
        var bran_hwid: String? = null
        var bran_squid_version: String? = null
        var bran_docked: Boolean? = null
        val bran_capabilities = mutableListOf<String>()
        var bran_app_version: String? = null
        // forEachTag runs this block for each field in the input and returns the bytes gathered by
        // readUnknownField for unlisted tags, and those bytes become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a scalar tag appears more than once, the later value overwrites the earlier
            // one.
            1 -> compatible = ProtoAdapter.BOOL.decode(reader)
            2 -> bran_serial_number = ProtoAdapter.STRING.decode(reader)
            3 -> bran_hwid = ProtoAdapter.STRING.decode(reader)
            4 -> bran_squid_version = ProtoAdapter.STRING.decode(reader)
            5 -> bran_docked = ProtoAdapter.BOOL.decode(reader)
            // Each occurrence of tag 6 appends one string, so the capabilities keep their wire
            // order.
            6 -> bran_capabilities.add(ProtoAdapter.STRING.decode(reader))
            7 -> bran_app_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after the whole input has been read, and input lacking
        // tag 1 or tag 5 throws instead of producing a message with a default value.
        return BuyerDevice(
          compatible = compatible ?: throw missingRequiredFields(compatible, "compatible"),
          bran_serial_number = bran_serial_number,
          bran_hwid = bran_hwid,
          bran_squid_version = bran_squid_version,
          bran_docked = bran_docked ?: throw missingRequiredFields(bran_docked, "bran_docked"),
          bran_capabilities = bran_capabilities,
          bran_app_version = bran_app_version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; every declared field is kept.
      override fun redact(value: BuyerDevice): BuyerDevice =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelling is built on ADAPTER, so a parcel carries the proto encoding of the message.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BuyerDevice> = AndroidMessage.newCreator(ADAPTER)
  }
}
