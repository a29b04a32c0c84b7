/*
 * Holds two optional boolean settings as an immutable protobuf message that can go through the
 * wire format and Android parcels. The companion ADAPTER measures, encodes, decodes and redacts
 * instances, and CREATOR parcels them by way of ADAPTER. Builder and copy are the ways to derive
 * changed instances. Bytes for tags other than 1 and 2 are kept in unknownFields, so re-encoding
 * keeps them, and equals and hashCode take them into account.
 */
package com.squareup.protos.feature.relay.flags.message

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
import okio.ByteString

/**
 * A null field means the tag is absent on the wire, and the adapter writes nothing for it, so null
 * is distinct from false.
 */
class FlagConfig(
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
  @JvmField
  val include_value_expiration_on_staleness: Boolean? = null,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
  @JvmField
  val include_value_cooldown_on_crash: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FlagConfig, FlagConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown fields over as well, so build() on an untouched builder gives a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.include_value_expiration_on_staleness = include_value_expiration_on_staleness
    builder.include_value_cooldown_on_crash = include_value_cooldown_on_crash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FlagConfig) return false
    // Two messages with equal booleans but different unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (include_value_expiration_on_staleness != other.include_value_expiration_on_staleness) return false
    if (include_value_cooldown_on_crash != other.include_value_cooldown_on_crash) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0, so the
      // order of the fields changes the result.
      result = result * 37 + (include_value_expiration_on_staleness?.hashCode() ?: 0)
      result = result * 37 + (include_value_cooldown_on_crash?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null fields are left out, so only the first set to true prints
    // FlagConfig{include_value_expiration_on_staleness=true}, and both null prints FlagConfig{}.
    val result = mutableListOf<String>()
    if (include_value_expiration_on_staleness != null) {
      result += """include_value_expiration_on_staleness=$include_value_expiration_on_staleness"""
    }
    if (include_value_cooldown_on_crash != null) {
      result += """include_value_cooldown_on_crash=$include_value_cooldown_on_crash"""
    }
    return result.joinToString(prefix = "FlagConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    include_value_expiration_on_staleness: Boolean? = this.include_value_expiration_on_staleness,
    include_value_cooldown_on_crash: Boolean? = this.include_value_cooldown_on_crash,
    unknownFields: ByteString = this.unknownFields
  ): FlagConfig =
      FlagConfig(include_value_expiration_on_staleness, include_value_cooldown_on_crash, unknownFields)

  class Builder : Message.Builder<FlagConfig, Builder>() {
    @JvmField
    var include_value_expiration_on_staleness: Boolean? = null

    @JvmField
    var include_value_cooldown_on_crash: Boolean? = null

    public fun include_value_expiration_on_staleness(include_value_expiration_on_staleness:
        Boolean?): Builder {
      this.include_value_expiration_on_staleness = include_value_expiration_on_staleness
      return this
    }

    public fun include_value_cooldown_on_crash(include_value_cooldown_on_crash: Boolean?): Builder {
      this.include_value_cooldown_on_crash = include_value_cooldown_on_crash
      return this
    }

    // buildUnknownFields gathers whatever unknown bytes were added to this builder, for example
    // through newBuilder.
    public override fun build(): FlagConfig = FlagConfig(
      include_value_expiration_on_staleness,
      include_value_cooldown_on_crash,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FlagConfig> = object : ProtoAdapter<FlagConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      FlagConfig::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.FlagConfig", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/flag_config.proto"
    ) {
      public override fun encodedSize(value: FlagConfig): Int {
        // The size counts the unknown bytes plus each present field with its tag, and a null field
        // adds 0.
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.include_value_expiration_on_staleness)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.include_value_cooldown_on_crash)
        return size
      }

      // Known fields go in tag order, and the unknown bytes go last.
      public override fun encode(writer: ProtoWriter, value: FlagConfig) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.include_value_expiration_on_staleness)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.include_value_cooldown_on_crash)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills from the back, so the steps run in the opposite order to give the
      // same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: FlagConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.include_value_cooldown_on_crash)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.include_value_expiration_on_staleness)
      }

      // Only the unknown fields are dropped, and both booleans stay as they are.
      public override fun redact(value: FlagConfig): FlagConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )

      public override fun decode(reader: ProtoReader): FlagConfig {
        var include_value_expiration_on_staleness: Boolean? = null
        var include_value_cooldown_on_crash: Boolean? = null
        // forEachTag returns the bytes that readUnknownField kept for any other tag. If a tag
        // appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> include_value_expiration_on_staleness = ProtoAdapter.BOOL.decode(reader)
            2 -> include_value_cooldown_on_crash = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FlagConfig(
          include_value_expiration_on_staleness = include_value_expiration_on_staleness,
          include_value_cooldown_on_crash = include_value_cooldown_on_crash,
          unknownFields = unknownFields
        )
      }
    }

    /**
     * Parceling writes the ADAPTER encoding, so a parceled message keeps its unknown fields too.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FlagConfig> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
