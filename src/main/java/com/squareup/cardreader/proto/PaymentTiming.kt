/*
 * Holds one timing sample, a string label plus an integer delta, as an immutable proto2 message in
 * which both fields are required. Instances come from the constructor, from Builder.build or from
 * ADAPTER.decode, and build and decode both throw when either field was never set. ADAPTER writes
 * label as tag 1 and deltaMS as tag 2. It keeps any unrecognized tags as unknownFields, so those
 * bytes survive a decode and re-encode round trip, and redact drops only those bytes. equals
 * compares both fields and the unknown bytes, and hashCode caches its result after the first call.
 */
package com.squareup.cardreader.proto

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
import java.io.IOException
import okio.ByteString

class PaymentTiming(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED) @JvmField val label: String,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED) @JvmField val deltaMS: Int,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentTiming, PaymentTiming.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so calling build() on an untouched builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): PaymentTiming.Builder {
    val builder = Builder()
    builder.label = label
    builder.deltaMS = deltaMS
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentTiming) return false
    return unknownFields == other.unknownFields
        && label == other.label
        && deltaMS == other.deltaMS
  }

  /**
   * The inherited hashCode field serves as a cache in which 0 means not yet computed, so a message
   * whose combined hash really is 0 is recomputed on every call. The steps are unknownFields hash,
   * then times 37 plus the label hash, then times 37 plus deltaMS.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + label.hashCode()
      result = result * 37 + deltaMS.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """label=${sanitize(label)}"""
    // deltaMS is printed raw, so a sample with a delta of 12 ends in "deltaMS=12}", while label
    // first goes through Wire's sanitize.
    result += """deltaMS=$deltaMS"""
    return result.joinToString(prefix = "PaymentTiming{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(deltaMS = 5) keeps this label and these
   * unknown bytes.
   */
  fun copy(
    label: String = this.label,
    deltaMS: Int = this.deltaMS,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentTiming = PaymentTiming(label, deltaMS, unknownFields)

  class Builder : Message.Builder<PaymentTiming, Builder>() {
    @JvmField
    var label: String? = null

    @JvmField
    var deltaMS: Int? = null

    fun label(label: String): Builder {
      this.label = label
      return this
    }

    fun deltaMS(deltaMS: Int): Builder {
      this.deltaMS = deltaMS
      return this
    }

    override fun build(): PaymentTiming {
      // label is checked before deltaMS, so when both are unset the thrown error names label.
      val label = label ?: throw missingRequiredFields(label, "label")
      val deltaMS = deltaMS ?: throw missingRequiredFields(deltaMS, "deltaMS")
      return PaymentTiming(
          label = label,
          deltaMS = deltaMS,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentTiming> = object : ProtoAdapter<PaymentTiming>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentTiming::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.PaymentTiming", 
      Syntax.PROTO_2, 
      null, 
      "payment_timing.proto"
    ) {
      // Must match what encode writes: both tagged fields plus the raw unknown bytes, which are
      // counted by length because they are copied as-is.
      override fun encodedSize(`value`: PaymentTiming): Int = STRING.encodedSizeWithTag(1, value.label) +
          INT32.encodedSizeWithTag(2, value.deltaMS) +
          value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: PaymentTiming) {
        STRING.encodeWithTag(writer, 1, value.label)
        INT32.encodeWithTag(writer, 2, value.deltaMS)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse (unknown
      // bytes, then tag 2, then tag 1), which yields the same byte order as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentTiming) {
        writer.writeBytes(value.unknownFields)
        INT32.encodeWithTag(writer, 2, value.deltaMS)
        STRING.encodeWithTag(writer, 1, value.label)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): PaymentTiming {
        var label: String? = null
        var deltaMS: Int? = null
        // forEachTag returns the unknown tags that were collected. A tag that shows up twice
        // overwrites its variable, so the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> label = STRING.decode(reader)
            2 -> deltaMS = INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentTiming(
            label = label ?: throw missingRequiredFields(label, "label"),
            deltaMS = deltaMS ?: throw missingRequiredFields(deltaMS, "deltaMS"),
            unknownFields = unknownFields
        )
      }

      // Neither label nor deltaMS is marked redacted, so both are kept and only the unknown bytes
      // are cleared.
      override fun redact(`value`: PaymentTiming): PaymentTiming = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
