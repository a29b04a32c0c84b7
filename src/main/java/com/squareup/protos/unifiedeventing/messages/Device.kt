/*
 * Holds a device description as an immutable Wire proto3 message and moves it to and from the
 * protobuf wire format and Android parcels. Callers build a Device either through the constructor
 * or through Builder, and newBuilder turns an existing message back into a Builder for edits. The
 * companion ADAPTER sizes, encodes, decodes and redacts messages by field tag, and CREATOR parcels
 * them through that same adapter. Tags the decoder does not recognise are kept in unknownFields
 * and written back out, so data survives a round trip unchanged. Every field except
 * screen_orientation is nullable; screen_orientation uses UNKNOWN_SCREEN_ORIENTATION as its
 * non-null default, and that default is never written.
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
import java.io.IOException
import okio.ByteString

/**
 * Every property is read-only, so changes go through copy or newBuilder. A null property means the
 * tag was absent or never set, which is distinct from an empty string or zero.
 */
class Device(
  /**
   * Per-app installation ID.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "installationId",
  )
  val installation_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "advertisingId",
  )
  val advertising_id: String? = null,
  /**
   * Device manufacturer
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val manufacturer: String? = null,
  /**
   * Device model
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val model: String? = null,
  /**
   * Iso country code equivalent of the sim operator mcc
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "simCountryIso",
  )
  val sim_country_iso: String? = null,
  /**
   * The quantized screen density expressed as DPI
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "densityDpi",
  )
  val density_dpi: Int? = null,
  /**
   * CPU abis of the device.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "cpuAbis",
  )
  val cpu_abis: String? = null,
  /**
   * Screen orientation of the device.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.unifiedeventing.messages.ScreenOrientation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "screenOrientation",
  )
  val screen_orientation: ScreenOrientation = ScreenOrientation.UNKNOWN_SCREEN_ORIENTATION,
  /**
   * Whether the device is a tablet.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isTablet",
  )
  val is_tablet: Boolean? = null,
  /**
   * System uptime in milliseconds.
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "uptimeMs",
  )
  val uptime_ms: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Device, Device.Builder>(ADAPTER, unknownFields) {
  // Every property and the unknown fields are copied, so calling build on an unmodified result
  // gives a Device equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.installation_id = installation_id
    builder.advertising_id = advertising_id
    builder.manufacturer = manufacturer
    builder.model = model
    builder.sim_country_iso = sim_country_iso
    builder.density_dpi = density_dpi
    builder.cpu_abis = cpu_abis
    builder.screen_orientation = screen_orientation
    builder.is_tablet = is_tablet
    builder.uptime_ms = uptime_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // The unknown fields count toward equality, so two messages with the same known fields but
  // different unrecognised tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Device) return false
    if (unknownFields != other.unknownFields) return false
    if (installation_id != other.installation_id) return false
    if (advertising_id != other.advertising_id) return false
    if (manufacturer != other.manufacturer) return false
    if (model != other.model) return false
    if (sim_country_iso != other.sim_country_iso) return false
    if (density_dpi != other.density_dpi) return false
    if (cpu_abis != other.cpu_abis) return false
    if (screen_orientation != other.screen_orientation) return false
    if (is_tablet != other.is_tablet) return false
    if (uptime_ms != other.uptime_ms) return false
    return true
  }

  // The hash is cached in super.hashCode, with zero meaning not yet computed. A message whose real
  // hash is zero is therefore recomputed on every call. Each step multiplies the running value by
  // 37 and adds the next field's hash, and a null field adds 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (installation_id?.hashCode() ?: 0)
      result = result * 37 + (advertising_id?.hashCode() ?: 0)
      result = result * 37 + (manufacturer?.hashCode() ?: 0)
      result = result * 37 + (model?.hashCode() ?: 0)
      result = result * 37 + (sim_country_iso?.hashCode() ?: 0)
      result = result * 37 + (density_dpi?.hashCode() ?: 0)
      result = result * 37 + (cpu_abis?.hashCode() ?: 0)
      result = result * 37 + screen_orientation.hashCode()
      result = result * 37 + (is_tablet?.hashCode() ?: 0)
      result = result * 37 + (uptime_ms?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Null fields are left out, but screen_orientation is always listed because it cannot be null.
  // For Device(model = m), the output lists only model, as sanitized, followed by
  // screen_orientation=UNKNOWN_SCREEN_ORIENTATION.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (installation_id != null) result += """installation_id=${sanitize(installation_id)}"""
    if (advertising_id != null) result += """advertising_id=${sanitize(advertising_id)}"""
    if (manufacturer != null) result += """manufacturer=${sanitize(manufacturer)}"""
    if (model != null) result += """model=${sanitize(model)}"""
    if (sim_country_iso != null) result += """sim_country_iso=${sanitize(sim_country_iso)}"""
    if (density_dpi != null) result += """density_dpi=$density_dpi"""
    if (cpu_abis != null) result += """cpu_abis=${sanitize(cpu_abis)}"""
    result += """screen_orientation=$screen_orientation"""
    if (is_tablet != null) result += """is_tablet=$is_tablet"""
    if (uptime_ms != null) result += """uptime_ms=$uptime_ms"""
    return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change. redact
  // relies on this to replace nothing but unknownFields.
  fun copy(
    installation_id: String? = this.installation_id,
    advertising_id: String? = this.advertising_id,
    manufacturer: String? = this.manufacturer,
    model: String? = this.model,
    sim_country_iso: String? = this.sim_country_iso,
    density_dpi: Int? = this.density_dpi,
    cpu_abis: String? = this.cpu_abis,
    screen_orientation: ScreenOrientation = this.screen_orientation,
    is_tablet: Boolean? = this.is_tablet,
    uptime_ms: Long? = this.uptime_ms,
    unknownFields: ByteString = this.unknownFields
  ): Device = Device(installation_id, advertising_id, manufacturer, model, sim_country_iso,
      density_dpi, cpu_abis, screen_orientation, is_tablet, uptime_ms, unknownFields)

  // Builder is mutable and not tied to any Device until build is called. The setters return the
  // same instance so calls can be chained, and the @JvmField properties can also be assigned
  // directly.
  class Builder : Message.Builder<Device, Builder>() {
    @JvmField
    var installation_id: String? = null

    @JvmField
    var advertising_id: String? = null

    @JvmField
    var manufacturer: String? = null

    @JvmField
    var model: String? = null

    @JvmField
    var sim_country_iso: String? = null

    @JvmField
    var density_dpi: Int? = null

    @JvmField
    var cpu_abis: String? = null

    // This starts at the same default as the constructor, so a Builder that never sets it builds a
    // message that omits tag 8 on the wire.
    @JvmField
    var screen_orientation: ScreenOrientation = ScreenOrientation.UNKNOWN_SCREEN_ORIENTATION

    @JvmField
    var is_tablet: Boolean? = null

    @JvmField
    var uptime_ms: Long? = null

    /**
     * Per-app installation ID.
     */
    fun installation_id(installation_id: String?): Builder {
      this.installation_id = installation_id
      return this
    }

    fun advertising_id(advertising_id: String?): Builder {
      this.advertising_id = advertising_id
      return this
    }

    /**
     * Device manufacturer
     */
    fun manufacturer(manufacturer: String?): Builder {
      this.manufacturer = manufacturer
      return this
    }

    /**
     * Device model
     */
    fun model(model: String?): Builder {
      this.model = model
      return this
    }

    /**
     * Iso country code equivalent of the sim operator mcc
     */
    fun sim_country_iso(sim_country_iso: String?): Builder {
      this.sim_country_iso = sim_country_iso
      return this
    }

    /**
     * The quantized screen density expressed as DPI
     */
    fun density_dpi(density_dpi: Int?): Builder {
      this.density_dpi = density_dpi
      return this
    }

    /**
     * CPU abis of the device.
     */
    fun cpu_abis(cpu_abis: String?): Builder {
      this.cpu_abis = cpu_abis
      return this
    }

    /**
     * Screen orientation of the device.
     */
    fun screen_orientation(screen_orientation: ScreenOrientation): Builder {
      this.screen_orientation = screen_orientation
      return this
    }

    /**
     * Whether the device is a tablet.
     */
    fun is_tablet(is_tablet: Boolean?): Builder {
      this.is_tablet = is_tablet
      return this
    }

    /**
     * System uptime in milliseconds.
     */
    fun uptime_ms(uptime_ms: Long?): Builder {
      this.uptime_ms = uptime_ms
      return this
    }

    // buildUnknownFields returns whatever was passed to addUnknownFields, for example by
    // newBuilder, so unrecognised tags carry over into the new message.
    override fun build(): Device = Device(installation_id, advertising_id, manufacturer, model,
        sim_country_iso, density_dpi, cpu_abis, screen_orientation, is_tablet, uptime_ms,
        buildUnknownFields())
  }

  companion object {
    /**
     * The adapter is registered as length-delimited proto3 under the type URL shown, and it is the
     * single codec shared by the constructor, the parcel creator and decoding.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
      FieldEncoding.LENGTH_DELIMITED, 
      Device::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.Device", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      // The result must equal the byte count that encode writes. For a null field,
      // encodedSizeWithTag contributes nothing, just as encodeWithTag writes nothing.
      override fun encodedSize(value: Device): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.installation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.advertising_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.manufacturer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.model)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sim_country_iso)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.density_dpi)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.cpu_abis)
        // The OMIT_IDENTITY label means the default orientation is never written. Skipping its
        // size here keeps this total in line with both encode methods.
        if (value.screen_orientation != ScreenOrientation.UNKNOWN_SCREEN_ORIENTATION) size +=
            ScreenOrientation.ADAPTER.encodedSizeWithTag(8, value.screen_orientation)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_tablet)
        size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.uptime_ms)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // after the known fields.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Device) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.installation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.advertising_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.manufacturer)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.model)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sim_country_iso)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.density_dpi)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cpu_abis)
        if (value.screen_orientation != ScreenOrientation.UNKNOWN_SCREEN_ORIENTATION)
            ScreenOrientation.ADAPTER.encodeWithTag(writer, 8, value.screen_orientation)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_tablet)
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.uptime_ms)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from back to front, so the calls run in mirror order:
      // unknown fields first, then tags 10 down to 1. The finished bytes match the forward encoder
      // exactly.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: Device) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.uptime_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_tablet)
        if (value.screen_orientation != ScreenOrientation.UNKNOWN_SCREEN_ORIENTATION)
            ScreenOrientation.ADAPTER.encodeWithTag(writer, 8, value.screen_orientation)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cpu_abis)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.density_dpi)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sim_country_iso)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.model)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.manufacturer)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.advertising_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.installation_id)
      }

      // Each local starts at the value used when the tag is absent. If a tag appears more than
      // once, the later value overwrites the earlier one.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Device {
        var installation_id: String? = null
        var advertising_id: String? = null
        var manufacturer: String? = null
        var model: String? = null
        var sim_country_iso: String? = null
        var density_dpi: Int? = null
        var cpu_abis: String? = null
        var screen_orientation: ScreenOrientation = ScreenOrientation.UNKNOWN_SCREEN_ORIENTATION
        var is_tablet: Boolean? = null
        var uptime_ms: Long? = null
        // forEachTag visits every tag in the message and returns the bytes that readUnknownField
        // and addUnknownField collected, and those bytes become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> installation_id = ProtoAdapter.STRING.decode(reader)
            2 -> advertising_id = ProtoAdapter.STRING.decode(reader)
            3 -> manufacturer = ProtoAdapter.STRING.decode(reader)
            4 -> model = ProtoAdapter.STRING.decode(reader)
            5 -> sim_country_iso = ProtoAdapter.STRING.decode(reader)
            6 -> density_dpi = ProtoAdapter.INT32.decode(reader)
            7 -> cpu_abis = ProtoAdapter.STRING.decode(reader)
            // If the number has no ScreenOrientation constant, the field stays at
            // UNKNOWN_SCREEN_ORIENTATION and the raw number is stored as an unknown varint under
            // tag 8. Re-encoding then writes that number back instead of dropping it.
            8 -> try {
              screen_orientation = ScreenOrientation.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> is_tablet = ProtoAdapter.BOOL.decode(reader)
            10 -> uptime_ms = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Device(
          installation_id = installation_id,
          advertising_id = advertising_id,
          manufacturer = manufacturer,
          model = model,
          sim_country_iso = sim_country_iso,
          density_dpi = density_dpi,
          cpu_abis = cpu_abis,
          screen_orientation = screen_orientation,
          is_tablet = is_tablet,
          uptime_ms = uptime_ms,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are removed; every known field is returned as it was.
      override fun redact(value: Device): Device = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel holds the same bytes as the wire encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Device> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
