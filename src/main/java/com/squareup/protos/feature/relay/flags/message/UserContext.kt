/*
 * Represents one user in a flag request as a UserContextType plus up to five optional nested
 * context messages, and converts it to and from protobuf bytes through the companion ADAPTER. No
 * code here checks that type matches the nested fields that are set: all six may be null or set
 * together, and neither the constructor, the builder nor decode validates them. Each nested field
 * is sized, written, read and redacted by its own type's ADAPTER, so this class only places tags 1
 * to 6 and its own unknown bytes. Unrecognized enum numbers for type and unrecognized tags are
 * both kept in unknownFields, so re-encoding reproduces them.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * One user of a MultiUserContext: its [type] says which of the other fields carries it.
 */
class UserContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.UserContextType#ADAPTER"
  )
  val type: UserContextType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.DeviceContext#ADAPTER"
  )
  val device: DeviceContext? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.flags.message.MerchantContext#ADAPTER"
  )
  val merchant: MerchantContext? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.flags.message.UnitContext#ADAPTER"
  )
  val unit: UnitContext? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.message.PersonContext#ADAPTER"
  )
  val person: PersonContext? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.feature.relay.flags.message.SquareMobileDevice#ADAPTER"
  )
  val square_mobile_device: SquareMobileDevice? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UserContext, UserContext.Builder>(ADAPTER, unknownFields) {
  /**
   * All six fields and the unknown bytes are copied, so building from an unchanged builder gives
   * an equal message. The nested messages are handed over as the same references.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.device = device
    builder.merchant = merchant
    builder.unit = unit
    builder.person = person
    builder.square_mobile_device = square_mobile_device
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserContext) return false
    // Unknown bytes are compared first, then the six fields in tag order, with each nested message
    // using its own equals. The first mismatch returns false.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (device != other.device) return false
    if (merchant != other.merchant) return false
    if (unit != other.unit) return false
    if (person != other.person) return false
    if (square_mobile_device != other.square_mobile_device) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Starting from the unknown-bytes hash h, each of the six fields multiplies by 37 and adds
      // its own hash. With every field null, the result is h times 37 to the sixth power, and Int
      // arithmetic wraps on overflow. The value is cached unless it comes out zero.
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (device?.hashCode() ?: 0)
      result = result * 37 + (merchant?.hashCode() ?: 0)
      result = result * 37 + (unit?.hashCode() ?: 0)
      result = result * 37 + (person?.hashCode() ?: 0)
      result = result * 37 + (square_mobile_device?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each field prints through its own toString, so strings inside the nested contexts are
    // sanitized there. Null fields are left out.
    if (type != null) result += """type=$type"""
    if (device != null) result += """device=$device"""
    if (merchant != null) result += """merchant=$merchant"""
    if (unit != null) result += """unit=$unit"""
    if (person != null) result += """person=$person"""
    if (square_mobile_device != null) result += """square_mobile_device=$square_mobile_device"""
    return result.joinToString(prefix = "UserContext{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: UserContextType? = this.type,
    device: DeviceContext? = this.device,
    merchant: MerchantContext? = this.merchant,
    unit: UnitContext? = this.unit,
    person: PersonContext? = this.person,
    square_mobile_device: SquareMobileDevice? = this.square_mobile_device,
    unknownFields: ByteString = this.unknownFields
  ): UserContext = UserContext(type, device, merchant, unit, person, square_mobile_device,
      unknownFields)

  /**
   * A mutable, unchecked holder. Java callers can set its JvmField fields directly or chain the
   * setters, and build snapshots all six fields together with any unknown bytes added through
   * addUnknownFields.
   */
  class Builder : Message.Builder<UserContext, Builder>() {
    @JvmField
    var type: UserContextType? = null

    @JvmField
    var device: DeviceContext? = null

    @JvmField
    var merchant: MerchantContext? = null

    @JvmField
    var unit: UnitContext? = null

    @JvmField
    var person: PersonContext? = null

    @JvmField
    var square_mobile_device: SquareMobileDevice? = null

    fun type(type: UserContextType?): Builder {
      this.type = type
      return this
    }

    fun device(device: DeviceContext?): Builder {
      this.device = device
      return this
    }

    fun merchant(merchant: MerchantContext?): Builder {
      this.merchant = merchant
      return this
    }

    fun unit(unit: UnitContext?): Builder {
      this.unit = unit
      return this
    }

    fun person(person: PersonContext?): Builder {
      this.person = person
      return this
    }

    fun square_mobile_device(square_mobile_device: SquareMobileDevice?): Builder {
      this.square_mobile_device = square_mobile_device
      return this
    }

    override fun build(): UserContext = UserContext(type, device, merchant, unit, person,
        square_mobile_device, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserContext> = object : ProtoAdapter<UserContext>(
      FieldEncoding.LENGTH_DELIMITED,
      UserContext::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.UserContext",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      override fun encodedSize(value: UserContext): Int {
        // The result is the sum of each present field's tagged size plus the unknown bytes. For
        // example, with only device set, holding the id "d1", it is 6: key byte, length byte and
        // the 4-byte DeviceContext.
        var size = value.unknownFields.size
        size += UserContextType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += DeviceContext.ADAPTER.encodedSizeWithTag(2, value.device)
        size += MerchantContext.ADAPTER.encodedSizeWithTag(3, value.merchant)
        size += UnitContext.ADAPTER.encodedSizeWithTag(4, value.unit)
        size += PersonContext.ADAPTER.encodedSizeWithTag(5, value.person)
        size += SquareMobileDevice.ADAPTER.encodedSizeWithTag(6, value.square_mobile_device)
        return size
      }

      // Fields are written in ascending tag order, with the unknown bytes last. The reverse encode
      // below must yield the same bytes, and encodedSize must match both.
      override fun encode(writer: ProtoWriter, value: UserContext) {
        UserContextType.ADAPTER.encodeWithTag(writer, 1, value.type)
        DeviceContext.ADAPTER.encodeWithTag(writer, 2, value.device)
        MerchantContext.ADAPTER.encodeWithTag(writer, 3, value.merchant)
        UnitContext.ADAPTER.encodeWithTag(writer, 4, value.unit)
        PersonContext.ADAPTER.encodeWithTag(writer, 5, value.person)
        SquareMobileDevice.ADAPTER.encodeWithTag(writer, 6, value.square_mobile_device)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UserContext) {
        // The reverse writer prepends, so writing the unknown bytes first and then the tags from 6
        // down to 1 leaves them in ascending order in the final buffer.
        writer.writeBytes(value.unknownFields)
        SquareMobileDevice.ADAPTER.encodeWithTag(writer, 6, value.square_mobile_device)
        PersonContext.ADAPTER.encodeWithTag(writer, 5, value.person)
        UnitContext.ADAPTER.encodeWithTag(writer, 4, value.unit)
        MerchantContext.ADAPTER.encodeWithTag(writer, 3, value.merchant)
        DeviceContext.ADAPTER.encodeWithTag(writer, 2, value.device)
        UserContextType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): UserContext {
        var type: UserContextType? = null
        var device: DeviceContext? = null
        var merchant: MerchantContext? = null
        var unit: UnitContext? = null
        var person: PersonContext? = null
        var square_mobile_device: SquareMobileDevice? = null
        // Tags may arrive in any order, and each field is assigned when its tag is read, so a tag
        // seen twice keeps its last value. Tags outside 1 to 6 go to readUnknownField and come
        // back in the returned ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number this build doesn't know is kept as an unknown varint field.
            1 -> try {
              type = UserContextType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each nested decode reads only its own length-delimited bytes, so unknown fields
            // inside a nested message stay with that message and never reach this level.
            2 -> device = DeviceContext.ADAPTER.decode(reader)
            3 -> merchant = MerchantContext.ADAPTER.decode(reader)
            4 -> unit = UnitContext.ADAPTER.decode(reader)
            5 -> person = PersonContext.ADAPTER.decode(reader)
            6 -> square_mobile_device = SquareMobileDevice.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserContext(type, device, merchant, unit, person, square_mobile_device,
            unknownFields)
      }

      // type is kept as it is, and every non-null nested context is replaced by its own adapter's
      // redact result. For DeviceContext, UnitContext and PersonContext that clears only their
      // unknown bytes, so their strings remain. Null fields stay null, and this level's unknown
      // bytes are cleared.
      override fun redact(value: UserContext): UserContext = value.copy(
        device = value.device?.let(DeviceContext.ADAPTER::redact),
        merchant = value.merchant?.let(MerchantContext.ADAPTER::redact),
        unit = value.unit?.let(UnitContext.ADAPTER::redact),
        person = value.person?.let(PersonContext.ADAPTER::redact),
        square_mobile_device = value.square_mobile_device?.let(SquareMobileDevice.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes and reads through ADAPTER, so an unparceled UserContext goes through the
     * same decode, including the handling of unknown enum numbers and unknown tags.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<UserContext> = AndroidMessage.newCreator(ADAPTER)
  }
}
