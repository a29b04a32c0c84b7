/*
 * Carries a required Int timeout_duration_millis and a required Boolean using_enrollment_workflow
 * as protobuf fields 1 and 2, and keeps any unrecognised fields alongside them. Instances are
 * immutable, so changes go through copy or through newBuilder. The Builder holds nullable slots
 * and refuses to build until both values are set. The companion ADAPTER reads and writes the wire
 * form, and its encodedSize must count exactly the bytes that encode writes. CREATOR routes
 * Android parcelling through that same adapter.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

public class EnteringEarnRewards(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  )
  public val timeout_duration_millis: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  public val using_enrollment_workflow: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EnteringEarnRewards, EnteringEarnRewards.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets both values and the unknown bytes, so an untouched builder rebuilds an equal
   * message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.timeout_duration_millis = timeout_duration_millis
    builder.using_enrollment_workflow = using_enrollment_workflow
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnteringEarnRewards) return false
    // Unknown bytes take part in equality, so two messages with the same timeout and flag but
    // different retained unknown fields are not equal.
    return unknownFields == other.unknownFields
        && timeout_duration_millis == other.timeout_duration_millis
        && using_enrollment_workflow == other.using_enrollment_workflow
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode slot, where 0 means not yet computed; a hash
    // that really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timeout_duration_millis.hashCode()
      result = result * 37 + using_enrollment_workflow.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Unknown fields are left out of the text form, so two unequal messages can print the same.
    val result = mutableListOf<String>()
    result += """timeout_duration_millis=$timeout_duration_millis"""
    result += """using_enrollment_workflow=$using_enrollment_workflow"""
    return result.joinToString(prefix = "EnteringEarnRewards{", separator = ", ", postfix = "}")
  }

  public fun copy(
    timeout_duration_millis: Int = this.timeout_duration_millis,
    using_enrollment_workflow: Boolean = this.using_enrollment_workflow,
    unknownFields: ByteString = this.unknownFields
  ): EnteringEarnRewards = EnteringEarnRewards(timeout_duration_millis, using_enrollment_workflow,
      unknownFields)

  public class Builder : Message.Builder<EnteringEarnRewards, Builder>() {
    @JvmField
    public var timeout_duration_millis: Int? = null

    @JvmField
    public var using_enrollment_workflow: Boolean? = null

    public fun timeout_duration_millis(timeout_duration_millis: Int): Builder {
      this.timeout_duration_millis = timeout_duration_millis
      return this
    }

    public fun using_enrollment_workflow(using_enrollment_workflow: Boolean): Builder {
      this.using_enrollment_workflow = using_enrollment_workflow
      return this
    }

    // Both checks run before construction, so a builder lacking either value throws instead of
    // producing a partial message.
    public override fun build(): EnteringEarnRewards {
      val timeout_duration_millis = timeout_duration_millis
          ?: throw missingRequiredFields(timeout_duration_millis, "timeout_duration_millis")
      val using_enrollment_workflow = using_enrollment_workflow
          ?: throw missingRequiredFields(using_enrollment_workflow, "using_enrollment_workflow")
      return EnteringEarnRewards(
        timeout_duration_millis = timeout_duration_millis,
        using_enrollment_workflow = using_enrollment_workflow,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnteringEarnRewards> = object : ProtoAdapter<EnteringEarnRewards>(
        FieldEncoding.LENGTH_DELIMITED, 
        EnteringEarnRewards::class
    ) {
      public override fun encodedSize(`value`: EnteringEarnRewards): Int {
        var size = value.unknownFields.size
        // Worked size: a timeout of 5000 takes one tag byte plus a two-byte varint, and the flag
        // takes one tag byte plus one value byte. That makes 5 bytes plus any unknown bytes. A
        // negative timeout takes a ten-byte varint.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.timeout_duration_millis)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.using_enrollment_workflow)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: EnteringEarnRewards): Unit {
        // Known fields are written first and the retained unknown bytes after them, so re-encoding
        // can place unknown fields after field 2 even if they came earlier in the input.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.timeout_duration_millis)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.using_enrollment_workflow)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EnteringEarnRewards {
        var timeout_duration_millis: Int? = null
        var using_enrollment_workflow: Boolean? = null
        val token = reader.beginMessage()
        while (true) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins; any other
          // tag is kept as an unknown field.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> timeout_duration_millis = ProtoAdapter.INT32.decode(reader)
            2 -> using_enrollment_workflow = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // A missing field 1 or 2 throws here, after the whole message has been consumed, so the
        // required rule holds on decoding as well as in the builder.
        return EnteringEarnRewards(
          timeout_duration_millis = timeout_duration_millis ?:
              throw missingRequiredFields(timeout_duration_millis, "timeout_duration_millis"),
          using_enrollment_workflow = using_enrollment_workflow ?:
              throw missingRequiredFields(using_enrollment_workflow, "using_enrollment_workflow"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the timeout and the flag are kept as they are.
      public override fun redact(`value`: EnteringEarnRewards): EnteringEarnRewards = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<EnteringEarnRewards> = AndroidMessage.newCreator(ADAPTER)
  }
}
