/*
 * Defines an immutable proto2 message with four string fields, of which instruction and done_label
 * are required, and it keeps any unrecognized bytes as unknownFields. The Builder collects the
 * fields one at a time, and build() checks the required ones. ADAPTER turns instances into wire
 * bytes and back, and CREATOR reuses ADAPTER so the message can travel as an Android Parcelable.
 * equals, hashCode and toString all take the four fields into account, and equals and hashCode
 * also compare the unknown bytes.
 */
package com.squareup.x2.bran.api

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

/**
 * The required fields are non-null Kotlin types, so an instance cannot exist without them.
 * unknownFields carries tags that the decoder did not recognize, so they are written out again
 * when the message is re-encoded.
 */
@Suppress("DEPRECATION")
class CashAppLocalSignupInstructionDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val total: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val instruction: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val extra_info: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val done_label: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupInstructionDisplayRequest, CashAppLocalSignupInstructionDisplayRequest.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies every field plus the unknown bytes, so calling build() on an unchanged builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total = total
    builder.instruction = instruction
    builder.extra_info = extra_info
    builder.done_label = done_label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in the comparison, so two messages with the same four strings but
   * different unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupInstructionDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (total != other.total) return false
    if (instruction != other.instruction) return false
    if (extra_info != other.extra_info) return false
    if (done_label != other.done_label) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base class field, where 0 means not yet computed. Each null
    // optional field adds 0 before the next multiply by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (total?.hashCode() ?: 0)
      result = result * 37 + instruction.hashCode()
      result = result * 37 + (extra_info?.hashCode() ?: 0)
      result = result * 37 + done_label.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null optional fields are left out, while the required ones always appear; for example,
   * instruction "Scan" with done_label "Done" prints
   * CashAppLocalSignupInstructionDisplayRequest{instruction=Scan, done_label=Done}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (total != null) result += """total=${sanitize(total)}"""
    result += """instruction=${sanitize(instruction)}"""
    if (extra_info != null) result += """extra_info=${sanitize(extra_info)}"""
    result += """done_label=${sanitize(done_label)}"""
    return result.joinToString(prefix = "CashAppLocalSignupInstructionDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they want to
   * change.
   */
  fun copy(
    total: String? = this.total,
    instruction: String = this.instruction,
    extra_info: String? = this.extra_info,
    done_label: String = this.done_label,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupInstructionDisplayRequest = CashAppLocalSignupInstructionDisplayRequest(total, instruction, extra_info, done_label, unknownFields)

  /**
   * All builder fields are nullable, so the required ones can be set in any order and are checked
   * only at build().
   */
  @Suppress("DEPRECATION")
  class Builder : Message.Builder<CashAppLocalSignupInstructionDisplayRequest, Builder>() {
    @JvmField
    var total: String? = null

    @JvmField
    var instruction: String? = null

    @JvmField
    var extra_info: String? = null

    @JvmField
    var done_label: String? = null

    fun total(total: String?): Builder {
      this.total = total
      return this
    }

    fun instruction(instruction: String): Builder {
      this.instruction = instruction
      return this
    }

    fun extra_info(extra_info: String?): Builder {
      this.extra_info = extra_info
      return this
    }

    fun done_label(done_label: String): Builder {
      this.done_label = done_label
      return this
    }

    // Throws from missingRequiredFields when instruction or done_label is still null; optional
    // fields pass through as they are.
    override fun build(): CashAppLocalSignupInstructionDisplayRequest {
      return CashAppLocalSignupInstructionDisplayRequest(
        instruction = instruction ?: throw missingRequiredFields(instruction, "instruction"),
        done_label = done_label ?: throw missingRequiredFields(done_label, "done_label"),
        total = total,
        extra_info = extra_info,
        unknownFields = buildUnknownFields()
      )
    }
  }

  @Suppress("DEPRECATION")
  companion object {
    /**
     * Encodes as length-delimited proto2 under the shown type URL; CREATOR and every encode and
     * decode path go through this adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupInstructionDisplayRequest> = object :
        ProtoAdapter<CashAppLocalSignupInstructionDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupInstructionDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupInstructionDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_instruction_display.proto"
    ) {
      // Adds the unknown-byte length to the tagged size of each field; a null optional field adds
      // nothing.
      override fun encodedSize(value: CashAppLocalSignupInstructionDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.total)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.instruction)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extra_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.done_label)
        return size
      }

      // Writes tags 1 to 4 in ascending order, skipping null optional values, and then appends the
      // unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupInstructionDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.instruction)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extra_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.done_label)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
      // to produce the same byte sequence as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupInstructionDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.done_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extra_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.instruction)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
      }

      // Reads the whole message before checking the required fields, so a missing one throws only
      // after every tag has been consumed.
      override fun decode(reader: ProtoReader): CashAppLocalSignupInstructionDisplayRequest {
        var total: String? = null
        var instruction: String? = null
        var extra_info: String? = null
        var done_label: String? = null
        // If a tag appears more than once, the later value replaces the earlier one; unrecognized
        // tags are collected into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total = ProtoAdapter.STRING.decode(reader)
            2 -> instruction = ProtoAdapter.STRING.decode(reader)
            3 -> extra_info = ProtoAdapter.STRING.decode(reader)
            4 -> done_label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalSignupInstructionDisplayRequest(
          total = total,
          instruction = instruction ?: throw missingRequiredFields(instruction, "instruction"),
          extra_info = extra_info,
          done_label = done_label ?: throw missingRequiredFields(done_label, "done_label"),
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes and keeps all four strings, because none of these
      // fields is marked as redacted.
      override fun redact(value: CashAppLocalSignupInstructionDisplayRequest): CashAppLocalSignupInstructionDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message by encoding it with ADAPTER and rebuilds it by decoding, so the
     * Parcelable form matches the wire form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupInstructionDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0, so Java serialization compatibility does not depend on any computed class hash.
     */
    private const val serialVersionUID: Long = 0L
  }
}
