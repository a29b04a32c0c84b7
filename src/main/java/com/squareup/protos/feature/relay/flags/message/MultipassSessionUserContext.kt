/*
 * Models a session flag context made of an optional UserContextType at tag 1 and an optional
 * SquareMobileDevice at tag 2, with the companion ADAPTER converting it to and from protobuf
 * bytes. Encoding writes tag 1, then tag 2, then the preserved unknown bytes, and decoding accepts
 * the tags in any order. If UserContextType.ADAPTER cannot map an enum number, the number is not
 * lost: it moves into unknownFields and default_context stays null. Redaction keeps the enum,
 * passes the device through SquareMobileDevice's own redact, and clears unknown bytes.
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
 * The context of a multipass session: the service takes the logged-in tokens from the session
 * itself, so only the default context type and the device are sent.
 */
class MultipassSessionUserContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.UserContextType#ADAPTER"
  )
  val default_context: UserContextType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.SquareMobileDevice#ADAPTER"
  )
  val square_mobile_device: SquareMobileDevice? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MultipassSessionUserContext, MultipassSessionUserContext.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts from the current fields and unknown bytes, so calling build on an unchanged
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.default_context = default_context
    builder.square_mobile_device = square_mobile_device
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultipassSessionUserContext) return false
    // Unknown bytes are compared first, then the enum, then the device through its own equals. Any
    // single mismatch returns false.
    if (unknownFields != other.unknownFields) return false
    if (default_context != other.default_context) return false
    if (square_mobile_device != other.square_mobile_device) return false
    return true
  }

  /**
   * Starting from the unknown-bytes hash, each field folds in as result times 37 plus its hash, so
   * the field order matters and a null field adds 0. The result is cached in the base class unless
   * it is zero.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (default_context?.hashCode() ?: 0)
      result = result * 37 + (square_mobile_device?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // These fields are not passed through sanitize. They print through their own toString, and the
    // device's key is sanitized inside SquareMobileDevice. Null fields are skipped.
    if (default_context != null) result += """default_context=$default_context"""
    if (square_mobile_device != null) result += """square_mobile_device=$square_mobile_device"""
    return result.joinToString(prefix = "MultipassSessionUserContext{", separator = ", ", postfix = "}")
  }

  fun copy(
    default_context: UserContextType? = this.default_context,
    square_mobile_device: SquareMobileDevice? = this.square_mobile_device,
    unknownFields: ByteString = this.unknownFields
  ): MultipassSessionUserContext = MultipassSessionUserContext(default_context, square_mobile_device, unknownFields)

  /**
   * A mutable holder with no checks. Java callers can set the fields directly through JvmField or
   * use the chained setters. build snapshots the fields together with any unknown bytes added
   * through addUnknownFields.
   */
  class Builder : Message.Builder<MultipassSessionUserContext, Builder>() {
    @JvmField
    var default_context: UserContextType? = null

    @JvmField
    var square_mobile_device: SquareMobileDevice? = null

    fun default_context(default_context: UserContextType?): Builder {
      this.default_context = default_context
      return this
    }

    fun square_mobile_device(square_mobile_device: SquareMobileDevice?): Builder {
      this.square_mobile_device = square_mobile_device
      return this
    }

    override fun build(): MultipassSessionUserContext = MultipassSessionUserContext(default_context, square_mobile_device, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MultipassSessionUserContext> = object : ProtoAdapter<MultipassSessionUserContext>(
      FieldEncoding.LENGTH_DELIMITED,
      MultipassSessionUserContext::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.MultipassSessionUserContext",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      // Each null field adds 0 bytes, so a message with both fields null sizes to its unknown
      // bytes alone.
      override fun encodedSize(value: MultipassSessionUserContext): Int {
        var size = value.unknownFields.size
        size += UserContextType.ADAPTER.encodedSizeWithTag(1, value.default_context)
        size += SquareMobileDevice.ADAPTER.encodedSizeWithTag(2, value.square_mobile_device)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MultipassSessionUserContext) {
        UserContextType.ADAPTER.encodeWithTag(writer, 1, value.default_context)
        SquareMobileDevice.ADAPTER.encodeWithTag(writer, 2, value.square_mobile_device)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in descending tag order because the reverse writer prepends. The finished bytes
      // read tag 1, tag 2, then unknown fields, matching the forward encode above.
      override fun encode(writer: ReverseProtoWriter, value: MultipassSessionUserContext) {
        writer.writeBytes(value.unknownFields)
        SquareMobileDevice.ADAPTER.encodeWithTag(writer, 2, value.square_mobile_device)
        UserContextType.ADAPTER.encodeWithTag(writer, 1, value.default_context)
      }

      override fun decode(reader: ProtoReader): MultipassSessionUserContext {
        var default_context: UserContextType? = null
        var square_mobile_device: SquareMobileDevice? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the varint does not name a known UserContextType, the adapter throws with the raw
            // number. Re-adding that number as a varint unknown field under tag 1 means
            // re-encoding writes the same number back. For example, if 9 were not a known
            // constant, a 9 read here would leave default_context null but still be sent on.
            1 -> try {
              default_context = UserContextType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The device is decoded from its own length-delimited bytes, so unknown fields inside
            // it stay on the SquareMobileDevice. If tag 2 repeats, the later device replaces the
            // earlier one.
            2 -> square_mobile_device = SquareMobileDevice.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MultipassSessionUserContext(default_context, square_mobile_device, unknownFields)
      }

      // The enum is kept, the device is replaced by its redacted copy, and a null device stays
      // null. This level's unknown bytes are cleared.
      override fun redact(value: MultipassSessionUserContext): MultipassSessionUserContext = value.copy(
        square_mobile_device = value.square_mobile_device?.let(SquareMobileDevice.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so unparceling runs the same decode, including the
     * unknown-enum handling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<MultipassSessionUserContext> = AndroidMessage.newCreator(ADAPTER)
  }
}
