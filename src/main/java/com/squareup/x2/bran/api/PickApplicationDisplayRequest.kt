/*
 * Holds an immutable proto2 message with three required scalars (total,
 * buyer_language_button_text, display_buyer_language_button) and two repeated lists
 * (EmvApplication and LocaleAndDisplayText entries), and converts it to and from wire bytes. The
 * Builder gathers fields one at a time, and build() checks the required ones. newBuilder() and
 * copy() go the other way, from a message back to editable values. The companion ADAPTER does all
 * sizing, encoding, decoding and redaction, and CREATOR parcels through that same ADAPTER, so tags
 * and field order must agree across encodedSize, both encode methods and decode.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.EmvApplication
import com.squareup.comms.protos.common.LocaleAndDisplayText
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

@Suppress(
    "DEPRECATION", "RedundantCompanionReference", "SECONDARY_CONSTRUCTOR_WITH_BODY"
)
class PickApplicationDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  val total: String,
  applications: List<EmvApplication> = emptyList(),
  buyer_language_button_text: String,
  display_buyer_language_button: Boolean,
  supported_locales: List<LocaleAndDisplayText> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickApplicationDisplayRequest, PickApplicationDisplayRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  val buyer_language_button_text: String = buyer_language_button_text

  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  val display_buyer_language_button: Boolean = display_buyer_language_button

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.comms.protos.common.EmvApplication#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * Each repeated field goes through immutableCopyOf, so the list the message exposes is read-only
   * whatever list the caller passed in.
   */
  val applications: List<EmvApplication> = immutableCopyOf("applications", applications)

  @field:WireField(
      tag = 5,
      adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER",
      label = WireField.Label.REPEATED
  )
  val supported_locales: List<LocaleAndDisplayText> =
      immutableCopyOf("supported_locales", supported_locales)

  /**
   * Copies every field, unknownFields included, into a fresh Builder, so calling build() on the
   * result gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total = total
    builder.applications = applications
    builder.buyer_language_button_text = buyer_language_button_text
    builder.display_buyer_language_button = display_buyer_language_button
    builder.supported_locales = supported_locales
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when the unknown bytes and all five fields match; lists compare element by element
   * in order, so the same applications in another order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickApplicationDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (total != other.total) return false
    if (applications != other.applications) return false
    if (buyer_language_button_text != other.buyer_language_button_text) return false
    if (display_buyer_language_button != other.display_buyer_language_button) return false
    if (supported_locales != other.supported_locales) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode slot, with 0 meaning not yet
   * computed; a message whose hash really is 0 recomputes the same value on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + total.hashCode()
      result = result * 37 + applications.hashCode()
      result = result * 37 + buyer_language_button_text.hashCode()
      result = result * 37 + display_buyer_language_button.hashCode()
      result = result * 37 + supported_locales.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * String fields pass through sanitize, and each list appears only when non-empty, so a message
   * with no applications or locales shows just its three scalar fields inside the braces.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """total=${sanitize(total)}"""
    if (applications.isNotEmpty()) result += """applications=$applications"""
    result += """buyer_language_button_text=${sanitize(buyer_language_button_text)}"""
    result += """display_buyer_language_button=$display_buyer_language_button"""
    if (supported_locales.isNotEmpty()) result += """supported_locales=$supported_locales"""
    return result.joinToString(prefix = "PickApplicationDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Builds the new message through the primary constructor, so lists are wrapped read-only again
   * and unknownFields carry over unless replaced.
   */
  fun copy(
    total: String = this.total,
    applications: List<EmvApplication> = this.applications,
    buyer_language_button_text: String = this.buyer_language_button_text,
    display_buyer_language_button: Boolean = this.display_buyer_language_button,
    supported_locales: List<LocaleAndDisplayText> = this.supported_locales,
    unknownFields: ByteString = this.unknownFields
  ): PickApplicationDisplayRequest = PickApplicationDisplayRequest(total, applications,
      buyer_language_button_text, display_buyer_language_button, supported_locales, unknownFields)

  /**
   * Required fields start as null so build() can tell unset from set; lists start empty, which is
   * a valid value for a repeated field.
   */
  class Builder : Message.Builder<PickApplicationDisplayRequest, Builder>() {
    @JvmField
    var total: String? = null

    @JvmField
    var applications: List<EmvApplication> = emptyList()

    @JvmField
    var buyer_language_button_text: String? = null

    @JvmField
    var display_buyer_language_button: Boolean? = null

    @JvmField
    var supported_locales: List<LocaleAndDisplayText> = emptyList()

    fun total(total: String): Builder {
      this.total = total
      return this
    }

    // checkElementsNotNull rejects a list holding a null element when it is set, before it can
    // reach a message.
    fun applications(applications: List<EmvApplication>): Builder {
      checkElementsNotNull(applications)
      this.applications = applications
      return this
    }

    fun buyer_language_button_text(buyer_language_button_text: String): Builder {
      this.buyer_language_button_text = buyer_language_button_text
      return this
    }

    fun display_buyer_language_button(display_buyer_language_button: Boolean): Builder {
      this.display_buyer_language_button = display_buyer_language_button
      return this
    }

    fun supported_locales(supported_locales: List<LocaleAndDisplayText>): Builder {
      checkElementsNotNull(supported_locales)
      this.supported_locales = supported_locales
      return this
    }

    // Throws the exception from missingRequiredFields as soon as one of the three required fields
    // is still null, checking total first; for example, a builder with only total set fails on
    // buyer_language_button_text. buildUnknownFields() packs any unknown fields added through the
    // base builder.
    override fun build(): PickApplicationDisplayRequest {
      val total = total ?: throw missingRequiredFields(total, "total")
      val buyer_language_button_text = buyer_language_button_text
          ?: throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text")
      val display_buyer_language_button = display_buyer_language_button
          ?: throw missingRequiredFields(display_buyer_language_button, "display_buyer_language_button")
      return PickApplicationDisplayRequest(
        total = total,
        applications = applications,
        buyer_language_button_text = buyer_language_button_text,
        display_buyer_language_button = display_buyer_language_button,
        supported_locales = supported_locales,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Describes the message to Wire: length-delimited encoding, the type URL used when it is
     * packed into an Any, proto2 rules, and the source .proto path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickApplicationDisplayRequest> = object :
        ProtoAdapter<PickApplicationDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickApplicationDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.PickApplicationDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/pick_application_display.proto"
    ) {
      // Must equal the byte count that encode writes: each field's tagged size plus the raw
      // unknown bytes.
      override fun encodedSize(value: PickApplicationDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.total)
        size += EmvApplication.ADAPTER.asRepeated().encodedSizeWithTag(2, value.applications)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_language_button_text)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.display_buyer_language_button)
        size += LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(5,
            value.supported_locales)
        return size
      }

      // Writes tags 1 to 5 in order, then appends the preserved unknown bytes unchanged, so fields
      // this code does not know still reach the next reader.
      override fun encode(writer: ProtoWriter, value: PickApplicationDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
        EmvApplication.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.applications)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_language_button_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.display_buyer_language_button)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.supported_locales)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the steps run in
      // reverse (unknown bytes first, tag 1 last). This yields the same byte order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: PickApplicationDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.supported_locales)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.display_buyer_language_button)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_language_button_text)
        EmvApplication.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.applications)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
      }

      // Reads tag by tag until nextTag() returns -1 at the end of this message. A repeated tag
      // appends one element each time it appears, and a scalar tag seen twice keeps its last
      // value. Any other tag is kept as raw unknown bytes. The three required fields are checked
      // only after the loop, so input lacking any of them throws instead of producing a partial
      // object.
      override fun decode(reader: ProtoReader): PickApplicationDisplayRequest {
        var total: String? = null
        val applications = mutableListOf<EmvApplication>()
        var buyer_language_button_text: String? = null
        var display_buyer_language_button: Boolean? = null
        val supported_locales = mutableListOf<LocaleAndDisplayText>()
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> total = ProtoAdapter.STRING.decode(reader)
            2 -> applications.add(EmvApplication.ADAPTER.decode(reader))
            3 -> buyer_language_button_text = ProtoAdapter.STRING.decode(reader)
            4 -> display_buyer_language_button = ProtoAdapter.BOOL.decode(reader)
            5 -> supported_locales.add(LocaleAndDisplayText.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return PickApplicationDisplayRequest(
          total = total ?: throw missingRequiredFields(total, "total"),
          applications = applications,
          buyer_language_button_text = buyer_language_button_text
              ?: throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text"),
          display_buyer_language_button = display_buyer_language_button
              ?: throw missingRequiredFields(display_buyer_language_button,
              "display_buyer_language_button"),
          supported_locales = supported_locales,
          unknownFields = unknownFields
        )
      }

      // Keeps the three scalar fields as they are, redacts each list element through its own
      // adapter, and drops the unknown bytes.
      override fun redact(value: PickApplicationDisplayRequest): PickApplicationDisplayRequest =
          value.copy(
        applications = value.applications.redactElements(EmvApplication.ADAPTER),
        supported_locales = value.supported_locales.redactElements(LocaleAndDisplayText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Android rebuilds the message from a Parcel with this creator, which is built from ADAPTER,
     * so parceling uses the same proto encoding as above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PickApplicationDisplayRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
