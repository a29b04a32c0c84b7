/*
 * Holds a proto2 message pairing a required millisecond count with a required time zone string,
 * along with any unrecognized wire bytes. The companion ADAPTER encodes and decodes it. Both the
 * Builder and the decoder throw if either field is absent, so no Time exists with a missing value.
 * Unknown bytes take part in size, encoding, equality and hashing, so a decode followed by an
 * encode keeps fields this class does not read. CREATOR lets Android parcels carry the message
 * through the same ADAPTER.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Time(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
      label = WireField.Label.REQUIRED
  )
  val time_in_millis: Long, 
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  val time_zone: String, 
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Time, Time.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes into a fresh Builder, so a modified rebuild keeps
   * everything not explicitly changed.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.time_in_millis = time_in_millis
    builder.time_zone = time_zone
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Time) return false
    // Unknown bytes are compared too, so messages that differ only in unread fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (time_in_millis != other.time_in_millis) return false
    if (time_zone != other.time_zone) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with zero meaning not yet computed. A hash
    // that genuinely equals zero is therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + time_in_millis.hashCode()
      result = result * 37 + time_zone.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The number is printed directly, and only the string goes through sanitize.
    result += """time_in_millis=$time_in_millis"""
    result += """time_zone=${sanitize(time_zone)}"""
    return result.joinToString(prefix = "Time{", separator = ", ", postfix = "}")
  }

  fun copy(
    time_in_millis: Long = this.time_in_millis,
    time_zone: String = this.time_zone,
    unknownFields: ByteString = this.unknownFields
  ): Time = Time(time_in_millis, time_zone, unknownFields)

  class Builder : Message.Builder<Time, Builder>() {
    // Boxed Long, so null can mean not set, which a primitive zero could not express.
    @JvmField
    var time_in_millis: Long? = null

    @JvmField
    var time_zone: String? = null

    fun time_in_millis(time_in_millis: Long): Builder {
      this.time_in_millis = time_in_millis
      return this
    }

    fun time_zone(time_zone: String): Builder {
      this.time_zone = time_zone
      return this
    }

    public override fun build(): Time {
      // A still-null field makes build throw through missingRequiredFields, naming the missing
      // field.
      return Time(
        time_in_millis = time_in_millis ?: throw missingRequiredFields(time_in_millis, 
            "time_in_millis"),
        time_zone = time_zone ?: throw missingRequiredFields(time_zone, "time_zone"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Time> = object : ProtoAdapter<Time>(
      FieldEncoding.LENGTH_DELIMITED, 
      Time::class, 
      "type.googleapis.com/squareup.comms.Time", 
      Syntax.PROTO_2, 
      null, 
      "seller-misc.proto"
    ) {
      // FIXED64 always takes 8 bytes, so tag 1 costs 9 bytes whatever the value, negative ones
      // included. With time_zone "UTC" adding 1 tag byte, 1 length byte and 3 text bytes, the
      // total is 14 plus any unknown bytes.
      public override fun encodedSize(value: Time): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(1, value.time_in_millis)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.time_zone)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: Time) {
        ProtoAdapter.FIXED64.encodeWithTag(writer, 1, value.time_in_millis)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time_zone)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end, so writing the unknown bytes first and tag
      // 1 last yields tag 1, tag 2, then unknown bytes on the wire.
      public override fun encode(writer: ReverseProtoWriter, value: Time) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time_zone)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 1, value.time_in_millis)
      }

      public override fun decode(reader: ProtoReader): Time {
        var time_in_millis: Long? = null
        var time_zone: String? = null
        // When a tag appears more than once, the last value wins. Tags other than 1 and 2 are
        // stored in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> time_in_millis = ProtoAdapter.FIXED64.decode(reader)
            2 -> time_zone = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Time(
          time_in_millis = time_in_millis ?: throw missingRequiredFields(time_in_millis, 
              "time_in_millis"),
          time_zone = time_zone ?: throw missingRequiredFields(time_zone, "time_zone"),
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes, leaving the time and zone visible.
      public override fun redact(value: Time): Time = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Time> = AndroidMessage.newCreator(ADAPTER)
  }
}
