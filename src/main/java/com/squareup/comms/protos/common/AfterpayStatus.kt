/*
 * Defines an immutable protobuf (proto2) message, AfterpayStatus, that holds two optional nested
 * messages, Enabled and Disabled, each of which has required fields. Each of the three classes
 * pairs a mutable Builder with a companion ADAPTER that sizes, encodes, decodes and redacts its
 * wire form, plus a Parcelable CREATOR that goes through that same adapter. On decoding, tags are
 * read into local variables and an instance is built once the stream ends; on encoding, known
 * fields go out by tag and any preserved unknown bytes are appended. Nothing here forces exactly
 * one of enabled or disabled to be set, so both or neither may be present.
 */
package com.squareup.comms.protos.common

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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Status of Afterpay, indicating whether it is enabled or disabled.
 * When enabled, it carries the minimum and maximum amounts as well as the branding;
 * when disabled, only the branding.
 */
class AfterpayStatus(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.AfterpayStatus\$Enabled#ADAPTER",
  )
  val enabled: AfterpayStatus.Enabled? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.common.AfterpayStatus\$Disabled#ADAPTER",
  )
  val disabled: AfterpayStatus.Disabled? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AfterpayStatus, AfterpayStatus.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including the preserved unknown bytes, so calling build() on the result
   * gives back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enabled = enabled
    builder.disabled = disabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unrecognised bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AfterpayStatus) return false
    if (unknownFields != other.unknownFields) return false
    if (enabled != other.enabled) return false
    if (disabled != other.disabled) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning "not yet computed"; a message
   * whose real hash is 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (enabled?.hashCode() ?: 0)
      result = result * 37 + (disabled?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with neither branch set prints as "AfterpayStatus{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (enabled != null) result += """enabled=$enabled"""
    if (disabled != null) result += """disabled=$disabled"""
    return result.joinToString(prefix = "AfterpayStatus{", separator = ", ", postfix = "}")
  }

  /**
   * Unlike newBuilder(), this builds a new instance directly, and any argument not passed keeps
   * its current value.
   */
  fun copy(
    enabled: Enabled? = this.enabled,
    disabled: Disabled? = this.disabled,
    unknownFields: ByteString = this.unknownFields
  ): AfterpayStatus = AfterpayStatus(enabled, disabled, unknownFields)

  /**
   * This builder does no validation, so build() never throws and may produce a message with both
   * branches set or with neither.
   */
  class Builder : Message.Builder<AfterpayStatus, Builder>() {
    @JvmField
    var enabled: AfterpayStatus.Enabled? = null

    @JvmField
    var disabled: AfterpayStatus.Disabled? = null

    fun enabled(enabled: AfterpayStatus.Enabled?): Builder {
      this.enabled = enabled
      return this
    }

    fun disabled(disabled: AfterpayStatus.Disabled?): Builder {
      this.disabled = disabled
      return this
    }

    // buildUnknownFields() gathers whatever bytes were added through addUnknownFields, for example
    // by newBuilder().
    override fun build(): AfterpayStatus = AfterpayStatus(enabled, disabled, buildUnknownFields())
  }

  /**
   * Holds the data for the enabled branch; all three fields are required and non-null in Kotlin,
   * so an instance can only exist with every value present.
   */
  class Enabled(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED,
    )
    val max_amount: Long,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED,
    )
    val min_amount: Long,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
    )
    val afterpay_branding: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Enabled, Enabled.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.max_amount = max_amount
      builder.min_amount = min_amount
      builder.afterpay_branding = afterpay_branding
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Enabled) return false
      if (unknownFields != other.unknownFields) return false
      if (max_amount != other.max_amount) return false
      if (min_amount != other.min_amount) return false
      if (afterpay_branding != other.afterpay_branding) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Long.hashCode folds the high and low 32 bits together, so amounts beyond the Int range
        // still affect the hash.
        result = result * 37 + max_amount.hashCode()
        result = result * 37 + min_amount.hashCode()
        result = result * 37 + afterpay_branding.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Both amounts are always printed, since they are non-null; the branding string goes through
     * sanitize before it is inserted.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """max_amount=$max_amount"""
      result += """min_amount=$min_amount"""
      result += """afterpay_branding=${sanitize(afterpay_branding)}"""
      return result.joinToString(prefix = "Enabled{", separator = ", ", postfix = "}")
    }

    fun copy(
      max_amount: Long = this.max_amount,
      min_amount: Long = this.min_amount,
      afterpay_branding: String = this.afterpay_branding,
      unknownFields: ByteString = this.unknownFields
    ): Enabled = Enabled(max_amount, min_amount, afterpay_branding, unknownFields)

    /**
     * Fields are nullable here, unlike in Enabled itself, so that build() can tell a value that
     * was never set from one that was set.
     */
    class Builder : Message.Builder<Enabled, Builder>() {
      @JvmField
      var max_amount: Long? = null

      @JvmField
      var min_amount: Long? = null

      @JvmField
      var afterpay_branding: String? = null

      fun max_amount(max_amount: Long): Builder {
        this.max_amount = max_amount
        return this
      }

      fun min_amount(min_amount: Long): Builder {
        this.min_amount = min_amount
        return this
      }

      fun afterpay_branding(afterpay_branding: String): Builder {
        this.afterpay_branding = afterpay_branding
        return this
      }

      // Checks run in the order max_amount, min_amount, afterpay_branding, so when several fields
      // are unset the exception comes from the first missing one.
      override fun build(): Enabled {
        val max_amount = max_amount ?: throw missingRequiredFields(max_amount, "max_amount")
        val min_amount = min_amount ?: throw missingRequiredFields(min_amount, "min_amount")
        val afterpay_branding = afterpay_branding
            ?: throw missingRequiredFields(afterpay_branding, "afterpay_branding")
        return Enabled(max_amount, min_amount, afterpay_branding, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Length-delimited encoding is what lets this message be embedded as field 1 of
       * AfterpayStatus; the string argument is its type URL.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Enabled> = object : ProtoAdapter<Enabled>(
        FieldEncoding.LENGTH_DELIMITED, 
        Enabled::class, 
        "type.googleapis.com/squareup.comms.AfterpayStatus.Enabled", 
        PROTO_2, 
        null, 
        "common.proto"
      ) {
        // Every required field is always counted, whatever its value. For example, max_amount =
        // 150 takes 1 key byte plus 2 varint bytes, 3 bytes in total, while any negative int64
        // takes 10 value bytes.
        override fun encodedSize(value: Enabled): Int = 
          ProtoAdapter.INT64.encodedSizeWithTag(1, value.max_amount) +
          ProtoAdapter.INT64.encodedSizeWithTag(2, value.min_amount) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.afterpay_branding) +
          value.unknownFields.size

        // Fields are written in ascending tag order, followed by the raw unknown bytes, which are
        // re-emitted exactly as they were captured.
        override fun encode(writer: ProtoWriter, value: Enabled) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.max_amount)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.min_amount)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.afterpay_branding)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its output from the end backwards, so the calls run in the
        // opposite order to produce the same byte layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Enabled) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.afterpay_branding)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.min_amount)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.max_amount)
        }

        // If a tag appears more than once, the last value read wins; tags other than 1 to 3 are
        // captured by readUnknownField and returned by forEachTag.
        override fun decode(reader: ProtoReader): Enabled {
          var max_amount: Long? = null
          var min_amount: Long? = null
          var afterpay_branding: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> max_amount = ProtoAdapter.INT64.decode(reader)
              2 -> min_amount = ProtoAdapter.INT64.decode(reader)
              3 -> afterpay_branding = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Required fields are checked only after the whole message has been read, so a stream
          // that lacks any of the three tags fails here rather than at the point where the tag was
          // expected.
          return Enabled(
            max_amount = max_amount ?: throw missingRequiredFields(max_amount, "max_amount"),
            min_amount = min_amount ?: throw missingRequiredFields(min_amount, "min_amount"),
            afterpay_branding = afterpay_branding ?: throw missingRequiredFields(afterpay_branding, "afterpay_branding"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped, because no field carries a redacted marker; the
        // amounts and branding pass through unchanged.
        override fun redact(value: Enabled): Enabled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parceling writes and reads the protobuf bytes through ADAPTER, so a Parcel round trip
       * follows the same rules as decode, including the required-field checks.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Enabled> = AndroidMessage.newCreator<Enabled>(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the disabled branch, which carries only the required branding string.
   */
  class Disabled(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
    )
    val afterpay_branding: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Disabled, Disabled.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.afterpay_branding = afterpay_branding
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Disabled) return false
      if (unknownFields != other.unknownFields) return false
      if (afterpay_branding != other.afterpay_branding) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + afterpay_branding.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The single field is always present, so it is printed after passing through sanitize.
      result += """afterpay_branding=${sanitize(afterpay_branding)}"""
      return result.joinToString(prefix = "Disabled{", separator = ", ", postfix = "}")
    }

    fun copy(afterpay_branding: String = this.afterpay_branding, unknownFields: ByteString =
        this.unknownFields): Disabled = Disabled(afterpay_branding, unknownFields)

    class Builder : Message.Builder<Disabled, Builder>() {
      @JvmField
      var afterpay_branding: String? = null

      fun afterpay_branding(afterpay_branding: String): Builder {
        this.afterpay_branding = afterpay_branding
        return this
      }

      // Throws through missingRequiredFields if afterpay_branding was never set, whereas an empty
      // string is accepted.
      override fun build(): Disabled {
        val afterpay_branding = afterpay_branding
            ?: throw missingRequiredFields(afterpay_branding, "afterpay_branding")
        return Disabled(afterpay_branding, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Uses the same length-delimited encoding as Enabled, so that it can be nested as field 2 of
       * AfterpayStatus.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Disabled> = object : ProtoAdapter<Disabled>(
        FieldEncoding.LENGTH_DELIMITED, 
        Disabled::class, 
        "type.googleapis.com/squareup.comms.AfterpayStatus.Disabled", 
        PROTO_2, 
        null, 
        "common.proto"
      ) {
        override fun encodedSize(value: Disabled): Int = 
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.afterpay_branding) +
          value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: Disabled) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.afterpay_branding)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are written first because the reverse writer places them last in the final
        // output, after field 1.
        override fun encode(writer: ReverseProtoWriter, value: Disabled) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.afterpay_branding)
        }

        // Any tag other than 1 is kept as an unknown field; a repeated tag 1 keeps the last string
        // read.
        override fun decode(reader: ProtoReader): Disabled {
          var afterpay_branding: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> afterpay_branding = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Decoding fails only when tag 1 never appeared in the stream.
          return Disabled(
            afterpay_branding = afterpay_branding ?: throw missingRequiredFields(afterpay_branding,
                "afterpay_branding"),
            unknownFields = unknownFields
          )
        }

        override fun redact(value: Disabled): Disabled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Disabled> = AndroidMessage.newCreator<Disabled>(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AfterpayStatus> = object : ProtoAdapter<AfterpayStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      AfterpayStatus::class, 
      "type.googleapis.com/squareup.comms.AfterpayStatus", 
      PROTO_2, 
      null, 
      "common.proto"
    ) {
      // A null branch contributes 0 bytes, because encodedSizeWithTag skips null values; a set
      // branch adds its key, a length prefix and the nested size.
      override fun encodedSize(value: AfterpayStatus): Int = 
        AfterpayStatus.Enabled.ADAPTER.encodedSizeWithTag(1, value.enabled) +
        AfterpayStatus.Disabled.ADAPTER.encodedSizeWithTag(2, value.disabled) +
        value.unknownFields.size

      // As with sizing, a null branch writes nothing, so a message with neither branch set encodes
      // to just its unknown bytes.
      override fun encode(writer: ProtoWriter, value: AfterpayStatus) {
        AfterpayStatus.Enabled.ADAPTER.encodeWithTag(writer, 1, value.enabled)
        AfterpayStatus.Disabled.ADAPTER.encodeWithTag(writer, 2, value.disabled)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AfterpayStatus) {
        writer.writeBytes(value.unknownFields)
        AfterpayStatus.Disabled.ADAPTER.encodeWithTag(writer, 2, value.disabled)
        AfterpayStatus.Enabled.ADAPTER.encodeWithTag(writer, 1, value.enabled)
      }

      // Each nested message is decoded through its own adapter, so a missing required field inside
      // a branch fails the whole decode. If both tags are present, both branches are kept.
      override fun decode(reader: ProtoReader): AfterpayStatus {
        var enabled: AfterpayStatus.Enabled? = null
        var disabled: AfterpayStatus.Disabled? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enabled = AfterpayStatus.Enabled.ADAPTER.decode(reader)
            2 -> disabled = AfterpayStatus.Disabled.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AfterpayStatus(
          enabled = enabled,
          disabled = disabled,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into whichever branches are set, stripping unknown bytes at every level
      // while the known values stay as they are.
      override fun redact(value: AfterpayStatus): AfterpayStatus = value.copy(
        enabled = value.enabled?.let(AfterpayStatus.Enabled.ADAPTER::redact),
        disabled = value.disabled?.let(AfterpayStatus.Disabled.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator serialises through ADAPTER, the same path that Enabled and Disabled
     * use.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AfterpayStatus> = AndroidMessage.newCreator<AfterpayStatus>(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
