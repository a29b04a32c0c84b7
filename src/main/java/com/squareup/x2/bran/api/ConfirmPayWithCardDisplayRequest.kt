/*
 * Holds one proto2 message with five required scalar fields and a repeated list of
 * LocaleAndDisplayText, and moves it between objects, wire bytes and Android parcels. Values come
 * in through the constructor, through Builder (which rejects unset required fields in build) or
 * through ADAPTER.decode, and go out through ADAPTER.encode, the CREATOR parcel path or toString.
 * Tags the decoder does not know are kept in unknownFields and written back on encode, so they
 * survive a decode and re-encode. The base class field super.hashCode caches the hash after the
 * first hashCode call.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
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
import java.io.IOException

/**
 * The five required values are non-nullable parameters, so a direct constructor call cannot leave
 * one unset. Only Builder.build and ADAPTER.decode need the missingRequiredFields checks.
 */
class ConfirmPayWithCardDisplayRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED)
  @JvmField
  val total_amount: Long,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REQUIRED)
  @JvmField
  val surcharge_percentage: Double,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED)
  @JvmField
  val currency_code_value: Int,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED)
  @JvmField
  val buyer_language_button_text: String,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED)
  @JvmField
  val display_buyer_language_button: Boolean,
  supported_locales: List<LocaleAndDisplayText> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConfirmPayWithCardDisplayRequest, ConfirmPayWithCardDisplayRequest.Builder>(
    ADAPTER, unknownFields) {
  /**
   * REPEATED means tag 6 may appear any number of times on the wire, with one element for each
   * occurrence. An empty list writes nothing for this tag.
   */
  @field:WireField(tag = 6,
      adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER",
      label = WireField.Label.REPEATED)
  /**
   * The constructor argument passes through immutableCopyOf before it is stored here, and the
   * field name is given to that call.
   */
  @JvmField
  val supported_locales: List<LocaleAndDisplayText> =
      immutableCopyOf("supported_locales", supported_locales)

  /**
   * Copies every field, including unknownFields, into a fresh Builder. Calling build() on the
   * unchanged builder therefore gives a message equal to this one.
   */
  override fun newBuilder(): ConfirmPayWithCardDisplayRequest.Builder {
    val builder = Builder()
    builder.total_amount = total_amount
    builder.surcharge_percentage = surcharge_percentage
    builder.currency_code_value = currency_code_value
    builder.buyer_language_button_text = buyer_language_button_text
    builder.display_buyer_language_button = display_buyer_language_button
    builder.supported_locales = supported_locales
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality. Two messages with identical known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmPayWithCardDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (total_amount != other.total_amount) return false
    if (surcharge_percentage != other.surcharge_percentage) return false
    if (currency_code_value != other.currency_code_value) return false
    if (buyer_language_button_text != other.buyer_language_button_text) return false
    if (display_buyer_language_button != other.display_buyer_language_button) return false
    if (supported_locales != other.supported_locales) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero means the hash has not been computed yet. If the combined value is itself 0, it is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with a multiplier of 37. For example, starting from 1 with a
      // total_amount hash of 5 gives 1*37+5 = 42 before the next field.
      result = result * 37 + total_amount.hashCode()
      result = result * 37 + surcharge_percentage.hashCode()
      result = result * 37 + currency_code_value.hashCode()
      result = result * 37 + buyer_language_button_text.hashCode()
      result = result * 37 + display_buyer_language_button.hashCode()
      result = result * 37 + supported_locales.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Gives a result such as ConfirmPayWithCardDisplayRequest{total_amount=500,
    // surcharge_percentage=3.0, ...}, listing the fields in tag order.
    val result = mutableListOf<String>()
    result += """total_amount=$total_amount"""
    result += """surcharge_percentage=$surcharge_percentage"""
    result += """currency_code_value=$currency_code_value"""
    // The string goes through sanitize before it is placed in the output.
    result += """buyer_language_button_text=${sanitize(buyer_language_button_text)}"""
    result += """display_buyer_language_button=$display_buyer_language_button"""
    // The list appears only when it is non-empty. All five required fields always appear.
    if (supported_locales.isNotEmpty()) result += """supported_locales=$supported_locales"""
    return result.joinToString(prefix = "ConfirmPayWithCardDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Returns a new instance rather than changing this one, and any omitted argument keeps the
   * current value. The list goes through immutableCopyOf again in the constructor.
   */
  fun copy(
    total_amount: Long = this.total_amount,
    surcharge_percentage: Double = this.surcharge_percentage,
    currency_code_value: Int = this.currency_code_value,
    buyer_language_button_text: String = this.buyer_language_button_text,
    display_buyer_language_button: Boolean = this.display_buyer_language_button,
    supported_locales: List<LocaleAndDisplayText> = this.supported_locales,
    unknownFields: ByteString = this.unknownFields
  ): ConfirmPayWithCardDisplayRequest = ConfirmPayWithCardDisplayRequest(total_amount,
      surcharge_percentage, currency_code_value, buyer_language_button_text,
      display_buyer_language_button, supported_locales, unknownFields)

  /**
   * Each required field starts as null and stays null until its setter runs. build() turns any
   * remaining null into an exception.
   */
  class Builder : Message.Builder<ConfirmPayWithCardDisplayRequest, Builder>() {
    @JvmField
    var total_amount: Long? = null

    @JvmField
    var surcharge_percentage: Double? = null

    @JvmField
    var currency_code_value: Int? = null

    @JvmField
    var buyer_language_button_text: String? = null

    @JvmField
    var display_buyer_language_button: Boolean? = null

    @JvmField
    var supported_locales: List<LocaleAndDisplayText> = emptyList()

    fun total_amount(total_amount: Long) = apply {
      this.total_amount = total_amount
    }

    fun surcharge_percentage(surcharge_percentage: Double) = apply {
      this.surcharge_percentage = surcharge_percentage
    }

    fun currency_code_value(currency_code_value: Int) = apply {
      this.currency_code_value = currency_code_value
    }

    fun buyer_language_button_text(buyer_language_button_text: String) = apply {
      this.buyer_language_button_text = buyer_language_button_text
    }

    fun display_buyer_language_button(display_buyer_language_button: Boolean) = apply {
      this.display_buyer_language_button = display_buyer_language_button
    }

    fun supported_locales(supported_locales: List<LocaleAndDisplayText>) = apply {
      // The elements are checked for null before the list is stored, so a null element fails here
      // rather than later in encoding.
      checkElementsNotNull(supported_locales)
      this.supported_locales = supported_locales
    }

    // Checks the required fields in tag order and throws on the first one still null. For example,
    // a builder with everything set except currency_code_value throws, naming currency_code_value.
    override fun build(): ConfirmPayWithCardDisplayRequest {
      val total_amount = total_amount ?: throw missingRequiredFields(
          total_amount, "total_amount")
      val surcharge_percentage = surcharge_percentage ?: throw missingRequiredFields(
          surcharge_percentage, "surcharge_percentage")
      val currency_code_value = currency_code_value ?: throw missingRequiredFields(
          currency_code_value, "currency_code_value")
      val buyer_language_button_text = buyer_language_button_text ?: throw missingRequiredFields(
          buyer_language_button_text, "buyer_language_button_text")
      val display_buyer_language_button = display_buyer_language_button ?:
          throw missingRequiredFields(display_buyer_language_button, "display_buyer_language_button")
      return ConfirmPayWithCardDisplayRequest(
        total_amount,
        surcharge_percentage,
        currency_code_value,
        buyer_language_button_text,
        display_buyer_language_button,
        supported_locales,
        buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Encodes the message as length-delimited bytes. The type URL, proto2 syntax and source path
     * passed here describe the message to the Wire runtime.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ConfirmPayWithCardDisplayRequest> = object :
        ProtoAdapter<ConfirmPayWithCardDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ConfirmPayWithCardDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ConfirmPayWithCardDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/confirm_pay_with_card_display.proto"
    ) {
      // Sums the tagged size of each field plus the raw unknownFields bytes. This sum has to match
      // what encode writes, because an enclosing message uses it as the length prefix.
      override fun encodedSize(value: ConfirmPayWithCardDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.total_amount)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.surcharge_percentage)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.currency_code_value)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.buyer_language_button_text)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.display_buyer_language_button)
        // For the repeated adapter, each element counts its own tag and length. An empty list adds
        // 0.
        size += LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(6, value.supported_locales)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ConfirmPayWithCardDisplayRequest) {
        // Writes the fields in ascending tag order and appends the unknown bytes last.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_amount)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.surcharge_percentage)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.currency_code_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_language_button_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.display_buyer_language_button)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.supported_locales)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: ConfirmPayWithCardDisplayRequest) {
        // ReverseProtoWriter fills its buffer from the back, so the steps run in the opposite
        // order of the forward encode. The output ends up in the same layout: tags 1 to 6, then
        // unknownFields.
        writer.writeBytes(value.unknownFields)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.supported_locales)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.display_buyer_language_button)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_language_button_text)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.currency_code_value)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.surcharge_percentage)
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_amount)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ConfirmPayWithCardDisplayRequest {
        // Each local stays null until its tag is read. A scalar tag that repeats overwrites the
        // earlier value, so the last occurrence wins.
        var total_amount: Long? = null
        var surcharge_percentage: Double? = null
        var currency_code_value: Int? = null
        var buyer_language_button_text: String? = null
        var display_buyer_language_button: Boolean? = null
        val supported_locales = mutableListOf<LocaleAndDisplayText>()
        // forEachTag runs the block once per field and returns the bytes gathered by
        // readUnknownField. Those bytes become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total_amount = ProtoAdapter.INT64.decode(reader)
            2 -> surcharge_percentage = ProtoAdapter.DOUBLE.decode(reader)
            3 -> currency_code_value = ProtoAdapter.INT32.decode(reader)
            4 -> buyer_language_button_text = ProtoAdapter.STRING.decode(reader)
            5 -> display_buyer_language_button = ProtoAdapter.BOOL.decode(reader)
            // Each tag 6 occurrence decodes one element and appends it, keeping the order in which
            // the elements arrived.
            6 -> supported_locales.add(LocaleAndDisplayText.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The required checks run only after the whole input has been read. A message missing any
        // of tags 1 to 5 throws here instead of producing an instance.
        return ConfirmPayWithCardDisplayRequest(
          total_amount = total_amount ?: throw missingRequiredFields(total_amount, "total_amount"),
          surcharge_percentage = surcharge_percentage ?: throw missingRequiredFields(surcharge_percentage, "surcharge_percentage"),
          currency_code_value = currency_code_value ?: throw missingRequiredFields(currency_code_value, "currency_code_value"),
          buyer_language_button_text = buyer_language_button_text ?: throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text"),
          display_buyer_language_button = display_buyer_language_button ?: throw missingRequiredFields(display_buyer_language_button, "display_buyer_language_button"),
          supported_locales = supported_locales,
          unknownFields = unknownFields
        )
      }

      // Keeps every scalar field, including buyer_language_button_text, unchanged. It redacts each
      // list element with that element's own adapter and drops all unknown bytes.
      override fun redact(value: ConfirmPayWithCardDisplayRequest): ConfirmPayWithCardDisplayRequest = value.copy(
        supported_locales = value.supported_locales.redactElements(LocaleAndDisplayText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the message as the bytes ADAPTER produces, and the message is rebuilt from
     * those bytes with ADAPTER.decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmPayWithCardDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0, so the Java serialization version of this class does not change when its members
     * change.
     */
    private const val serialVersionUID: Long = 0L
  }
}
