/*
 * Holds a proto2 message for a signup reminder screen, carrying a brand, two prompt texts, an
 * optional checkmark flag, a primary action label and a timer length, and converts it between
 * objects, bytes and Parcels with the Wire library. The nested Builder collects fields one at a
 * time, and build() rejects it if any required field is still unset. The companion ADAPTER runs
 * the same required-field check when decoding, and it also handles encoding, size counting and
 * redaction. CREATOR reaches Parcels through ADAPTER. All fields are read-only vals, and any
 * unrecognised tags read from input are kept in unknownFields and written back out on encode.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Represents the request to display a CashApp Local Signup reminder display.
 */
class CashAppLocalSignupReminderDisplayRequest(
  /**
   * Branding of the CashApp Local reminder
   */
  brand: BFDCashAppLocalBrand,
  /**
   * Primary prompt text
   */
  prompt_primary_text: String,
  /**
   * Secondary prompt text
   */
  prompt_secondary_text: String,
  /**
   * Determines the visibility of the secondary text prompt's checkmark icon
   */
  prompt_secondary_checkmark_visible: Boolean? = null,
  /**
   * Label of the primary action
   */
  action_primary_label: String,
  /**
   * Duration of the action timer. Measured in ms.
   */
  action_timer_duration_ms: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupReminderDisplayRequest, CashAppLocalSignupReminderDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Branding of the CashApp Local reminder
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  /**
   * Required tag 1. redact() replaces this value with whatever BFDCashAppLocalBrand.ADAPTER.redact
   * returns, while every other field passes through unchanged.
   */
  @JvmField
  val brand: BFDCashAppLocalBrand = brand

  /**
   * Primary prompt text
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  @JvmField
  val prompt_primary_text: String = prompt_primary_text

  /**
   * Secondary prompt text
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  @JvmField
  val prompt_secondary_text: String = prompt_secondary_text

  /**
   * Determines the visibility of the secondary text prompt's checkmark icon
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3
  )
  /**
   * The only optional field: null means the tag is absent, so encoding skips it and toString
   * leaves it out. Its tag 6 sits at schema position 3, which is why the adapter writes it between
   * tags 3 and 4.
   */
  @JvmField
  val prompt_secondary_checkmark_visible: Boolean? = prompt_secondary_checkmark_visible

  /**
   * Label of the primary action
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4
  )
  @JvmField
  val action_primary_label: String = action_primary_label

  /**
   * Duration of the action timer. Measured in ms.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 5
  )
  /**
   * Carried on the wire as uint32 but held in a signed Int, so wire values above 2147483647 read
   * back as negative numbers.
   */
  @JvmField
  val action_timer_duration_ms: Int = action_timer_duration_ms

  /**
   * Copies every field, the optional flag included, plus unknownFields into a fresh Builder, so
   * newBuilder().build() yields an object equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.prompt_primary_text = prompt_primary_text
    builder.prompt_secondary_text = prompt_secondary_text
    builder.prompt_secondary_checkmark_visible = prompt_secondary_checkmark_visible
    builder.action_primary_label = action_primary_label
    builder.action_timer_duration_ms = action_timer_duration_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when all six fields and the retained unknown bytes match, so a
   * decoded message carrying an extra unrecognised tag differs from an otherwise identical one
   * built in code.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupReminderDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (prompt_primary_text != other.prompt_primary_text) return false
    if (prompt_secondary_text != other.prompt_secondary_text) return false
    if (prompt_secondary_checkmark_visible != other.prompt_secondary_checkmark_visible) return false
    if (action_primary_label != other.action_primary_label) return false
    if (action_timer_duration_ms != other.action_timer_duration_ms) return false
    return true
  }

  override fun hashCode(): Int {
    // Reuses the cached value from the Message base class, where 0 means not yet computed, so a
    // message whose hash really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash in declaration
      // order, so reordering these lines changes the hash but not equality.
      result = result * 37 + brand.hashCode()
      result = result * 37 + prompt_primary_text.hashCode()
      result = result * 37 + prompt_secondary_text.hashCode()
      // A null flag adds 0 to the running value.
      result = result * 37 + (prompt_secondary_checkmark_visible?.hashCode() ?: 0)
      result = result * 37 + action_primary_label.hashCode()
      result = result * 37 + action_timer_duration_ms.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Builds "name=value" entries and joins them with ", " inside
   * "CashAppLocalSignupReminderDisplayRequest{" and "}". The three text fields go through sanitize
   * first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    result += """prompt_primary_text=${sanitize(prompt_primary_text)}"""
    result += """prompt_secondary_text=${sanitize(prompt_secondary_text)}"""
    // An absent flag is left out instead of being printed as null.
    if (prompt_secondary_checkmark_visible != null) {
      result += """prompt_secondary_checkmark_visible=$prompt_secondary_checkmark_visible"""
    }
    result += """action_primary_label=${sanitize(action_primary_label)}"""
    result += """action_timer_duration_ms=$action_timer_duration_ms"""
    return result.joinToString(prefix = "CashAppLocalSignupReminderDisplayRequest{", separator =
        ", ", postfix = "}")
  }

  /**
   * The defaults keep every current value, unknownFields included, so copy(brand = b) changes only
   * the brand. All required parameters are non-null here, so no missing-field check is needed.
   */
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    prompt_primary_text: String = this.prompt_primary_text,
    prompt_secondary_text: String = this.prompt_secondary_text,
    prompt_secondary_checkmark_visible: Boolean? = this.prompt_secondary_checkmark_visible,
    action_primary_label: String = this.action_primary_label,
    action_timer_duration_ms: Int = this.action_timer_duration_ms,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupReminderDisplayRequest =
      CashAppLocalSignupReminderDisplayRequest(brand, prompt_primary_text, prompt_secondary_text,
      prompt_secondary_checkmark_visible, action_primary_label, action_timer_duration_ms,
      unknownFields)

  /**
   * A mutable, chainable collector whose fields all start as null. Nothing is validated until
   * build().
   */
  class Builder :
      Message.Builder<CashAppLocalSignupReminderDisplayRequest,
      CashAppLocalSignupReminderDisplayRequest.Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var prompt_primary_text: String? = null

    @JvmField
    var prompt_secondary_text: String? = null

    @JvmField
    var prompt_secondary_checkmark_visible: Boolean? = null

    @JvmField
    var action_primary_label: String? = null

    // Nullable so that build() can tell an unset timer from an explicit 0.
    @JvmField
    var action_timer_duration_ms: Int? = null

    /**
     * Branding of the CashApp Local reminder
     */
    fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    /**
     * Primary prompt text
     */
    fun prompt_primary_text(prompt_primary_text: String): Builder {
      this.prompt_primary_text = prompt_primary_text
      return this
    }

    /**
     * Secondary prompt text
     */
    fun prompt_secondary_text(prompt_secondary_text: String): Builder {
      this.prompt_secondary_text = prompt_secondary_text
      return this
    }

    /**
     * Determines the visibility of the secondary text prompt's checkmark icon
     */
    fun prompt_secondary_checkmark_visible(prompt_secondary_checkmark_visible: Boolean?):
        Builder {
      this.prompt_secondary_checkmark_visible = prompt_secondary_checkmark_visible
      return this
    }

    /**
     * Label of the primary action
     */
    fun action_primary_label(action_primary_label: String): Builder {
      this.action_primary_label = action_primary_label
      return this
    }

    /**
     * Duration of the action timer. Measured in ms.
     */
    fun action_timer_duration_ms(action_timer_duration_ms: Int): Builder {
      this.action_timer_duration_ms = action_timer_duration_ms
      return this
    }

    // Checks the five required fields in the order brand, primary text, secondary text, label,
    // timer, and throws through missingRequiredFields for the first one still null. The optional
    // flag may stay null. Unknown bytes added through addUnknownFields are carried over by
    // buildUnknownFields().
    override fun build(): CashAppLocalSignupReminderDisplayRequest {
      val brand = brand ?: throw missingRequiredFields(brand, "brand")
      val prompt_primary_text = prompt_primary_text ?: throw
          missingRequiredFields(prompt_primary_text, "prompt_primary_text")
      val prompt_secondary_text = prompt_secondary_text ?: throw
          missingRequiredFields(prompt_secondary_text, "prompt_secondary_text")
      val action_primary_label = action_primary_label ?: throw
          missingRequiredFields(action_primary_label, "action_primary_label")
      val action_timer_duration_ms = action_timer_duration_ms ?: throw
          missingRequiredFields(action_timer_duration_ms, "action_timer_duration_ms")
      return CashAppLocalSignupReminderDisplayRequest(brand, prompt_primary_text,
          prompt_secondary_text, prompt_secondary_checkmark_visible, action_primary_label,
          action_timer_duration_ms, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupReminderDisplayRequest> = object :
        ProtoAdapter<CashAppLocalSignupReminderDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupReminderDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Counts the encoded bytes as the unknown bytes plus each tagged field. encodedSizeWithTag
      // gives 0 for the null optional flag, so an absent flag costs nothing.
      override fun encodedSize(value: CashAppLocalSignupReminderDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.prompt_primary_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_secondary_text)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.prompt_secondary_checkmark_visible)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.action_primary_label)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.action_timer_duration_ms)
        return size
      }

      // Writes fields in schema order (1, 2, 3, 6, 4, 5) rather than tag order, then appends the
      // unknown bytes last. decode accepts tags in any order, so either order parses back the
      // same.
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupReminderDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_primary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_secondary_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.prompt_secondary_checkmark_visible)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_primary_label)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.action_timer_duration_ms)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run backwards here to
      // produce the same byte order as the forward encode above.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupReminderDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.action_timer_duration_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_primary_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.prompt_secondary_checkmark_visible)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_secondary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_primary_text)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Starts every field at null and assigns each one as its tag is read, so a repeated tag
      // overwrites the earlier value. Tags other than 1 to 6 go to readUnknownField, and
      // forEachTag returns them as the unknownFields bytes.
      override fun decode(reader: ProtoReader): CashAppLocalSignupReminderDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var prompt_primary_text: String? = null
        var prompt_secondary_text: String? = null
        var prompt_secondary_checkmark_visible: Boolean? = null
        var action_primary_label: String? = null
        var action_timer_duration_ms: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> prompt_primary_text = ProtoAdapter.STRING.decode(reader)
            3 -> prompt_secondary_text = ProtoAdapter.STRING.decode(reader)
            4 -> action_primary_label = ProtoAdapter.STRING.decode(reader)
            5 -> action_timer_duration_ms = ProtoAdapter.UINT32.decode(reader)
            6 -> prompt_secondary_checkmark_visible = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Applies the same required-field checks as Builder.build(), in the same order. For
        // example, input holding only tags 1 and 2 fails on prompt_secondary_text.
        return CashAppLocalSignupReminderDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          prompt_primary_text = prompt_primary_text ?: throw
              missingRequiredFields(prompt_primary_text, "prompt_primary_text"),
          prompt_secondary_text = prompt_secondary_text ?: throw
              missingRequiredFields(prompt_secondary_text, "prompt_secondary_text"),
          prompt_secondary_checkmark_visible = prompt_secondary_checkmark_visible,
          action_primary_label = action_primary_label ?: throw
              missingRequiredFields(action_primary_label, "action_primary_label"),
          action_timer_duration_ms = action_timer_duration_ms ?: throw
              missingRequiredFields(action_timer_duration_ms, "action_timer_duration_ms"),
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the brand passed through its own adapter's redact and unknownFields
      // dropped. The strings, the flag and the timer are kept as they are.
      override fun redact(value: CashAppLocalSignupReminderDisplayRequest):
          CashAppLocalSignupReminderDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message cross Android Parcels by building the creator from ADAPTER with
     * AndroidMessage.newCreator.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupReminderDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Pins the Java serialization version to a fixed constant.
     */
    private const val serialVersionUID: Long = 0L
  }
}
