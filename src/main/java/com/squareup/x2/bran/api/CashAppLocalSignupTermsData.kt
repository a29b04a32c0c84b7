/*
 * Proto2 message holding five required strings for a signup terms prompt: the primary prompt, the
 * terms text, and the accept, decline and cancel labels. The nested Builder collects nullable
 * values, and build() turns them into an immutable message, failing if any is unset. The companion
 * ADAPTER encodes and decodes tags 1 to 5 and keeps unrecognized tags in unknownFields, so they
 * survive a decode-encode round trip. CREATOR reuses that adapter to carry messages through
 * Android Parcels.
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
 * Every field is non-null. The trailing unknownFields holds raw bytes of tags this class does not
 * know and defaults to empty for messages built in code.
 */
public class CashAppLocalSignupTermsData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  public val prompt_primary_text: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  public val terms_text: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  public val accept_label: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  public val decline_label: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  public val cancel_label: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupTermsData, CashAppLocalSignupTermsData.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field plus the unknown bytes into a fresh Builder, so build() on an unchanged
   * builder gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.prompt_primary_text = prompt_primary_text
    builder.terms_text = terms_text
    builder.accept_label = accept_label
    builder.decline_label = decline_label
    builder.cancel_label = cancel_label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages with the same five strings but different
   * unrecognized tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupTermsData) return false
    if (unknownFields != other.unknownFields) return false
    if (prompt_primary_text != other.prompt_primary_text) return false
    if (terms_text != other.terms_text) return false
    if (accept_label != other.accept_label) return false
    if (decline_label != other.decline_label) return false
    if (cancel_label != other.cancel_label) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where zero means not yet computed, so a
   * hash that really comes out as zero is recomputed on every call. Each step folds in the next
   * field as result * 37 + field hash, and Int overflow wraps silently.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + prompt_primary_text.hashCode()
      result = result * 37 + terms_text.hashCode()
      result = result * 37 + accept_label.hashCode()
      result = result * 37 + decline_label.hashCode()
      result = result * 37 + cancel_label.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Each string goes through sanitize before being joined, giving
   * CashAppLocalSignupTermsData{prompt_primary_text=..., terms_text=..., ...}. Unknown fields are
   * not printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """prompt_primary_text=${sanitize(prompt_primary_text)}"""
    result += """terms_text=${sanitize(terms_text)}"""
    result += """accept_label=${sanitize(accept_label)}"""
    result += """decline_label=${sanitize(decline_label)}"""
    result += """cancel_label=${sanitize(cancel_label)}"""
    return result.joinToString(prefix = "CashAppLocalSignupTermsData{", separator = ", ", postfix =
        "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(accept_label = x) changes only that
   * label and keeps the unknown bytes.
   */
  public fun copy(
    prompt_primary_text: String = this.prompt_primary_text,
    terms_text: String = this.terms_text,
    accept_label: String = this.accept_label,
    decline_label: String = this.decline_label,
    cancel_label: String = this.cancel_label,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupTermsData = CashAppLocalSignupTermsData(prompt_primary_text, terms_text,
      accept_label, decline_label, cancel_label, unknownFields)

  /**
   * Fields are nullable so build() can tell an unset field from a set one. The setters return the
   * builder for chaining.
   */
  public class Builder : Message.Builder<CashAppLocalSignupTermsData, Builder>() {
    @JvmField
    public var prompt_primary_text: String? = null

    @JvmField
    public var terms_text: String? = null

    @JvmField
    public var accept_label: String? = null

    @JvmField
    public var decline_label: String? = null

    @JvmField
    public var cancel_label: String? = null

    public fun prompt_primary_text(prompt_primary_text: String): Builder {
      this.prompt_primary_text = prompt_primary_text
      return this
    }

    public fun terms_text(terms_text: String): Builder {
      this.terms_text = terms_text
      return this
    }

    public fun accept_label(accept_label: String): Builder {
      this.accept_label = accept_label
      return this
    }

    public fun decline_label(decline_label: String): Builder {
      this.decline_label = decline_label
      return this
    }

    public fun cancel_label(cancel_label: String): Builder {
      this.cancel_label = cancel_label
      return this
    }

    // Checks fields in tag order and throws the exception from missingRequiredFields for the first
    // one still null, so no message with a missing string can be built. buildUnknownFields
    // supplies any bytes added through addUnknownFields.
    public override fun build(): CashAppLocalSignupTermsData {
      val prompt_primary_textVal = prompt_primary_text ?: throw missingRequiredFields(
          prompt_primary_text, "prompt_primary_text")
      val terms_textVal = terms_text ?: throw missingRequiredFields(terms_text, "terms_text")
      val accept_labelVal = accept_label ?: throw missingRequiredFields(accept_label, "accept_label")
      val decline_labelVal = decline_label ?: throw missingRequiredFields(decline_label,
          "decline_label")
      val cancel_labelVal = cancel_label ?: throw missingRequiredFields(cancel_label, "cancel_label")
      return CashAppLocalSignupTermsData(
        prompt_primary_text = prompt_primary_textVal,
        terms_text = terms_textVal,
        accept_label = accept_labelVal,
        decline_label = decline_labelVal,
        cancel_label = cancel_labelVal,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * Registered as length-delimited proto2 under the given type URL and proto file path. All
     * serialization and the Parcelable CREATOR go through this one adapter.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalSignupTermsData> = object :
        ProtoAdapter<CashAppLocalSignupTermsData>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupTermsData::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupTermsData", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // The total is the unknown bytes plus each string's tag, length prefix and payload, and it
      // must match what encode writes.
      public override fun encodedSize(`value`: CashAppLocalSignupTermsData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.prompt_primary_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.terms_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.accept_label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.decline_label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.cancel_label)
        return size
      }

      // Writes tags 1 to 5 in order, then appends the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: CashAppLocalSignupTermsData):
          Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_primary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terms_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accept_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.decline_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cancel_label)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so these steps run opposite to the forward
      // encode and give the same byte layout; unknown bytes written first here end up last.
      public override fun encode(writer: ReverseProtoWriter, `value`: CashAppLocalSignupTermsData):
          Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cancel_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.decline_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accept_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terms_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_primary_text)
      }

      // Each field starts as null, and if a tag repeats, the later value overwrites the earlier
      // one. Tags other than 1 to 5 go to readUnknownField, and forEachTag returns them as the
      // unknownFields bytes.
      public override fun decode(reader: ProtoReader): CashAppLocalSignupTermsData {
        var prompt_primary_text: String? = null
        var terms_text: String? = null
        var accept_label: String? = null
        var decline_label: String? = null
        var cancel_label: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> prompt_primary_text = ProtoAdapter.STRING.decode(reader)
            2 -> terms_text = ProtoAdapter.STRING.decode(reader)
            3 -> accept_label = ProtoAdapter.STRING.decode(reader)
            4 -> decline_label = ProtoAdapter.STRING.decode(reader)
            5 -> cancel_label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Once the whole input is read, any of the five fields still null raises the exception
        // from missingRequiredFields, so partial messages fail to decode.
        return CashAppLocalSignupTermsData(
          prompt_primary_text = prompt_primary_text ?: throw missingRequiredFields(
              prompt_primary_text, "prompt_primary_text"),
          terms_text = terms_text ?: throw missingRequiredFields(terms_text, "terms_text"),
          accept_label = accept_label ?: throw missingRequiredFields(accept_label, "accept_label"),
          decline_label = decline_label ?: throw missingRequiredFields(decline_label,
              "decline_label"),
          cancel_label = cancel_label ?: throw missingRequiredFields(cancel_label, "cancel_label"),
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so redaction keeps all five strings and drops only the
      // unknown bytes.
      public override fun redact(`value`: CashAppLocalSignupTermsData):
          CashAppLocalSignupTermsData = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Android Parcels carry this message by encoding and decoding it through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalSignupTermsData> = AndroidMessage.newCreator(
        ADAPTER)
  }
}
