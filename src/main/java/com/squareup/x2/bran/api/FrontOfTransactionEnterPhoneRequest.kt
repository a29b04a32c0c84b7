/*
 * Defines an immutable proto2 message that carries the text and options for a phone-number entry
 * screen: one required string and three optional fields. Callers either construct it directly or
 * fill a Builder, whose build() refuses a missing legal_text. The companion ADAPTER turns
 * instances into protobuf bytes and back, and it keeps unrecognized tags in unknownFields so they
 * survive a decode and re-encode. CREATOR plugs the same adapter into Android Parcelable, so
 * parceling goes through the protobuf encoding.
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
 * Each property maps to the proto tag in its annotation. unknownFields holds the raw bytes of tags
 * this class does not recognize, so a newer sender's extra fields are not lost when the message is
 * passed on.
 */
class FrontOfTransactionEnterPhoneRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val legal_text: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val previously_entered_phone_number: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val dark_mode: Boolean? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cta_text: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FrontOfTransactionEnterPhoneRequest, FrontOfTransactionEnterPhoneRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field, unknown bytes included, is copied, so building an unchanged builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.legal_text = legal_text
    builder.previously_entered_phone_number = previously_entered_phone_number
    builder.dark_mode = dark_mode
    builder.cta_text = cta_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is part of equality, so two messages with identical known fields but different
   * unrecognized bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionEnterPhoneRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (legal_text != other.legal_text) return false
    if (previously_entered_phone_number != other.previously_entered_phone_number) return false
    if (dark_mode != other.dark_mode) return false
    if (cta_text != other.cta_text) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
   * message whose real hash is 0 is therefore recomputed on every call. A null optional field
   * contributes 0 before the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + legal_text.hashCode()
      result = result * 37 + (previously_entered_phone_number?.hashCode() ?: 0)
      result = result * 37 + (dark_mode?.hashCode() ?: 0)
      result = result * 37 + (cta_text?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null optional fields are left out, strings go through sanitize, and unknownFields is never
   * printed.
   */
  override fun toString(): String {
    val arrayList = ArrayList<String>()
    arrayList += "legal_text=${sanitize(legal_text)}"
    if (previously_entered_phone_number != null)
        arrayList += "previously_entered_phone_number=${sanitize(previously_entered_phone_number)}"
    if (dark_mode != null) arrayList += "dark_mode=$dark_mode"
    if (cta_text != null) arrayList += "cta_text=${sanitize(cta_text)}"
    return arrayList.joinToString(prefix = "FrontOfTransactionEnterPhoneRequest{", separator =
        ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers name only what changes; redact relies
   * on this.
   */
  fun copy(
    legal_text: String = this.legal_text,
    previously_entered_phone_number: String? = this.previously_entered_phone_number,
    dark_mode: Boolean? = this.dark_mode,
    cta_text: String? = this.cta_text,
    unknownFields: ByteString = this.unknownFields
  ): FrontOfTransactionEnterPhoneRequest =
      FrontOfTransactionEnterPhoneRequest(legal_text, previously_entered_phone_number, dark_mode,
        cta_text, unknownFields)

  /**
   * legal_text is nullable here even though it is required, because the builder may be filled in
   * any order and presence is checked only in build().
   */
  class Builder : Message.Builder<FrontOfTransactionEnterPhoneRequest, Builder>() {
    @JvmField
    var legal_text: String? = null

    @JvmField
    var previously_entered_phone_number: String? = null

    @JvmField
    var dark_mode: Boolean? = null

    @JvmField
    var cta_text: String? = null

    /**
     * Set text to be displayed on the phone number screen.
     */
    fun legal_text(legal_text: String): Builder {
      this.legal_text = legal_text
      return this
    }

    fun previously_entered_phone_number(previously_entered_phone_number: String?): Builder {
      this.previously_entered_phone_number = previously_entered_phone_number
      return this
    }

    /**
     * When true enables dark mode.
     */
    fun dark_mode(dark_mode: Boolean?): Builder {
      this.dark_mode = dark_mode
      return this
    }

    /**
     * Set text to be displayed on the enter phone screen button. This value is optional.
     */
    fun cta_text(cta_text: String?): Builder {
      this.cta_text = cta_text
      return this
    }

    override fun build(): FrontOfTransactionEnterPhoneRequest {
      // The local copy lets the null check smart-cast the mutable field to a non-null String.
      val legal_text = legal_text
      if (legal_text == null) {
        throw missingRequiredFields(legal_text, "legal_text")
      }
      return FrontOfTransactionEnterPhoneRequest(
        legal_text,
        previously_entered_phone_number,
        dark_mode,
        cta_text,
        buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FrontOfTransactionEnterPhoneRequest> = object :
        ProtoAdapter<FrontOfTransactionEnterPhoneRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      FrontOfTransactionEnterPhoneRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionEnterPhoneRequest",
      Syntax.PROTO_2,
      null,
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // The total is the sum of each tagged field plus the unknown bytes. It must match what
      // encode writes, because the writer uses it for length prefixes.
      override fun encodedSize(value: FrontOfTransactionEnterPhoneRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.legal_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.previously_entered_phone_number)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.dark_mode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cta_text)
        return size
      }

      // The forward writer emits fields in ascending tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: FrontOfTransactionEnterPhoneRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.legal_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.previously_entered_phone_number)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.dark_mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cta_text)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the reverse order of
      // the forward encode to produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: FrontOfTransactionEnterPhoneRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cta_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.dark_mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.previously_entered_phone_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.legal_text)
      }

      // Plain assignment means a tag that appears twice keeps its last value. Any other tag is
      // captured by readUnknownField, and forEachTag returns those bytes once the message ends.
      override fun decode(reader: ProtoReader): FrontOfTransactionEnterPhoneRequest {
        var legal_text: String? = null
        var previously_entered_phone_number: String? = null
        var dark_mode: Boolean? = null
        var cta_text: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> legal_text = ProtoAdapter.STRING.decode(reader)
            2 -> previously_entered_phone_number = ProtoAdapter.STRING.decode(reader)
            3 -> dark_mode = ProtoAdapter.BOOL.decode(reader)
            4 -> cta_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input that lacks tag 1 fails here with the same missing-field error as Builder.build(),
        // rather than producing a message without legal_text.
        return FrontOfTransactionEnterPhoneRequest(
          legal_text = legal_text ?: throw missingRequiredFields(legal_text, "legal_text"),
          previously_entered_phone_number = previously_entered_phone_number,
          dark_mode = dark_mode,
          cta_text = cta_text,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all four known fields are kept as they are.
      override fun redact(value: FrontOfTransactionEnterPhoneRequest): FrontOfTransactionEnterPhoneRequest =
          value.copy(
          unknownFields = ByteString.EMPTY
        )
    }

    /**
     * Parcelable support, so instances can be passed in Android Bundles and Intents.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionEnterPhoneRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
