/*
 * AugmentedStatus is a Wire proto2 message that pairs an optional Status with a list of
 * UserExperienceHint values and keeps any field bytes it does not recognize. The companion ADAPTER
 * writes status under tag 1 as a length-delimited bytes field that holds Status.ADAPTER's own
 * encoding, and writes the hints as repeated tag 3. Decoding reverses that path. Builder, copy and
 * newBuilder all carry the same three values: status, ux_hint and unknownFields. CREATOR parcels
 * the message through ADAPTER.
 */
package com.squareup.protos.hieroglyph

import android.os.Parcelable
import com.squareup.protos.client.Status
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import okio.ByteString.Companion.toByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public class AugmentedStatus(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.Status#ADAPTER",
  )
  public val status: Status? = null,
  ux_hint: List<UserExperienceHint> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AugmentedStatus, AugmentedStatus.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.hieroglyph.AugmentedStatus${'$'}UserExperienceHint#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The constructor argument goes through immutableCopyOf, which uses "ux_hint" as the field name
   * in any error it raises.
   */
  public val ux_hint: List<UserExperienceHint> = immutableCopyOf("ux_hint", ux_hint)

  /**
   * Unknown fields are handed to the builder so that a newBuilder().build() round trip keeps bytes
   * this class could not parse.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.ux_hint = ux_hint
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AugmentedStatus) return false
    // Unknown bytes count toward equality, so two messages with the same status and hints but
    // different unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (ux_hint != other.ux_hint) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not yet computed. A hash that really works
    // out to 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + ux_hint.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null status and an empty hint list are left out, so an empty message prints as
    // "AugmentedStatus{}".
    if (status != null) result += """status=$status"""
    if (ux_hint.isNotEmpty()) result += """ux_hint=$ux_hint"""
    return result.joinToString(prefix = "AugmentedStatus{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: Status? = this.status,
    ux_hint: List<UserExperienceHint> = this.ux_hint,
    unknownFields: ByteString = this.unknownFields,
  ): AugmentedStatus = AugmentedStatus(status, ux_hint, unknownFields)

  public class Builder : Message.Builder<AugmentedStatus, Builder>() {
    @JvmField
    public var status: Status? = null

    @JvmField
    public var ux_hint: List<UserExperienceHint> = emptyList()

    public fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    public fun ux_hint(ux_hint: List<UserExperienceHint>): Builder {
      // checkElementsNotNull rejects a list that holds null elements, which a Java caller could
      // pass.
      checkElementsNotNull(ux_hint)
      this.ux_hint = ux_hint
      return this
    }

    // buildUnknownFields returns whatever was given to addUnknownFields, for example by
    // newBuilder.
    override fun build(): AugmentedStatus = AugmentedStatus(
      status = status,
      ux_hint = ux_hint,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant's value is its wire number, and DEFAULT_DO_NOT_USE (0) is the default given to
   * the enum adapter.
   */
  public enum class UserExperienceHint(
    override val value: Int,
  ) : WireEnum {
    DEFAULT_DO_NOT_USE(0),

    NO_SUGGESTED_ACTION(1),

    SUGGEST_DEVICE_NOT_SUPPORTED(2),

    SUGGEST_LOG_OUT(3),

    SUGGEST_CONTACT_SUPPORT(4),

    SUGGEST_ACTIVATION(5),

    SUGGEST_DISABLE_DEVELOPER_MODE_APP_RESTART_REQUIRED(6),

    SUGGEST_RETRY(7),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<UserExperienceHint> =
          object : EnumAdapter<UserExperienceHint>(
        UserExperienceHint::class,
        Syntax.PROTO_2,
        DEFAULT_DO_NOT_USE
      ) {
            // When fromValue returns null for a number, EnumAdapter raises
            // EnumConstantNotFoundException, which decode catches for tag 3.
            override fun fromValue(`value`: Int): UserExperienceHint? = UserExperienceHint.fromValue(value)
          }

      @JvmStatic
      public fun fromValue(`value`: Int): UserExperienceHint? = when (value) {
        0 -> DEFAULT_DO_NOT_USE
        1 -> NO_SUGGESTED_ACTION
        2 -> SUGGEST_DEVICE_NOT_SUPPORTED
        3 -> SUGGEST_LOG_OUT
        4 -> SUGGEST_CONTACT_SUPPORT
        5 -> SUGGEST_ACTIVATION
        6 -> SUGGEST_DISABLE_DEVELOPER_MODE_APP_RESTART_REQUIRED
        7 -> SUGGEST_RETRY
        else -> null
      }
    }
  }

  public companion object {
    // Status is a message of the relocated runtime: it is carried as the bytes of its own adapter.
    private fun Status.toBytes(): ByteString = Status.ADAPTER.encode(this).toByteString()

    @JvmField
    public val ADAPTER: ProtoAdapter<AugmentedStatus> = object : ProtoAdapter<AugmentedStatus>(
      FieldEncoding.LENGTH_DELIMITED,
      AugmentedStatus::class,
      "type.googleapis.com/squareup.hieroglyph.AugmentedStatus",
      Syntax.PROTO_2,
      null,
      "squareup/hieroglyph/hieroglyph.proto"
    ) {
      // This total has to equal the bytes written by encode. A null status adds nothing, because
      // the BYTES adapter sizes a null value as absent.
      override fun encodedSize(`value`: AugmentedStatus): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.status?.toBytes())
        size += UserExperienceHint.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ux_hint)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AugmentedStatus) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.status?.toBytes())
        UserExperienceHint.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ux_hint)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer back to front, so the fields are written in the
      // opposite order to get the same layout as the forward encode: tag 1, then tag 3, then
      // unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: AugmentedStatus) {
        writer.writeBytes(value.unknownFields)
        UserExperienceHint.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ux_hint)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.status?.toBytes())
      }

      override fun decode(reader: ProtoReader): AugmentedStatus {
        var status: Status? = null
        val ux_hint = mutableListOf<UserExperienceHint>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The field is read as raw bytes and then parsed by Status.ADAPTER. If tag 1 appears
            // more than once, the last value replaces the earlier ones.
            1 -> status = Status.ADAPTER.decode(ProtoAdapter.BYTES.decode(reader).toByteArray())
            3 -> try {
              UserExperienceHint.ADAPTER.tryDecode(reader, ux_hint)
            } catch (e: EnumConstantNotFoundException) {
              // A hint number this enum does not know, such as 9, is kept as a tag-3 varint
              // unknown field, so encoding the message again still writes it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // forEachTag returns the unknown fields gathered by readUnknownField and addUnknownField.
        return AugmentedStatus(
          status = status,
          ux_hint = ux_hint,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes and passes status through Status.ADAPTER.redact. The
      // ux_hint list is kept unchanged.
      override fun redact(`value`: AugmentedStatus): AugmentedStatus = value.copy(
        status = value.status?.let(Status.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling serializes through ADAPTER, so a parcel carries the same bytes that encode writes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AugmentedStatus> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
